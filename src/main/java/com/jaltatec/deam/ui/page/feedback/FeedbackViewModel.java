package com.jaltatec.deam.ui.page.feedback;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jaltatec.deam.data.bean.SelfTagBean;
import com.jaltatec.deam.domain.request.ComplaintTypeRequest;
import com.jaltatec.deam.domain.request.FeedbackRequest;
import com.jaltatec.deam.domain.request.UpdataFileRequest;

import java.util.ArrayList;

/**
 * State of the feedback page: the selectable feedback types, the typed text and contact (bound
 * two-way from the layout), and the type, upload and submit requests.
 */
public class FeedbackViewModel extends ViewModel {
    // 反馈类型标签
    public final MutableLiveData<ArrayList<SelfTagBean>> complaintTypes = new MutableLiveData<>();
    // 反馈内容
    public final MutableLiveData<String> content = new MutableLiveData<>();
    // 联系方式
    public final MutableLiveData<String> contact = new MutableLiveData<>();

    /**
     * These requests live as long as the view model, so the page keeps the same instances across a
     * rotation. The LiveData fields start null until set or typed.
     */
    public final ComplaintTypeRequest typeRequest = new ComplaintTypeRequest();
    // 图片上传，每次一张
    public final UpdataFileRequest uploadRequest = new UpdataFileRequest();
    // 提交反馈
    public final FeedbackRequest submitRequest = new FeedbackRequest();
}
