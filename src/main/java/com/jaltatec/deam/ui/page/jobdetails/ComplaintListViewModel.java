/*
 * Used by both ComplaintListActivity and ComplaintContentActivity. The list screen fills
 * complaintList from complaintListRequest. The detail screen fills complaintDetail from its
 * intent, and fills progressSteps from that detail's status.
 */
package com.jaltatec.deam.ui.page.jobdetails;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jaltatec.deam.data.bean.ComplaintBean;
import com.jaltatec.deam.domain.request.ComplaintListRequest;
import com.jaltatec.deam.view.widget.ProgressView;

import java.util.ArrayList;
import java.util.List;

public class ComplaintListViewModel extends ViewModel {
    public final ObservableField<ArrayList<String>> tags = new ObservableField<>();
    /**
     * Replaced in full by each successful list response; the list screen's item clicks index into
     * it.
     */
    public final MutableLiveData<ArrayList<ComplaintBean.ListDTO>> complaintList = new MutableLiveData<>();
    /**
     * Set only by the detail screen, from the record passed in its intent.
     */
    public final MutableLiveData<ComplaintBean.ListDTO> complaintDetail = new MutableLiveData<>();
    /**
     * 分页查询投诉记录接口
     */
    public final ComplaintListRequest complaintListRequest = new ComplaintListRequest();
    /*处理进度列表*/
    public final MutableLiveData<List<ProgressView.ProgressItem>> progressSteps = new MutableLiveData<>();
}
