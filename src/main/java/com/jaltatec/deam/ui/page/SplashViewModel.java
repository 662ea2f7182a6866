/*
 * Holds the splash ready flag: false at start, true after the consent delay.
 */
package com.jaltatec.deam.ui.page;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class SplashViewModel extends ViewModel {
    public final MutableLiveData<Boolean> splashReady = new MutableLiveData<>();

}
