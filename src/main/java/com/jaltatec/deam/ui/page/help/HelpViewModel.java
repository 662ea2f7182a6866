/*
 * Holds the help text list as LiveData, for the help screen's layout to observe.
 */
package com.jaltatec.deam.ui.page.help;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

public class HelpViewModel extends ViewModel {
    public final MutableLiveData<ArrayList<String>> items = new MutableLiveData<>();
}
