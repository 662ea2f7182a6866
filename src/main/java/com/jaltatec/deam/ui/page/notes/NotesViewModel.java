/*
 * Holds the observable state of a resume editing screen as one MutableLiveData per value, plus one
 * request object per kind of server call. No method and no initial value is set here, so every
 * holder reads null until other code stores into it. All fields are public final, so views and
 * activities bind to or observe them directly, and the references stay fixed for the ViewModel's
 * lifetime, including across configuration changes.
 */
package com.jaltatec.deam.ui.page.notes;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jaltatec.deam.data.bean.ContactInfomation;
import com.jaltatec.deam.data.bean.Educational;
import com.jaltatec.deam.data.bean.GridBean;
import com.jaltatec.deam.data.bean.ModifyInformation;
import com.jaltatec.deam.data.bean.ResumeInfo;
import com.jaltatec.deam.data.bean.SelfTagBean;
import com.jaltatec.deam.db.entity.User;
import com.jaltatec.deam.domain.request.DelJobExperienceRequest;
import com.jaltatec.deam.domain.request.GetUserInfor;
import com.jaltatec.deam.domain.request.NotesInforRequest;
import com.jaltatec.deam.domain.request.UpdataPictureRequest;
import com.jaltatec.deam.domain.request.UpdateContactRequest;
import com.jaltatec.deam.domain.request.UpdateDescriptionTagRequest;
import com.jaltatec.deam.domain.request.UpdateEducationalRequest;
import com.jaltatec.deam.domain.request.UpdateInformationRequest;
import com.jaltatec.deam.domain.request.UpdateJobExperienceRequest;

import java.util.ArrayList;

public class NotesViewModel extends ViewModel {
    public final MutableLiveData<ResumeInfo> resumeInfo = new MutableLiveData<>();
    public final MutableLiveData<User> user = new MutableLiveData<>();
    /**
     * Each tag category gets its own holder, so an observer of one list is not notified when
     * another list changes.
     */
    public final MutableLiveData<ArrayList<SelfTagBean>> skillTags =new MutableLiveData<>();
    public final MutableLiveData<ArrayList<SelfTagBean>> hobbyTags = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<SelfTagBean>> certificateTags = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<GridBean>> gridItems = new MutableLiveData<>();
    public final MutableLiveData<ModifyInformation> modifyInformation = new MutableLiveData<>();
    public final MutableLiveData<ContactInfomation> contactInformation = new MutableLiveData<>();
    /**
     * The Boolean flags (saved, major, photo, description, delete, resume visibility) start unset,
     * so getValue() returns null until a value is stored, and unboxing that null to boolean would
     * throw.
     */
    public final MutableLiveData<Boolean> savedFlag = new MutableLiveData<>();
    public final MutableLiveData<Educational> educational = new MutableLiveData<>();
    public final MutableLiveData<String> schoolName = new MutableLiveData<>();
    public final MutableLiveData<Boolean> majorFlag = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<SelfTagBean>> industryTags = new MutableLiveData<>();
    public final MutableLiveData<Boolean> photoFlag = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<SelfTagBean>> languageTags = new MutableLiveData<>();
    public final MutableLiveData<String> summaryText = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<SelfTagBean>> abilityTags = new MutableLiveData<>();
    public final MutableLiveData<Boolean> descriptionFlag = new MutableLiveData<>();
    /**
     * Work and project experiences share the WorkInfoDTO type from ResumeInfo but sit in separate
     * holders, so each section can be observed on its own.
     */
    public final MutableLiveData<ArrayList<ResumeInfo.WorkInfoDTO>> workExperiences =new MutableLiveData<>();
    public final MutableLiveData<ArrayList<ResumeInfo.WorkInfoDTO>> projectExperiences = new MutableLiveData<>();
    public final MutableLiveData<Boolean> deleteFlag = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<SelfTagBean>> selectedTags = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<SelfTagBean>> skillCertificateTags = new MutableLiveData<>();
    public final MutableLiveData<Boolean> resumeVisible = new MutableLiveData<>();
    public final MutableLiveData<String> skillInput = new MutableLiveData<>();

    /**
     * Each request object is created once with the ViewModel, so every call of a given kind goes
     * through the same instance while the ViewModel lives.
     */
    public final GetUserInfor getUserInfor = new GetUserInfor();
    public final UpdateInformationRequest updateInformationRequest = new UpdateInformationRequest();
    public final UpdateContactRequest updateContactRequest = new UpdateContactRequest();
    public final UpdateEducationalRequest updateEducationalRequest = new UpdateEducationalRequest();
    public final UpdateDescriptionTagRequest updateDescriptionTagRequest = new UpdateDescriptionTagRequest();
    public final UpdateJobExperienceRequest updateJobExperienceRequest = new UpdateJobExperienceRequest();
    public final DelJobExperienceRequest delJobExperienceRequest = new DelJobExperienceRequest();
    public final UpdataPictureRequest updatePictureRequest = new UpdataPictureRequest();
    public final NotesInforRequest notesInforRequest = new NotesInforRequest();
}
