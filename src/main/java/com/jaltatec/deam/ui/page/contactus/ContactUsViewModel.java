/*
 * Holds no state; it only fills binding id 10 of the contact-us layout.
 */
package com.jaltatec.deam.ui.page.contactus;

import androidx.lifecycle.ViewModel;

public class ContactUsViewModel extends ViewModel {
}
