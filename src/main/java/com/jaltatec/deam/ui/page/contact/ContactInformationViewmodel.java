/*
 * Holds the contact screen's state: the stored user, the contactInfo built from it, and the resume
 * returned by the server. It also owns the three request objects whose live data the activity
 * observes and whose request methods it calls.
 */
package com.jaltatec.deam.ui.page.contact;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jaltatec.deam.data.bean.ContactInfomation;
import com.jaltatec.deam.data.bean.ResumeInfo;
import com.jaltatec.deam.db.entity.User;
import com.jaltatec.deam.domain.request.GetUserInfor;
import com.jaltatec.deam.domain.request.NotesInforRequest;
import com.jaltatec.deam.domain.request.UpdateContactRequest;

public class ContactInformationViewmodel extends ViewModel {
    public final MutableLiveData<ContactInfomation> contactInfo = new MutableLiveData<>();
    public final MutableLiveData<User> user = new MutableLiveData<>();
    /**
     * Stays null until the resume request succeeds; the switch listener checks it before building
     * any update.
     */
    public final MutableLiveData<ResumeInfo> resumeInfo = new MutableLiveData<>();

    /**
     * Each update carries one visibility field plus the resume's contractFlag, resumeId and
     * resumeScore.
     */
    public final UpdateContactRequest updateContactRequest = new UpdateContactRequest();

    public final GetUserInfor userInfoRequest = new GetUserInfor();
    public final NotesInforRequest notesRequest = new NotesInforRequest();


}
