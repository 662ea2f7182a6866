/*
 * Keeps the complaint screen in step with a ComplaintViewModel. The list of type tags reaches a
 * RecyclerView through the bound GridLayoutManager and ComplaintAdapter, and the text field is
 * two-way with content. Each of the four variables sets its own bit in mDirtyFlags, and changes to
 * typeTags or content set bits 0 and 1. executeBindings takes those bits and updates only what
 * they cover. Back and submit clicks go through ClickCallback to whichever SubmitHandler is set at
 * the time of the click.
 */
package com.jaltatec.deam.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltatec.deam.R;
import com.jaltatec.deam.data.bean.SelfTagBean;
import com.jaltatec.deam.ui.adapter.ComplaintAdapter;
import com.jaltatec.deam.ui.page.complaint.ComplaintActivity;
import com.jaltatec.deam.ui.page.complaint.ComplaintViewModel;

import java.util.ArrayList;

import app.binding.ViewBindings;
import callback.ClickCallback;

/**
 * Binding for activity_complaint: the complaint type chips (grid of the bound layout manager and
 * adapter), the text input (two-way with viewModel.content), the back and submit buttons. The
 * picture grid (R.id.recycler) is set up by the activity.
 */
public class ActivityComplaintBindingImpl extends ActivityComplaintBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Four views are found by id rather than by tag. They take indices 5 to 8 of the bindings
        // array and go to the superclass in that order.
        sViewsWithIds.put(R.id.clLayout, 5);
        sViewsWithIds.put(R.id.llBottom, 6);
        sViewsWithIds.put(R.id.recycler, 7);
        sViewsWithIds.put(R.id.rlTop, 8);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * mboundView1 is the back image (mCallback1), mboundView2 the type-tag list and mboundView4
     * the submit control (mCallback2).
     */
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final RecyclerView mboundView2;
    @NonNull
    public final EditText mboundView3;
    @NonNull
    public final TextView mboundView4;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    public InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.content.getValue()
            //         is viewModel.content.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            ComplaintViewModel viewModel = mViewModel;
            // A null view model or content drops the edit. Otherwise setValue marks slot 1, and
            // the rebind that follows finds the same text already in the field.
            if (viewModel != null) {
                MutableLiveData<String> viewModelContent = viewModel.content;
                if (viewModelContent != null) {
                    viewModelContent.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    public ActivityComplaintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 9 entries: 0 to 4 by tag, and 5 to 8 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityComplaintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 LiveData slots: viewModel.typeTags, viewModel.content.
        super(bindingComponent, root, 2
            , (RelativeLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[7]
            , (RelativeLayout) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is bit 7 and every mask in executeBindings includes it. The first pass
                // therefore also applies the layout manager, the adapter and the tag list, even
                // while they are still null.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 goes to the click proxy, 10 to the view model, 16 to the layout manager and 1 to
        // the adapter, matching each setter's notifyPropertyChanged. Other ids return false.
        if (8 == variableId) {
            setClickProxy((ComplaintActivity.SubmitHandler) variable);
        }
        else if (10 == variableId) {
            setViewModel((ComplaintViewModel) variable);
        }
        else if (16 == variableId) {
            setLayoutManager((GridLayoutManager) variable);
        }
        else if (1 == variableId) {
            setAdapter((ComplaintAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickProxy(@Nullable ComplaintActivity.SubmitHandler ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // The proxy is read when a click happens, so no view update depends on this bit.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ComplaintViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 appears only in the 0x91 and 0x92 masks: a new view model re-reads typeTags
            // and content but leaves the layout manager and adapter alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable GridLayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            // Bit 0x20 is tested only by the 0xa0 mask, which calls setLayoutManager on the list.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable ComplaintAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x40 is tested only by the 0xc0 mask, which hands the adapter to the list.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is typeTags and slot 1 is content. Any other slot returns false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTypeTags((MutableLiveData<ArrayList<SelfTagBean>>) object, fieldId);
            case 1 :
                return onChangeViewModelContent((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTypeTags(MutableLiveData<ArrayList<SelfTagBean>> ViewModelTypeTags, int fieldId) {
        // fieldId 0 is a new LiveData value. Only that sets the bit and returns true, which makes
        // the library schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelContent(MutableLiveData<String> ViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step makes a change that arrives during the
        // pass set fresh bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ComplaintAdapter adapter = mAdapter;
        GridLayoutManager layoutManager = mLayoutManager;
        ComplaintViewModel viewModel = mViewModel;
        MutableLiveData<ArrayList<SelfTagBean>> viewModelTypeTags = null;
        ArrayList<SelfTagBean> viewModelTypeTagsGetValue = null;
        MutableLiveData<String> viewModelContent = null;
        String viewModelContentGetValue = null;

        // 0x91 = 0x80 | 0x10 | 0x1: a full pass, a new view model or a typeTags change re-reads
        // the tag list.
        if ((dirtyFlags & 0x91L) != 0) {
                if (viewModel != null) {
                    // read viewModel.typeTags
                    viewModelTypeTags = viewModel.typeTags;
                }
                // This moves the observer on slot 0 to the current LiveData, or drops it when
                // there is no view model.
                updateLiveDataRegistration(0, viewModelTypeTags);

                if (viewModelTypeTags != null) {
                    // read viewModel.typeTags.getValue()
                    viewModelTypeTagsGetValue = viewModelTypeTags.getValue();
                }
        }
        if ((dirtyFlags & 0x92L) != 0) {
                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.content;
                }
                updateLiveDataRegistration(1, viewModelContent);

                if (viewModelContent != null) {
                    // read viewModel.content.getValue()
                    viewModelContentGetValue = viewModelContent.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {
            // Listeners are attached only on a full pass. They read mClickProxy and mViewModel
            // when they fire.
            this.mboundView1.setOnClickListener(mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback2);
        }
        // The layout manager goes in before the adapter, as the list needs one to lay out.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.mboundView2.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // 0xc0 = 0x80 | 0x40, so the adapter is handed over on a full pass or after
            // setAdapter, never just because the view model changed.
            ViewBindings.setBaseAdapter(this.mboundView2, adapter);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // This comes after the layout manager and adapter steps of the same pass. With no view
            // model or no value, null is passed.
            ViewBindings.submitDataList(this.mboundView2, viewModelTypeTagsGetValue);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            // The watcher is attached by now, so this setText echoes the value back through the
            // inverse listener. The next pass finds the text equal and stops.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelContentGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ComplaintActivity.SubmitHandler clickProxy = mClickProxy;
        // A null proxy ignores the click. The local copy keeps the check and the call on one
        // object.
        if (clickProxy == null) {
            return;
        }
        // sourceId is the number given to ClickCallback in the constructor. Any other id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // clickProxy::onCancel2
                clickProxy.onCancel2();
                break;
            }
            case 2: {
                // clickProxy::onSubmit
                clickProxy.onSubmit();
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.typeTags
        flag 1 (0x2L): viewModel.content
        flag 2 (0x4L): (unused)
        flag 3 (0x8L): clickProxy
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): layoutManager
        flag 6 (0x40L): adapter
        flag 7 (0x80L): null
    flag mapping end*/
}
