/*
 * Holds no state; it only fills binding id 10 of the cooperation layout.
 */
package com.jaltatec.deam.ui.page.cooperate;

import androidx.lifecycle.ViewModel;

public class CooperateViewModel extends ViewModel {
}
