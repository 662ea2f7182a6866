/*
 * Empty view model that serves as the binding variable for the about and qualification screens.
 */
package com.jaltatec.deam.ui.page.about;

import androidx.lifecycle.ViewModel;

public class AboutUsViewModel extends ViewModel {

}
