/*
 * Binds a profile and resume screen to a NotesViewModel. It shows the user's avatar, name, mobile,
 * WeChat and QQ, a resume score as text, percent and a progress bar, four switches, per-section
 * arrow or add-more icons and three RecyclerViews, and it routes ten view clicks to a
 * NotesActivity.ActionHandler. Setters and LiveData change callbacks only set bits in mDirtyFlags
 * under the instance lock and request a rebind. executeBindings later snapshots and clears those
 * bits, re-reads only the dirty sources and writes only to views whose mask matches. The
 * constructor ends with invalidateAll, so the first pass binds every view.
 */
package com.jaltatec.deam.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.jaltatec.deam.R;
import com.jaltatec.deam.data.bean.ContactInfomation;
import com.jaltatec.deam.data.bean.ResumeInfo;
import com.jaltatec.deam.data.bean.SelfTagBean;
import com.jaltatec.deam.db.entity.User;
import com.jaltatec.deam.ui.adapter.SelfTagAdapter;
import com.jaltatec.deam.ui.adapter.ShowJobAdapter;
import com.jaltatec.deam.ui.page.notes.NotesActivity;
import com.jaltatec.deam.ui.page.notes.NotesViewModel;
import com.jaltatec.deam.view.widget.CircleImageView;
import com.jaltatec.deam.view.widget.JobItemDecoration;
import com.suke.widget.SwitchButton;

import java.util.ArrayList;

import callback.ClickCallback;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

import app.binding.ViewBackgroundAdapter;
import app.binding.ViewBindings;

/**
 * It is its own ClickCallback.Listener, so each of the ten callbacks created in the constructor
 * reports back to this instance, which dispatches by callback id.
 */
