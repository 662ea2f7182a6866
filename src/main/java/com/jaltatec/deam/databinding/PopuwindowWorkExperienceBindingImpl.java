/*
 * Binds the work-experience popup: one LiveData slot (workExperiences) supplies the list given to
 * rvWork, and three click listeners forward close, add and save to the handler set as variable 8.
 * Setting the view model, or a change to its list, ORs a bit into mDirtyFlags and asks for a
 * rebind. executeBindings then re-registers the LiveData and passes the current list on. Listeners
 * are attached only on a full rebind, which the constructor triggers through invalidateAll.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltatec.deam.R;
import com.jaltatec.deam.data.bean.ResumeInfo;
import com.jaltatec.deam.ui.adapter.WorkItemAdapter;
import com.jaltatec.deam.ui.page.notes.NotesActivity;
import com.jaltatec.deam.ui.page.notes.NotesViewModel;

import java.util.ArrayList;

import app.binding.ViewBindings;
import callback.ClickCallback;

/**
 * Work-experience popup: rvWork (whose adapter the page sets by id) lists the view model's
 * workExperiences; add, close and save go to the page's handler.
 */
public class PopuwindowWorkExperienceBindingImpl extends PopuwindowWorkExperienceBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Both are handed to the superclass by index: 4 as an ImageView, 5 as the RecyclerView
        // rvWork.
        sViewsWithIds.put(R.id.gotoPhone2, 4);
        sViewsWithIds.put(R.id.rvWork, 5);
    }

    // views
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final LinearLayout mboundView2;
    @NonNull
    public final TextView mboundView3;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    // dirty flag: 0x1 viewModel.workExperiences, 0x2 viewModel, 0x4 full rebind
    public long mDirtyFlags = -1L;

    public PopuwindowWorkExperienceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 to 3 carry the bound views set in the constructor, and 4 and 5 the id-only
        // views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public PopuwindowWorkExperienceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the LiveData slot count; slot 0 holds workExperiences.
        super(bindingComponent, root, 1, (ImageView) bindings[4], (RecyclerView) bindings[5]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Ids 1, 2 and 3 match _internalCallbackOnClick: close on mboundView1, add on the
        // LinearLayout mboundView2, save on mboundView3.
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls in both executeBindings masks, so it redoes the listeners and the list.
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
        // Ids other than 10, 8 and 1 return false; a value of the wrong type throws
        // ClassCastException at the cast.
        if (10 == variableId) {
            setViewModel((NotesViewModel) variable);
        } else if (8 == variableId) {
            setClickHandler((NotesActivity.ActionHandler) variable);
        } else if (1 == variableId) {
            setAdapter((WorkItemAdapter) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable NotesViewModel ViewModel) {
        // Bit 0x2 makes the next pass move the slot-0 observer to the new model's workExperiences,
        // or clear it when the model is null.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable NotesActivity.ActionHandler ClickHandler) {
        // read at click time
        this.mClickHandler = ClickHandler;
        notifyPropertyChanged(8);
    }

    @Override
    public void setAdapter(@Nullable WorkItemAdapter Adapter) {
        // no expression reads it: the page gives rvWork its adapter itself
        this.mAdapter = Adapter;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-value change on slot 0 counts; returning true makes the library schedule
        // the rebind.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared together, so bits set during the pass survive for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotesViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
        // Example: when the view model posts a new list, onFieldChange sets 0x1, and this pass
        // submits the new list without touching the listeners. With no view model, slot 0 is
        // cleared and null is submitted.
        if ((dirtyFlags & 0x7L) != 0) {
            MutableLiveData<ArrayList<ResumeInfo.WorkInfoDTO>> workData = viewModel != null ? viewModel.workExperiences : null;
            updateLiveDataRegistration(0, workData);
            ViewBindings.submitDataList(this.rvWork, workData != null ? workData.getValue() : null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // With no handler the click is dropped; ids outside 1 to 3 do nothing.
        NotesActivity.ActionHandler clickHandler = mClickHandler;
        if (clickHandler == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                clickHandler.closeWorkPopup();
                break;
            case 2:
                clickHandler.addWork();
                break;
            case 3:
                clickHandler.saveWork();
                break;
        }
    }
}
