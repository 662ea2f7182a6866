/*
 * Holds the complaint page's state: the type tags the grid shows, the complaint text read on
 * submit, and three request objects for types, file upload and submission, each observed by the
 * activity through its LiveData.
 */
package com.jaltatec.deam.ui.page.complaint;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jaltatec.deam.data.bean.SelfTagBean;
import com.jaltatec.deam.domain.request.ComplaintRequest;
import com.jaltatec.deam.domain.request.ComplaintTypeRequest;
import com.jaltatec.deam.domain.request.UpdataFileRequest;

import java.util.ArrayList;

public class ComplaintViewModel extends ViewModel {
    public final MutableLiveData<ArrayList<SelfTagBean>> typeTags;//投诉相关的标签字段
    /**
     * Only read by the activity, in onSubmit.
     */
    public final MutableLiveData<String> content;//举报的内容
    public final ComplaintRequest complaintRequest;
    public final ComplaintTypeRequest typeRequest;
    public final UpdataFileRequest uploadRequest;
    public ComplaintViewModel(){
        typeTags=new MutableLiveData<>();
        content=new MutableLiveData<>();
        complaintRequest=new ComplaintRequest();
        typeRequest=new ComplaintTypeRequest();
        uploadRequest=new UpdataFileRequest();
    }
}
