/*
 * Binds one resume work entry for editing. setWorkInfo stores the entry and marks bit 0x1,
 * invalidateAll marks bit 0x4, and executeBindings writes the company, description and both dates
 * into the views. On a full rebind it also hooks the two inverse listeners to the EditTexts. After
 * that, each text change runs a listener that reads mWorkInfo at that moment and writes the text
 * into the matching field, so whichever entry is currently set is the one that gets edited.
 */
package com.jaltatec.deam.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaltatec.deam.data.bean.ResumeInfo;

/**
 * One editable work entry: company and description are typed into the entry (two-way), the two
 * dates are shown and picked by the page. The delete icon and the date views carry the tags the
 * page's item listener dispatches on ("deletework", "lefttime", "righttime").
 */
public class ItemWorkBindingImpl extends ItemWorkBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final EditText mboundView1;
    @NonNull
    public final EditText mboundView2;
    // dirty flag: 0x1 workInfo, 0x4 full rebind
    public long mDirtyFlags = -1L;

    // typed text goes back into the entry
    public InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the EditText's current text as a String; if no entry is set, the text is
            // dropped.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            ResumeInfo.WorkInfoDTO workInfo = mWorkInfo;
            if (workInfo != null) {
                workInfo.companyName = callbackArg_0;
            }
        }
    };
    public InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            ResumeInfo.WorkInfoDTO workInfo = mWorkInfo;
            if (workInfo != null) {
                workInfo.jobDescription = callbackArg_0;
            }
        }
    };

    public ItemWorkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, two EditTexts, the delete icon and the two date views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemWorkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 to 5 go to the superclass as the delete icon and the start and end date views.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        // These string tags are set after mapBindings has read the layout's binding tags, so they
        // replace them.
        this.deleteIcon.setTag("deletework");
        this.leftTimeView.setTag("lefttime");
        this.rightTimeView.setTag("righttime");
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (10 == variableId) {
            setWorkInfo((ResumeInfo.WorkInfoDTO) variable);
        } else if (21 == variableId) {
            setPosition((Integer) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setWorkInfo(@Nullable ResumeInfo.WorkInfoDTO WorkInfo) {
        this.mWorkInfo = WorkInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        // no expression reads the position
        this.mPosition = Position;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResumeInfo.WorkInfoDTO workInfo = mWorkInfo;
        String companyName = null;
        String jobDescription = null;
        String startDate = null;
        String endDate = null;
        // Mask 0x5 passes when the entry was set (0x1) or a full rebind is due (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            if (workInfo != null) {
                companyName = workInfo.companyName;
                jobDescription = workInfo.jobDescription;
                startDate = workInfo.startDate;
                endDate = workInfo.endDate;
            }
            // The texts are set before the watchers below are attached, so on the first bind these
            // writes do not run the inverse listeners. On later rebinds, when the watchers are in
            // place, text that comes from a new entry is written back into that same entry.
            TextViewBindingAdapter.setText(this.mboundView1, companyName);
            TextViewBindingAdapter.setText(this.mboundView2, jobDescription);
            TextViewBindingAdapter.setText(this.leftTimeView, startDate);
            TextViewBindingAdapter.setText(this.rightTimeView, endDate);
        }
        // The watchers are attached only on a full rebind, after construction or invalidateAll,
        // and not on every entry change.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
        }
    }
}
