/*
 * Activity-scoped loading flag and message for the job progress screen, passed to its layout
 * through binding.
 */
package com.jaltatec.deam.ui.page.progress;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class JobProgressViewModel extends ViewModel {
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    public final MutableLiveData<String> message = new MutableLiveData<>();
}
