/*
 * Drives the complaint list screen: it links the back image to the click proxy's onBack and gives
 * the RecyclerView its adapter, divider decoration and current complaint list through
 * ViewBindings. It also observes the view model's complaintList LiveData. Setters and LiveData
 * callbacks only store a value and mark dirty bits before asking for a rebind. Later,
 * executeBindings takes a snapshot of the bits and applies only the affected bindings. The lock on
 * this guards dirtyFlags alone, so the binding fields are read without the lock at bind or click
 * time.
 */
package com.jaltatec.deam.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewBindings;

import com.jaltatec.deam.R;
import com.jaltatec.deam.data.bean.ComplaintBean;
import com.jaltatec.deam.ui.adapter.ComplaintListAdapter;
import com.jaltatec.deam.ui.page.jobdetails.ComplaintListActivity;
import com.jaltatec.deam.ui.page.jobdetails.ComplaintListViewModel;
import com.jaltatec.deam.view.widget.DividerItemDecoration;

import java.util.ArrayList;

import callback.ClickCallback;

/**
 * Binding for the complaint list screen. Each setter ORs a bit into dirtyFlags, and
 * executeBindings touches only the views whose bits are set: 0x1 complaintList LiveData, 0x2 adapter,
 * 0x4 viewModel, 0x8 clickProxy, 0x10 itemDecoration, 0x20 the one-time initial pass.
 */
public class ActivityComplaintListBindingImpl extends ActivityComplaintListBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // rlTop has no binding expression, so it is listed here to give it slot 3 of the bindings
        // array; the constructor passes that slot to the base class as the RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTop, 3);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView imageView;
    @Nullable
    public final View.OnClickListener callback;
    /**
     * Starts with every bit set; invalidateAll in the constructor replaces it with 0x20 before any
     * pass runs.
     */
    public long dirtyFlags = -1L;

    public ActivityComplaintListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the back image at 1, the RecyclerView at 2 and rlTop at 3,
        // matching the casts in the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ActivityComplaintListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed LiveData (complaintList), registered under id 0.
        super(bindingComponent, root, 1, (RecyclerView) bindings[2], (RelativeLayout) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Created once with source id 1; clicks on the back image arrive in
        // _internalCallbackOnClick.
        callback = new ClickCallback(this, 1);
        // Queues the first pass with only bit 0x20, which every mask tested in executeBindings
        // includes.
        invalidateAll();
    }

    @Override
    public void setClickProxy(@Nullable ComplaintListActivity.ComplaintListClickProxy clickProxy) {
        this.mClickProxy = clickProxy;
        synchronized (this) {
            // No block in executeBindings tests 0x8; the click handler reads mClickProxy when a
            // click happens, so a new proxy takes effect with no view update.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ComplaintListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 is part of the 0x25 masks, so a new view model makes complaintList be
            // re-read and re-observed even if the list itself is unchanged.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setItemDecoration(@Nullable DividerItemDecoration itemDecoration) {
        this.mItemDecoration = itemDecoration;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is always viewModel.complaintList, as registered in executeBindings.
                return onChangeDataList((MutableLiveData<ArrayList<ComplaintBean.ListDTO>>) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0, a change of the LiveData's value, marks 0x1 and returns true so the
     * framework asks for a rebind; any other id returns false and changes nothing.
     */
    public final boolean onChangeDataList(MutableLiveData<ArrayList<ComplaintBean.ListDTO>> DataList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Bits are copied and cleared under the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ComplaintListAdapter adapter = this.mAdapter;
        ComplaintListViewModel viewModel = this.mViewModel;
        ArrayList<ComplaintBean.ListDTO> viewModelDataListGetValue = null;
        DividerItemDecoration itemDecoration = this.mItemDecoration;

        // 0x25 means complaintList changed, viewModel changed or initial pass; any of these makes
        // complaintList be re-read.
        if ((dirtyFlags & 0x25L) != 0) {
            MutableLiveData<ArrayList<ComplaintBean.ListDTO>> viewModelDataList = null;
            if (viewModel != null) {
                // read viewModel.complaintList
                viewModelDataList = viewModel.complaintList;
            }

            // Moves observer slot 0 onto the current LiveData and off the previous one; with no
            // view model, null is passed and slot 0 observes nothing.
            updateLiveDataRegistration(0, viewModelDataList);

            // With no view model or no LiveData, the list stays null, and null is what
            // submitDataList receives below.
            if (viewModelDataList != null) {
                // read viewModel.complaintList.getValue()
                viewModelDataListGetValue = viewModelDataList.getValue();
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            this.imageView.setOnClickListener(callback);
        }
        // 0x22 is a new adapter or the initial pass; a list change on its own does not reinstall
        // the adapter.
        if ((dirtyFlags & 0x22L) != 0) {
            ViewBindings
                    .setBaseAdapter(this.recyclerView,
                    adapter);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            ViewBindings
                    .submitDataList(this.recyclerView,
                    viewModelDataListGetValue);
        }
        // 0x30 is a new decoration or the initial pass.
        if ((dirtyFlags & 0x30L) != 0) {
            ViewBindings
                    .bindItemDecoration(this.recyclerView,
                    itemDecoration);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so pending bits are dropped; this is enough because 0x20
            // alone meets every mask, for example 0x20 & 0x25 is 0x20, so every block runs.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setAdapter((ComplaintListAdapter) variable);
        } else if (10 == variableId) {
            setViewModel((ComplaintListViewModel) variable);
        } else if (8 == variableId) {
            setClickProxy((ComplaintListActivity.ComplaintListClickProxy) variable);
        } else if (13 == variableId) {
            setItemDecoration((DividerItemDecoration) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable ComplaintListAdapter adapter) {
        this.mAdapter = adapter;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        ComplaintListActivity.ComplaintListClickProxy clickProxy = this.mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {
            clickProxy.onBack();
        }
    }
}