public class ActivityNotesBindingImpl extends ActivityNotesBinding implements ClickCallback.Listener {
    /**
     * There are no included layouts, so mapBindings gets null for the include description.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding tag to their slot in the bindings array; the static
     * block fills it before any constructor runs.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ImageView mboundView1;
    /**
     * Clicking this row and clicking tvWs both open the contact popup, through callbacks 5 and 2.
     */
    @NonNull
    public final LinearLayout mboundView10;
    /**
     * Phone switch. Together with mboundView14 (WeChat) and mboundView17 (QQ), it is checked from
     * the ContactInfomation flags, and it shares the listener set through setHeckedChange with
     * switchEyeCare.
     */
    @NonNull
    public final SwitchButton mboundView11;
    @NonNull
    public final TextView mboundView12;
    @NonNull
    public final RelativeLayout mboundView13;
    @NonNull
    public final SwitchButton mboundView14;
    @NonNull
    public final TextView mboundView15;
    @NonNull
    public final RelativeLayout mboundView16;
    @NonNull
    public final SwitchButton mboundView17;
    @NonNull
    public final TextView mboundView18;
    @NonNull
    public final LinearLayout mboundView19;
    @NonNull
    public final TextView mboundView21;
    @NonNull
    public final RelativeLayout mboundView22;
    @NonNull
    public final TextView mboundView24;
    @NonNull
    public final RelativeLayout mboundView25;
    /**
     * Shows viewModel.selectedTags through selfTagAdapter and is laid out by jobLayoutManager.
     */
    @NonNull
    public final RecyclerView mboundView27;
    @NonNull
    public final RelativeLayout mboundView28;
    @NonNull
    public final TextView mboundView3;
    /**
     * Shows viewModel.skillCertificateTags through selfTagAdapter2 and is laid out by
     * tagLayoutManager.
     */
    @NonNull
    public final RecyclerView mboundView30;
    @NonNull
    public final RelativeLayout mboundView31;
    /**
     * Shows viewModel.workExperiences through showJobAdapter with jobItemDecoration; its
     * visibility follows viewModel.descriptionFlag.
     */
    @NonNull
    public final RecyclerView mboundView33;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final RelativeLayout mboundView6;
    @NonNull
    public final TextView mboundView8;
    @NonNull
    public final TextView mboundView9;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback5;
    /**
     * The constructor builds each callback with this binding and a fixed id, and that id selects
     * the case in _internalCallbackOnClick; callbacks are attached to views only on a full rebind.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback9;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback10;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback8;

    static {
        // Slots 35 and 36 are the last two of the 37-entry bindings array; the constructor passes
        // bindings[36] and bindings[35] to the superclass as ImageViews.
        sViewsWithIds.put(R.id.ivGoto, 35);
        sViewsWithIds.put(R.id.gotoPhone, 36);
    }

    public ActivityNotesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of 37 views indexed by binding
        // slot, which the three-argument constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    /**
     * Only records the handler and sets bit 20. executeBindings never reads bit 20, because each
     * click looks up mClickProxy when it happens, so a new handler takes effect without touching
     * any view.
     */
    @Override
    public void setClickProxy(@Nullable NotesActivity.ActionHandler ClickProxy) {
        mClickProxy = ClickProxy;
        // The bit is set under the same lock that executeBindings uses to read and clear
        // mDirtyFlags, so a bit set from another thread during a rebind is kept for the next pass
        // rather than lost.
        synchronized (this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Sets bit 13, which is part of every LiveData mask, so the next pass re-reads all twelve
     * LiveData fields of the new view model and moves each observer registration to them. A null
     * view model unregisters them all, and the views get null, false or 0.
     */
    @Override
    public void setViewModel(@Nullable NotesViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Bit 14; on the next pass bindItemDecoration applies this to mboundView33.
     */
    @Override
    public void setJobItemDecoration(@Nullable JobItemDecoration JobItemDecoration) {
        mJobItemDecoration = JobItemDecoration;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Bit 12; the next pass hands this manager to mboundView27.
     */
    @Override
    public void setJobLayoutManager(@Nullable FlexboxLayoutManager JobLayoutManager) {
        mJobLayoutManager = JobLayoutManager;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Bit 16; the next pass hands this manager to mboundView30.
     */
    @Override
    public void setTagLayoutManager(@Nullable FlexboxLayoutManager TagLayoutManager) {
        mTagLayoutManager = TagLayoutManager;
        synchronized (this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Bit 18; this becomes the adapter of mboundView33.
     */
    @Override
    public void setShowJobAdapter(@Nullable ShowJobAdapter ShowJobAdapter) {
        mShowJobAdapter = ShowJobAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Bit 19; this becomes the adapter of mboundView27.
     */
    @Override
    public void setSelfTagAdapter(@Nullable SelfTagAdapter SelfTagAdapter) {
        mSelfTagAdapter = SelfTagAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Bit 15; this becomes the adapter of mboundView30.
     */
    @Override
    public void setSelfTagAdapter2(@Nullable SelfTagAdapter SelfTagAdapter2) {
        mSelfTagAdapter2 = SelfTagAdapter2;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * Handles slot 7, which holds viewModel.savedFlag; a value change marks bit 7 so the next pass
     * redraws ivGotoPhone1 and the visibility of mboundView21. fieldId 0 is the whole-value change
     * that a LiveData observer reports; any other id returns false and schedules nothing.
     */
    public final boolean onChangeViewModelEducationalExperience(MutableLiveData<Boolean> ViewModelEducationalExperience, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Runs on the click path, not during a rebind, and reads mClickProxy fresh each time; while no
     * handler is set, a click does nothing. Ids 1 to 10 match the callbacks built in the
     * constructor, and any other id is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                NotesActivity.ActionHandler clickProxy = this.mClickProxy;
                if (clickProxy != null) {
                    clickProxy.back();
                }
                break;
            }
            // Ids 2 and 5 both open the contact popup; they come from tvWs and mboundView10.
            case 2: {
                NotesActivity.ActionHandler clickProxy = this.mClickProxy;
                if (clickProxy != null) {
                    clickProxy.openContactPopup();
                }
                break;
            }
            // Id 3 comes from mboundView6 and id 4 from ivMessageIcon, the avatar view.
            case 3: {
                NotesActivity.ActionHandler clickProxy = this.mClickProxy;
                if (clickProxy != null) {
                    clickProxy.openImprovePopup();
                }
                break;
            }
            case 4: {
                NotesActivity.ActionHandler clickProxy = this.mClickProxy;
                if (clickProxy != null) {
                    clickProxy.pickAvatar();
                }
                break;
            }
            case 5: {
                NotesActivity.ActionHandler clickProxy = this.mClickProxy;
                if (clickProxy != null) {
                    clickProxy.openContactPopup();
                }
                break;
            }
            case 6: {
                NotesActivity.ActionHandler clickProxy = this.mClickProxy;
                if (clickProxy != null) {
                    clickProxy.openEducationPopup();
                }
                break;
            }
            case 7: {
                NotesActivity.ActionHandler clickProxy = this.mClickProxy;
                if (clickProxy != null) {
                    clickProxy.openSelfDescriptionPopup();
                }
                break;
            }
            case 8: {
                NotesActivity.ActionHandler clickProxy = this.mClickProxy;
                if (clickProxy != null) {
                    clickProxy.openPersonalTagsPopup();
                }
                break;
            }
            case 9: {
                NotesActivity.ActionHandler clickProxy = this.mClickProxy;
                if (clickProxy != null) {
                    clickProxy.openSkillsPopup();
                }
                break;
            }
            case 10: {
                NotesActivity.ActionHandler clickProxy = this.mClickProxy;
                if (clickProxy != null) {
                    clickProxy.openWorkPopup();
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Slot 10, viewModel.majorFlag: marks bit 10 so ivGotoPhone3's icon is recomputed.
     */
    public final boolean onChangeViewModelPersonalTags(MutableLiveData<Boolean> ViewModelPersonalTags, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 11, viewModel.photoFlag: marks bit 11 so ivGotoPhone5's icon is recomputed.
     */
    public final boolean onChangeViewModelSkillsCertificate(MutableLiveData<Boolean> ViewModelSkillsCertificate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 8, viewModel.descriptionFlag: marks bit 8 for ivGotoPhone8's icon and mboundView33's
     * visibility.
     */
    public final boolean onChangeViewModelWorkingCertificate(MutableLiveData<Boolean> ViewModelWorkingCertificate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2, viewModel.contactInformation: marks bit 2 so the three contact switches are
     * re-checked.
     */
    public final boolean onChangeViewModelContactInformation(MutableLiveData<ContactInfomation> ViewModelContactInformation, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 6, viewModel.selectedTags: marks bit 6 so the list is resubmitted to mboundView27.
     */
    public final boolean onChangeViewModelFilterPersonalTags(MutableLiveData<ArrayList<SelfTagBean>> ViewModelFilterPersonalTags, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Computes every value from the dirty sources first, then applies them view by view. Each
     * apply step is guarded by the same mask as its compute step, so a default computed for a
     * clean source never reaches a view. For example, when only contactInformation changes, bit 2
     * is set: the first block is entered, only its 0x202004 branch reads LiveData, and only the
     * three switch checks near the end run.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen in one locked step, so changes that arrive while the views are
        // being updated set fresh bits and lead to another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Variables are copied to locals once, so every later step of this pass uses the same
        // objects even if a setter runs meanwhile.
        FlexboxLayoutManager jobLayoutManager = mJobLayoutManager;
        NotesViewModel viewModel = this.mViewModel;
        JobItemDecoration jobItemDecoration = this.mJobItemDecoration;
        SelfTagAdapter selfTagAdapter2 = this.mSelfTagAdapter2;
        FlexboxLayoutManager tagLayoutManager = this.mTagLayoutManager;
        SwitchButton.OnCheckedChangeListener switchListener = this.mSwitchListener;
        ShowJobAdapter showJobAdapter = this.mShowJobAdapter;
        SelfTagAdapter selfTagAdapter = this.mSelfTagAdapter;
        int personalTagsIcon;
        ArrayList skillsArray;
        int skillsIcon;
        String wechat;
        String userName;
        User user;
        ArrayList workList;
        String scorePercent;
        int selfDescriptionIcon;
        ArrayList personalTagList;
        String scoreText;
        boolean educationalExperience;
        int educationIcon;
        boolean workingCertificate;
        boolean qqVisibility;
        boolean phoneVisibility;
        boolean wechatVisibility;
        boolean isOpen;
        int workingIcon;
        String avatar;
        String mobile;
        int resumeScore;
        String qq;
        String selfDescription;
        // bits 0-11 are the view model's live data, bit 13 the view model itself, bit 21 a full rebind
        if ((0x202fffL & dirtyFlags) != 0L) {
            // Mask for slot 0: its own bit plus the view-model bit and the full-rebind bit.
            long selfDescriptionDirty = dirtyFlags & 0x202001L;
            int arrowIcon = R.mipmap.mxd_ic_arrow;
            if (selfDescriptionDirty != 0L) {
                // Slot 0 observes viewModel.schoolName. Only whether its value is non-null is
                // used: a value picks the arrow icon, and null or no view model picks the add-more
                // icon.
                LiveData<String> selfDescriptionData = viewModel != null ? viewModel.schoolName : null;
                // Registers this binding as the observer of that LiveData under local id 0,
                // replacing whatever was registered there; passing null just drops the old
                // registration.
                updateLiveDataRegistration(0, selfDescriptionData);
                boolean hasSelfDescription = (selfDescriptionData != null ? selfDescriptionData.getValue() : null) != null;
                if (selfDescriptionDirty != 0L) {
                    dirtyFlags |= hasSelfDescription ? 536870912L : 268435456L;
                }
                if (hasSelfDescription) {
                    selfDescriptionIcon = R.mipmap.mxd_ic_arrow;
                } else {
                    selfDescriptionIcon = R.mipmap.mxd_ic_add_more;
                }
            } else {
                selfDescriptionIcon = 0;
            }
            // Slot 1, viewModel.skillCertificateTags, feeds the list of mboundView30.
            if ((dirtyFlags & 0x202002L) != 0L) {
                LiveData<ArrayList<SelfTagBean>> skillsArrayData = viewModel != null ? viewModel.skillCertificateTags : null;
                updateLiveDataRegistration(1, skillsArrayData);
                skillsArray = skillsArrayData != null ? skillsArrayData.getValue() : null;
            } else {
                skillsArray = null;
            }
            // Slot 2: a null ContactInfomation leaves all three contact switches unchecked.
            if ((dirtyFlags & 0x202004L) != 0L) {
                LiveData<ContactInfomation> contactData = viewModel != null ? viewModel.contactInformation : null;
                updateLiveDataRegistration(2, contactData);
                ContactInfomation contact = contactData != null ? contactData.getValue() : null;
                if (contact != null) {
                    wechatVisibility = contact.wechatVisibility;
                    qqVisibility = contact.qqVisibility;
                    phoneVisibility = contact.phoneVisibility;
                } else {
                    phoneVisibility = false;
                    wechatVisibility = false;
                    qqVisibility = false;
                }
            } else {
                phoneVisibility = false;
                wechatVisibility = false;
                qqVisibility = false;
            }
            // Slot 3, viewModel.user, carries the avatar, name, mobile, WeChat and QQ shown in the
            // header and contact rows.
            if ((dirtyFlags & 0x202008L) != 0L) {
                LiveData<User> userInfoData = viewModel != null ? viewModel.user : null;
                updateLiveDataRegistration(3, userInfoData);
                user = userInfoData != null ? userInfoData.getValue() : null;
            } else {
                user = null;
            }
            // When slot 3 is clean, user is null here and these fields stay null. They are written
            // to views only under the same 0x202008 mask, though, so the views keep their current
            // text.
            if (user != null) {
                mobile = user.mobile;
                wechat = user.wechat;
                qq = user.qq;
                userName = user.userName;
                avatar = user.avatar;
            } else {
                mobile = null;
                avatar = null;
                wechat = null;
                qq = null;
                userName = null;
            }
            if ((dirtyFlags & 0x202010L) != 0L) {
                LiveData<ArrayList<ResumeInfo.WorkInfoDTO>> workData = viewModel != null ? viewModel.workExperiences : null;
                updateLiveDataRegistration(4, workData);
                workList = workData != null ? workData.getValue() : null;
            } else {
                workList = null;
            }
            // Slot 5, viewModel.resumeInfo, supplies the self-description text and the score.
            if ((dirtyFlags & 0x202020L) != 0L) {
                LiveData<ResumeInfo> resumeData = viewModel != null ? viewModel.resumeInfo : null;
                updateLiveDataRegistration(5, resumeData);
                ResumeInfo resumeInfo = resumeData != null ? resumeData.getValue() : null;
                if (resumeInfo != null) {
                    selfDescription = resumeInfo.selfDescription;
                    resumeScore = resumeInfo.resumeScore;
                } else {
                    resumeScore = 0;
                    selfDescription = null;
                }
                // Both strings come from one score: 75 gives "75" and "75%", and a null ResumeInfo
                // gives 0, "0" and "0%".
                scoreText = "" + resumeScore;
                scorePercent = resumeScore + "%";
            } else {
                scorePercent = null;
                selfDescription = null;
                scoreText = null;
                resumeScore = 0;
            }
            // Slot 6, viewModel.selectedTags, feeds mboundView27.
            if ((dirtyFlags & 0x202040L) != 0L) {
                LiveData<ArrayList<SelfTagBean>> filterTagsData = viewModel != null ? viewModel.selectedTags : null;
                updateLiveDataRegistration(6, filterTagsData);
                personalTagList = filterTagsData != null ? filterTagsData.getValue() : null;
            } else {
                personalTagList = null;
            }
            long educationDirty = dirtyFlags & 0x202080L;
            if (educationDirty != 0L) {
                // Slot 7 observes viewModel.savedFlag, and safeUnbox turns a null value into
                // false. An unset flag therefore shows the add-more icon, and false is passed to
                // setVisible for mboundView21.
                LiveData<Boolean> educationData = viewModel != null ? viewModel.savedFlag : null;
                updateLiveDataRegistration(7, educationData);
                educationalExperience = ViewDataBinding.safeUnbox(educationData != null ? educationData.getValue() : null);
                if (educationDirty != 0L) {
                    dirtyFlags |= educationalExperience ? 134217728L : 67108864L;
                }
                if (educationalExperience) {
                    educationIcon = R.mipmap.mxd_ic_arrow;
                } else {
                    educationIcon = R.mipmap.mxd_ic_add_more;
                }
            } else {
                educationalExperience = false;
                educationIcon = 0;
            }
            long workingDirty = dirtyFlags & 0x202100L;
            if (workingDirty != 0L) {
                // Slot 8, viewModel.descriptionFlag: true gives the arrow icon on ivGotoPhone8,
                // false or null gives add-more, and the same boolean goes to setVisible for
                // mboundView33.
                LiveData<Boolean> workingData = viewModel != null ? viewModel.descriptionFlag : null;
                updateLiveDataRegistration(8, workingData);
                workingCertificate = ViewDataBinding.safeUnbox(workingData != null ? workingData.getValue() : null);
                if (workingDirty != 0L) {
                    dirtyFlags |= workingCertificate ? 8388608L : 4194304L;
                }
                if (workingCertificate) {
                    workingIcon = R.mipmap.mxd_ic_arrow;
                } else {
                    workingIcon = R.mipmap.mxd_ic_add_more;
                }
            } else {
                workingCertificate = false;
                workingIcon = 0;
            }
            if ((dirtyFlags & 0x202200L) != 0L) {
                // Slot 9, viewModel.resumeVisible, sets the checked state of switchEyeCare; null
                // counts as false.
                LiveData<Boolean> isOpenData = viewModel != null ? viewModel.resumeVisible : null;
                updateLiveDataRegistration(9, isOpenData);
                isOpen = ViewDataBinding.safeUnbox(isOpenData != null ? isOpenData.getValue() : null);
            } else {
                isOpen = false;
            }
            long personalTagsDirty = dirtyFlags & 0x202400L;
            if (personalTagsDirty != 0L) {
                // Slot 10, viewModel.majorFlag, picks ivGotoPhone3's icon the same way as the
                // other flags.
                LiveData<Boolean> personalTagsData = viewModel != null ? viewModel.majorFlag : null;
                updateLiveDataRegistration(10, personalTagsData);
                boolean personalTags = ViewDataBinding.safeUnbox(personalTagsData != null ? personalTagsData.getValue() : null);
                if (personalTagsDirty != 0L) {
                    dirtyFlags |= personalTags ? 2147483648L : 1073741824L;
                }
                if (personalTags) {
                    personalTagsIcon = R.mipmap.mxd_ic_arrow;
                } else {
                    personalTagsIcon = R.mipmap.mxd_ic_add_more;
                }
            } else {
                personalTagsIcon = 0;
            }
            long skillsDirty = dirtyFlags & 0x202800L;
            if (skillsDirty != 0L) {
                // Slot 11, viewModel.photoFlag, picks ivGotoPhone5's icon; arrowIcon is the same
                // arrow resource the other branches use.
                LiveData<Boolean> skillsData = viewModel != null ? viewModel.photoFlag : null;
                updateLiveDataRegistration(11, skillsData);
                boolean skillsCertificate = ViewDataBinding.safeUnbox(skillsData != null ? skillsData.getValue() : null);
                if (skillsDirty != 0L) {
                    dirtyFlags |= skillsCertificate ? 33554432L : 16777216L;
                }
                skillsIcon = !skillsCertificate ? R.mipmap.mxd_ic_add_more : arrowIcon;
            } else {
                skillsIcon = 0;
            }
        } else {
            // Nothing from the view model is dirty, so every value gets a default. None of them is
            // applied, because each apply step below needs one of the same bits.
            mobile = null;
            educationalExperience = false;
            selfDescriptionIcon = 0;
            personalTagsIcon = 0;
            workingCertificate = false;
            wechat = null;
            qq = null;
            isOpen = false;
            avatar = null;
            skillsIcon = 0;
            educationIcon = 0;
            workingIcon = 0;
            resumeScore = 0;
            qqVisibility = false;
            wechatVisibility = false;
            phoneVisibility = false;
            userName = null;
            user = null;
            selfDescription = null;
            scorePercent = null;
            scoreText = null;
            personalTagList = null;
            skillsArray = null;
            workList = null;
        }
        // Each of these masks pairs one variable's bit with the full-rebind bit 21, so
        // invalidateAll reapplies every variable.
        long jobItemDecorationDirty = dirtyFlags & 0x204000L;
        long selfTagAdapter2Dirty = dirtyFlags & 0x208000L;
        long tagLayoutManagerDirty = dirtyFlags & 0x210000L;
        long switchListenerDirty = dirtyFlags & 0x220000L;
        long showJobAdapterDirty = dirtyFlags & 0x240000L;
        long selfTagAdapterDirty = dirtyFlags & 0x280000L;
        // Shares mask 0x202080 with the savedFlag branch, so ivGotoPhone1's icon and
        // mboundView21's visibility change together.
        if ((dirtyFlags & 0x202080L) != 0L) {
            ivGotoPhone1.setImageResource(educationIcon);
            ViewBindings.setVisible(mboundView21, educationalExperience);
        }
        if ((dirtyFlags & 0x202001L) != 0L) {
            ivGotoPhone2.setImageResource(selfDescriptionIcon);
        }
        if ((dirtyFlags & 0x202400L) != 0L) {
            ivGotoPhone3.setImageResource(personalTagsIcon);
        }
        if ((dirtyFlags & 0x202800L) != 0L) {
            ivGotoPhone5.setImageResource(skillsIcon);
        }
        if ((dirtyFlags & 0x202100L) != 0L) {
            ivGotoPhone8.setImageResource(workingIcon);
            ViewBindings.setVisible(mboundView33, workingCertificate);
        }
        // One listener, set through setHeckedChange, is shared by all four switches.
        if (switchListenerDirty != 0L) {
            ViewBindings.setOnCheckedChange(this.switchEyeCare, switchListener);
            ViewBindings.setOnCheckedChange(mboundView11, switchListener);
            ViewBindings.setOnCheckedChange(mboundView14, switchListener);
            ViewBindings.setOnCheckedChange(mboundView17, switchListener);
        }
        if ((0x202200L & dirtyFlags) != 0L) {
            ViewBindings.bindChecked(this.switchEyeCare, isOpen);
        }
        // All header and contact views depend only on slot 3; setVisibleIfNotBlank gets the WeChat
        // and QQ strings for their rows, and setIntroduce gets the whole User.
        if ((dirtyFlags & 0x202008L) != 0L) {
            ViewBindings.loadImageUrl(ivMessageIcon, avatar);
            TextViewBindingAdapter.setText(mboundView12, mobile);
            ViewBindings.setVisibleIfNotBlank(mboundView13, wechat);
            TextViewBindingAdapter.setText(mboundView15, wechat);
            ViewBindings.setVisibleIfNotBlank(mboundView16, qq);
            TextViewBindingAdapter.setText(mboundView18, qq);
            TextViewBindingAdapter.setText(mboundView8, userName);
            ViewBindings.setIntroduce(mboundView9, user);
        }
        // Bit 21 is set only by invalidateAll, so click listeners and the fixed background of tvWs
        // are attached once per full rebind; a new click handler does not need this block.
        if ((0x200000L & dirtyFlags) != 0L) {
            ivMessageIcon.setOnClickListener(mCallback4);
            mboundView1.setOnClickListener(mCallback1);
            mboundView10.setOnClickListener(mCallback5);
            mboundView19.setOnClickListener(mCallback6);
            mboundView22.setOnClickListener(mCallback7);
            mboundView25.setOnClickListener(mCallback8);
            mboundView28.setOnClickListener(mCallback9);
            mboundView31.setOnClickListener(mCallback10);
            mboundView6.setOnClickListener(mCallback3);
            this.tvWs.setOnClickListener(mCallback2);
            // Every argument here is a constant, so the call only needs to run under the
            // full-rebind bit.
            ViewBackgroundAdapter.setViewBackground(this.tvWs, 0, -11576068, -11576068, 0.0F, 0.0F, 0.0F, 15.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null,
                    0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null,
                    null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null,
                    0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null,
                    null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null,
                    null, null, null, null, null, null);
        }
        // Re-checks the phone, WeChat and QQ switches from the ContactInfomation flags. This comes
        // after the listener block above, so a listener set in the same pass is already attached
        // when the checked state is written.
        if ((dirtyFlags & 0x202004L) != 0L) {
            ViewBindings.bindChecked(mboundView11, phoneVisibility);
            ViewBindings.bindChecked(mboundView14, wechatVisibility);
            ViewBindings.bindChecked(mboundView17, qqVisibility);
        }
        // The score is shown three ways from one ResumeInfo value, and mboundView24 gets both its
        // text and its visibility from the same self-description string.
        if ((dirtyFlags & 0x202020L) != 0L) {
            TextViewBindingAdapter.setText(mboundView24, selfDescription);
            ViewBindings.setVisibleIfNotBlank(mboundView24, selfDescription);
            TextViewBindingAdapter.setText(mboundView3, scorePercent);
            TextViewBindingAdapter.setText(mboundView4, scoreText);
            ViewBindings.setProgress(this.progressBar, resumeScore);
        }
        // The adapter is set before the list is submitted, so in a pass where both are dirty the
        // list is submitted after the new adapter is in place.
        if (selfTagAdapterDirty != 0L) {
            ViewBindings.setBaseAdapter(mboundView27, selfTagAdapter);
        }
        if ((dirtyFlags & 0x202040L) != 0L) {
            ViewBindings.submitDataList(mboundView27, personalTagList);
        }
        // mboundView27 takes jobLayoutManager (bit 12), while mboundView30 below takes
        // tagLayoutManager.
        if ((0x201000L & dirtyFlags) != 0L) {
            mboundView27.setLayoutManager(jobLayoutManager);
        }
        if (selfTagAdapter2Dirty != 0L) {
            ViewBindings.setBaseAdapter(mboundView30, selfTagAdapter2);
        }
        if ((dirtyFlags & 0x202002L) != 0L) {
            ViewBindings.submitDataList(mboundView30, skillsArray);
        }
        if (tagLayoutManagerDirty != 0L) {
            mboundView30.setLayoutManager(tagLayoutManager);
        }
        if (showJobAdapterDirty != 0L) {
            ViewBindings.setBaseAdapter(mboundView33, showJobAdapter);
        }
        if ((dirtyFlags & 0x202010L) != 0L) {
            ViewBindings.submitDataList(mboundView33, workList);
        }
        // The decoration is applied last, after the adapter and the list of mboundView33.
        if (jobItemDecorationDirty != 0L) {
            ViewBindings.bindItemDecoration(mboundView33, jobItemDecoration);
        }
    }

    /**
     * Slot 9, viewModel.resumeVisible: marks bit 9 so switchEyeCare is re-checked.
     */
    public final boolean onChangeViewModelIsOpen(MutableLiveData<Boolean> ViewModelIsOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 5, viewModel.resumeInfo: marks bit 5 for the score texts, the progress bar and the
     * self-description.
     */
    public final boolean onChangeViewModelResumeInfo(MutableLiveData<ResumeInfo> ViewModelResumeInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 0, viewModel.schoolName: marks bit 0 so ivGotoPhone2's icon is recomputed.
     */
    public final boolean onChangeViewModelSelfDescription(MutableLiveData<String> ViewModelSelfDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * True while any bit is pending, including bit 20 from setClickProxy, even though no view
     * depends on that bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Slot 4, viewModel.workExperiences: marks bit 4 so the list is resubmitted to mboundView33.
     */
    public final boolean onChangeViewModelShowWorkingCertificate(MutableLiveData<ArrayList<ResumeInfo.WorkInfoDTO>> ViewModelShowWorkingCertificate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces all pending bits with bit 21 alone. Bit 21 is in every mask executeBindings uses,
     * so one pass still rebinds everything. The constructor calls this, which overwrites the
     * initial value of -1.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2097152L;
        }
        requestRebind();
    }

    /**
     * Slot 1, viewModel.skillCertificateTags: marks bit 1 so the list is resubmitted to
     * mboundView30.
     */
    public final boolean onChangeViewModelSkillsArray(MutableLiveData<ArrayList<SelfTagBean>> ViewModelSkillsArray, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3, viewModel.user: marks bit 3 for the avatar, the name and the contact rows.
     */
    public final boolean onChangeViewModelUserInfo(MutableLiveData<User> ViewModelUserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * The base binding calls this when a LiveData registered under localFieldId changes;
     * localFieldId is the slot given to updateLiveDataRegistration. A true result makes the base
     * class request a rebind. The twelve cases match the 12 passed to the superclass constructor.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSelfDescription((MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelSkillsArray((MutableLiveData) object, fieldId);
            case 2:
                return onChangeViewModelContactInformation((MutableLiveData) object, fieldId);
            case 3:
                return onChangeViewModelUserInfo((MutableLiveData) object, fieldId);
            case 4:
                return onChangeViewModelShowWorkingCertificate((MutableLiveData) object, fieldId);
            case 5:
                return onChangeViewModelResumeInfo((MutableLiveData) object, fieldId);
            case 6:
                return onChangeViewModelFilterPersonalTags((MutableLiveData) object, fieldId);
            case 7:
                return onChangeViewModelEducationalExperience((MutableLiveData) object, fieldId);
            case 8:
                return onChangeViewModelWorkingCertificate((MutableLiveData) object, fieldId);
            case 9:
                return onChangeViewModelIsOpen((MutableLiveData) object, fieldId);
            case 10:
                return onChangeViewModelPersonalTags((MutableLiveData) object, fieldId);
            case 11:
                return onChangeViewModelSkillsCertificate((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Bit 17 and variable id 12; on the next pass the listener goes to all four switches.
     */
    @Override
    public void setHeckedChange(@Nullable SwitchButton.OnCheckedChangeListener HeckedChange) {
        mSwitchListener = HeckedChange;
        synchronized (this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Lets generic code set a layout variable by id; each id matches the one its setter passes to
     * notifyPropertyChanged. The value is cast without a check, so a wrong type for a known id
     * throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (16 == variableId) {
            setJobLayoutManager((FlexboxLayoutManager) variable);
        } else if (10 == variableId) {
            setViewModel((NotesViewModel) variable);
        } else if (13 == variableId) {
            setJobItemDecoration((JobItemDecoration) variable);
        } else if (29 == variableId) {
            setSelfTagAdapter2((SelfTagAdapter) variable);
        } else if (17 == variableId) {
            setTagLayoutManager((FlexboxLayoutManager) variable);
        } else if (12 == variableId) {
            setHeckedChange((SwitchButton.OnCheckedChangeListener) variable);
        } else if (25 == variableId) {
            setShowJobAdapter((ShowJobAdapter) variable);
        } else if (28 == variableId) {
            setSelfTagAdapter((SelfTagAdapter) variable);
        } else {
            // An unknown id returns false so the caller knows the variable was not taken; id 8 is
            // the click handler.
            if (8 != variableId) {
                return false;
            }
            setClickProxy((NotesActivity.ActionHandler) variable);
        }
        return true;
    }

    /**
     * The 12 is the number of observable slots, 0 to 11, that onFieldChange handles. bindings[0]
     * is the root ConstraintLayout, and the other slots are cast to the view types the layout
     * places there.
     */
    public ActivityNotesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12, (ConstraintLayout) bindings[0], (ImageView) bindings[36],
                (ImageView) bindings[20], (ImageView) bindings[23], (ImageView) bindings[26], (ImageView) bindings[29],
                (ImageView) bindings[32], (SwitchButton) bindings[34], (ImageView) bindings[35],
                (CircleImageView) bindings[7], (ZzHorizontalProgressBar) bindings[5], (TextView) bindings[2]);
        // Each bound view's tag is cleared once mapBindings has used it to find that view.
        layoutRoot.setTag(null);
        ivGotoPhone1.setTag(null);
        ivGotoPhone2.setTag(null);
        ivGotoPhone3.setTag(null);
        ivGotoPhone5.setTag(null);
        ivGotoPhone8.setTag(null);
        // switchEyeCare and the three contact switches keep distinct string tags instead of null.
        switchEyeCare.setTag("21");
        ivMessageIcon.setTag(null);
        mboundView1 = (ImageView) bindings[1];
        mboundView1.setTag(null);
        mboundView10 = (LinearLayout) bindings[10];
        mboundView10.setTag(null);
        mboundView11 = (SwitchButton) bindings[11];
        mboundView11.setTag("11");
        mboundView12 = (TextView) bindings[12];
        mboundView12.setTag(null);
        mboundView13 = (RelativeLayout) bindings[13];
        mboundView13.setTag(null);
        mboundView14 = (SwitchButton) bindings[14];
        mboundView14.setTag("12");
        mboundView15 = (TextView) bindings[15];
        mboundView15.setTag(null);
        mboundView16 = (RelativeLayout) bindings[16];
        mboundView16.setTag(null);
        mboundView17 = (SwitchButton) bindings[17];
        mboundView17.setTag("13");
        mboundView18 = (TextView) bindings[18];
        mboundView18.setTag(null);
        mboundView19 = (LinearLayout) bindings[19];
        mboundView19.setTag(null);
        mboundView21 = (TextView) bindings[21];
        mboundView21.setTag(null);
        mboundView22 = (RelativeLayout) bindings[22];
        mboundView22.setTag(null);
        mboundView24 = (TextView) bindings[24];
        mboundView24.setTag(null);
        mboundView25 = (RelativeLayout) bindings[25];
        mboundView25.setTag(null);
        mboundView27 = (RecyclerView) bindings[27];
        mboundView27.setTag(null);
        mboundView28 = (RelativeLayout) bindings[28];
        mboundView28.setTag(null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        mboundView30 = (RecyclerView) bindings[30];
        mboundView30.setTag(null);
        mboundView31 = (RelativeLayout) bindings[31];
        mboundView31.setTag(null);
        mboundView33 = (RecyclerView) bindings[33];
        mboundView33.setTag(null);
        mboundView4 = (TextView) bindings[4];
        mboundView4.setTag(null);
        mboundView6 = (RelativeLayout) bindings[6];
        mboundView6.setTag(null);
        mboundView8 = (TextView) bindings[8];
        mboundView8.setTag(null);
        mboundView9 = (TextView) bindings[9];
        mboundView9.setTag(null);
        progressBar.setTag(null);
        tvWs.setTag(null);
        // Links the root view back to this binding, so the binding can be found again from the
        // view.
        setRootTag(root);
        // The callbacks are built after every view field is assigned and before invalidateAll, so
        // the first pass finds all ten ready to attach.
        mCallback5 = new ClickCallback(this, 5);
        mCallback1 = new ClickCallback(this, 1);
        mCallback9 = new ClickCallback(this, 9);
        mCallback6 = new ClickCallback(this, 6);
        mCallback2 = new ClickCallback(this, 2);
        mCallback10 = new ClickCallback(this, 10);
        mCallback3 = new ClickCallback(this, 3);
        mCallback7 = new ClickCallback(this, 7);
        mCallback4 = new ClickCallback(this, 4);
        mCallback8 = new ClickCallback(this, 8);
        // Schedules the first full pass; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }
}
