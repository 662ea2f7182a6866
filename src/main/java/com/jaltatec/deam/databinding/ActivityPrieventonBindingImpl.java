/*
 * Implements the prieventon binding by copying its variables into the views. It installs the
 * adapter, item decoration and view model list on the RecyclerView, and routes taps on the image
 * to the click proxy's onBack. Setters record a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and runs only the view
 * updates whose mask matches. The view model's listData LiveData is observed through slot 0, so a
 * change to it raises onFieldChange, which sets its bit and triggers the same pass.
 */
package com.jaltatec.deam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltatec.deam.R;

import app.binding.ViewBindings;

import callback.ClickCallback;

public class ActivityPrieventonBindingImpl extends ActivityPrieventonBinding implements ClickCallback.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The refresh layout has an id and lands in slot 3 of the mapped array. Slots 0 to 2 hold
        // the root, the image and the RecyclerView, which gives the size 4 passed to mapBindings.
        sViewsWithIds.put(R.id.refreshLayout, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Shared click listener; the ClickCallback calls back into _internalCallbackOnClick with
     * source id 1.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ActivityPrieventonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityPrieventonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, which updateLiveDataRegistration uses for viewModel.listData.
        super(bindingComponent, root, 1
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that was used to find this view while mapping the layout.
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 5, which every mask in executeBindings includes, so the first
                // pass runs all branches. For example, 0x20 & 0x24 is nonzero, so the adapter is
                // applied even if setAdapter was never called.
                mDirtyFlags = 0x20L;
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
        // These variable ids match the ones passed to notifyPropertyChanged in the setters. An
        // unknown id returns false and changes nothing.
        if (11 == variableId) {
            setSpacingDecoration((com.jaltatec.deam.view.widget.LinearSpacingDecoration) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.jaltatec.deam.ui.adapter.PrieventonAdapter) variable);
        }
        else if (10 == variableId) {
            setViewModel((com.jaltatec.deam.ui.page.prevention.PreventionViewmodel) variable);
        }
        else if (8 == variableId) {
            setClickProxy((com.jaltatec.deam.ui.page.prevention.PreventionActivity.BackHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSpacingDecoration(@Nullable com.jaltatec.deam.view.widget.LinearSpacingDecoration SpacingDecoration) {
        this.mSpacingDecoration = SpacingDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners, then schedules executeBindings, which applies the
        // decoration because 0x2 is part of mask 0x22.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.jaltatec.deam.ui.adapter.PrieventonAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.jaltatec.deam.ui.page.prevention.PreventionViewmodel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setClickProxy(@Nullable com.jaltatec.deam.ui.page.prevention.PreventionActivity.BackHandler ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // No mask in executeBindings tests 0x10, so the rebind this causes changes no view.
            // The new proxy still takes effect because the click handler reads mClickProxy at tap
            // time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelListData((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.jaltatec.deam.data.bean.CustomerListBean.ListDTO>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelListData(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.jaltatec.deam.data.bean.CustomerListBean.ListDTO>> ViewModelListData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 means the LiveData value itself changed. Returning true makes
                        // the base class schedule a rebind, which re-reads listData under mask
                        // 0x29.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared inside the lock, any setter that runs while the views
            // are being updated records a fresh bit and gets another pass.
            mDirtyFlags = 0;
        }
        com.jaltatec.deam.view.widget.LinearSpacingDecoration spacingDecoration = mSpacingDecoration;
        androidx.lifecycle.LiveData<java.util.ArrayList<com.jaltatec.deam.data.bean.CustomerListBean.ListDTO>> viewModelListData = null;
        com.jaltatec.deam.ui.adapter.PrieventonAdapter adapter = mAdapter;
        com.jaltatec.deam.ui.page.prevention.PreventionViewmodel viewModel = mViewModel;
        java.util.ArrayList<com.jaltatec.deam.data.bean.CustomerListBean.ListDTO> viewModelListDataGetValue = null;

        // Mask 0x29 covers listData, viewModel and the initial flag. A null view model leaves
        // viewModelListData null, which unregisters slot 0 and submits a null list.
        if ((dirtyFlags & 0x29L) != 0) {



                if (viewModel != null) {
                    // read viewModel.listData
                    viewModelListData = viewModel.listData;
                }
                updateLiveDataRegistration(0, viewModelListData);


                if (viewModelListData != null) {
                    // read viewModel.listData.getValue()
                    viewModelListDataGetValue = viewModelListData.getValue();
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            this.imageView.setOnClickListener(mCallback1);
        }
        // Runs before submitDataList, so when both are dirty the adapter is already on the
        // RecyclerView when the list is submitted. Setting only the adapter (flags 0x4) skips the
        // list step, since 0x4 & 0x29 is zero.
        if ((dirtyFlags & 0x24L) != 0) {

            ViewBindings.setBaseAdapter(this.recyclerView, adapter);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            ViewBindings.submitDataList(this.recyclerView, viewModelListDataGetValue);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            ViewBindings.bindItemDecoration(this.recyclerView, spacingDecoration);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.jaltatec.deam.ui.page.prevention.PreventionActivity.BackHandler clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;



        // The source id is not checked because mCallback1 is the only listener. With a null proxy
        // a tap does nothing.
        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {



            clickProxy.onBack();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.listData
        flag 1 (0x2L): spacingDecoration
        flag 2 (0x4L): adapter
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): clickProxy
        flag 5 (0x20L): null
    flag mapping end*/
}
