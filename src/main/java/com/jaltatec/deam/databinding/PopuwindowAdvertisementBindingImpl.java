/*
 * Wires the advertisement popup: a RecyclerView gets the adapter and the contents of the view
 * model's jobList, and an ImageView's click calls the click handler's dismissPopup. Setters and
 * LiveData changes set bits in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings snapshots and clears the bits, then redoes only the bindings whose mask
 * intersects them. The jobList LiveData is watched in local field slot 0 and is registered again
 * each time the view model or the list is read.
 */
package com.jaltatec.deam.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltatec.deam.R;
import com.jaltatec.deam.data.bean.ItemJobBean;
import com.jaltatec.deam.ui.adapter.AdvertisementAdapter;
import com.jaltatec.deam.ui.page.HomeActivity;
import com.jaltatec.deam.ui.page.HomeViewModel;

import java.util.ArrayList;

import callback.ClickCallback;

import app.binding.ViewBindings;


public class PopuwindowAdvertisementBindingImpl extends PopuwindowAdvertisementBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // ivBg carries no expression, so it is found by id as bindings[3] and passed to the base
        // class as bgImage.
        sViewsWithIds.put(R.id.ivBg, 3);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView mboundView1;
    @NonNull
    public final ImageView mboundView2;
    // variables
    @Nullable
    public final View.OnClickListener mCallback3;

    // dirty flags: 0x1 = viewModel.jobList, 0x2 = adapter, 0x4 = viewModel, 0x8 = clickProxy, 0x10 = full rebind
    public long mDirtyFlags = -1L;

    public PopuwindowAdvertisementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PopuwindowAdvertisementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved; it is used for observing the jobList LiveData.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickCallback(this, 1);
        // Overwrites the initial -1 flags with 0x10, so the first pass sets the adapter, the list
        // and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Variable ids 1, 10 and 8 map to adapter, viewModel and clickProxy; any other id returns
        // false without side effects.
        if (1 == variableId) {
            setAdapter((AdvertisementAdapter) variable);
        }
        else if (10 == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else if (8 == variableId) {
            setClickProxy((HomeActivity.PopupActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable AdvertisementAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setClickProxy(@Nullable HomeActivity.PopupActions ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the jobList LiveData registered in executeBindings; any other slot
                // reports no change.
                return onChangeViewModelJobList((MutableLiveData<ArrayList<ItemJobBean.ListDTO>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelJobList(MutableLiveData<ArrayList<ItemJobBean.ListDTO>> ViewModelJobList, int fieldId) {
        // Field id 0 means the LiveData value itself changed; returning true marks jobList dirty
        // so the list is submitted again, while any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AdvertisementAdapter adapter = mAdapter;
        MutableLiveData<ArrayList<ItemJobBean.ListDTO>> viewModelJobList = null;
        ArrayList<ItemJobBean.ListDTO> viewModelJobListGetValue = null;
        HomeViewModel viewModel = mViewModel;

        // Mask 0x15 is jobList, viewModel and full rebind. Example: setViewModel alone leaves
        // flags at 0x4; 0x4 & 0x15 is nonzero, so jobList is read again and the list is
        // resubmitted, while 0x4 & 0x12 is zero, so the adapter is left as is.
        if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    // read viewModel.jobList
                    viewModelJobList = viewModel.jobList;
                }
                // Runs even when viewModel or jobList is null; passing null drops the observer
                // left from an earlier view model instead of keeping it.
                updateLiveDataRegistration(0, viewModelJobList);

                if (viewModelJobList != null) {
                    // read viewModel.jobList.getValue()
                    viewModelJobListGetValue = viewModelJobList.getValue();
                }
        }
        // Mask 0x12 is adapter and full rebind; on a full pass the adapter is set before the list
        // is submitted below.
        if ((dirtyFlags & 0x12L) != 0) {
            ViewBindings.setBaseAdapter(this.mboundView1, adapter);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            ViewBindings.submitDataList(this.mboundView1, viewModelJobListGetValue);
        }
        // The listener object never changes, so it is attached only on a full rebind; a new
        // clickProxy is read at click time instead.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView2.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // clickProxy
        HomeActivity.PopupActions clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;

        // sourceId is not checked here; any call with a non-null clickProxy dismisses the popup,
        // and a null one makes the click do nothing.
        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {
            clickProxy.dismissPopup();
        }
    }
}
