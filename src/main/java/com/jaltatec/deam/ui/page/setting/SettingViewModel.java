/*
 * Holds the settings screen's state: the update request with its LiveData, the last parsed update
 * info, and the cache size text.
 */
package com.jaltatec.deam.ui.page.setting;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jaltatec.deam.data.bean.DownData;
import com.jaltatec.deam.domain.request.DownloadAppRequest;

public class SettingViewModel extends ViewModel {

    public final DownloadAppRequest appRequest = new DownloadAppRequest();
    public final MutableLiveData<DownData> downData = new MutableLiveData<>();
    public final MutableLiveData<String> cacheSize = new MutableLiveData<>();
}
