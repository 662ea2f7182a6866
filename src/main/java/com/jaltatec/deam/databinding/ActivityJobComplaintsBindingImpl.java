/*
 * Keeps the job complaints screen's views in step with four bindable variables and two LiveData
 * fields of the view model, using a bit mask of pending changes. Setters and LiveData callbacks
 * only set bits and request a rebind. executeBindings later takes and clears the mask under the
 * lock and updates only the views whose bits are set. The loading LiveData decides which of two
 * containers is visible, jobList feeds the RecyclerView, and the back image forwards clicks to
 * whatever click proxy is stored when the click happens.
 */
package com.jaltatec.deam.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewBindings;

import callback.ClickCallback;

import com.jaltatec.deam.data.bean.JobProgressBean;
import com.jaltatec.deam.ui.adapter.JobComplaintAdapter;
import com.jaltatec.deam.ui.page.jobcomplaints.JobComplaintsActivity;
import com.jaltatec.deam.ui.page.jobcomplaints.JobComplaintsViewModel;
import com.jaltatec.deam.view.widget.LinearSpacingDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

/**
 * Bits in mDirtyFlags are 0x1 loading changed, 0x2 jobList changed, 0x4 decoration, 0x8 click
 * proxy, 0x10 adapter, 0x20 view model and 0x40 full refresh. executeBindings tests them with
 * combined masks, for example 0x61 = loading | view model | full refresh.
 */
public class ActivityJobComplaintsBindingImpl extends ActivityJobComplaintsBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // bit flags of the variables and live data that still need rebinding
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final RecyclerView mboundView3;
    @NonNull
    public final LinearLayout mboundView4;
    /**
     * One listener instance serves the back image. It is created with source id 1, and since it is
     * the only callback, the id is not inspected on click.
     */
    @Nullable
    public final View.OnClickListener mCallback5;

    public ActivityJobComplaintsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots, indexes 0 to 4. Index 2 becomes the refresh layout held by
        // the superclass and the others are stored below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ActivityJobComplaintsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are tracked for live data: slot 0 for loading and slot 1 for
        // jobList, matching onFieldChange.
        super(bindingComponent, root, 2
            , (SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Each view's tag is cleared once the view has been located, so the tag no longer carries
        // binding data.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ClickCallback(this, 1);
        // The constructor ends by marking everything dirty, so the first executeBindings sets the
        // click listener, adapter, decoration, list contents and visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x40 is part of every mask
                // executeBindings tests, so this bit alone forces every step.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the starting value -1, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged (11 decoration, 8
        // click proxy, 1 adapter, 10 view model). An unknown id leaves every field unchanged and
        // returns false.
        if (11 == variableId) {
            setSpacingDecoration((LinearSpacingDecoration) variable);
        }
        else if (8 == variableId) {
            setClickProxy((JobComplaintsActivity.BackClickHandler) variable);
        }
        else if (1 == variableId) {
            setAdapter((JobComplaintAdapter) variable);
        }
        else if (10 == variableId) {
            setViewModel((JobComplaintsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSpacingDecoration(@Nullable LinearSpacingDecoration Decoration) {
        this.mSpacingDecoration = Decoration;
        synchronized(this) {
            // Only the decoration bit is added. With nothing else pending, the next pass rebinds
            // just the item decoration, since 0x4 & 0x44 is nonzero while 0x4 & 0x61 and 0x4 &
            // 0x62 are 0.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setClickProxy(@Nullable JobComplaintsActivity.BackClickHandler Clickproxy) {
        this.mClickProxy = Clickproxy;
        synchronized(this) {
            // No step of executeBindings tests 0x8. The click handler reads mClickProxy when the
            // image is clicked, so a new proxy applies from the next click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable JobComplaintAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x10 matches only the mask 0x50, so the adapter is reapplied to the list without
            // reading either LiveData again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable JobComplaintsViewModel Data) {
        this.mViewModel = Data;
        synchronized(this) {
            // Bit 0x20 is in both 0x61 and 0x62, so both LiveData fields are read again from the
            // new view model and their observers re-registered. For example, flags of 0x20 refresh
            // visibility and list contents but leave the adapter and decoration alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Unchecked casts are sound only while slot 0 holds loading and slot 1 holds
                // jobList, as registered in executeBindings.
                return onChangeDisplayLiveData((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeHistoryLiveData((MutableLiveData<ArrayList<JobProgressBean>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDisplayLiveData(MutableLiveData<Boolean> DataDisplay, int fieldId) {
        // Only fieldId 0 counts as a value change. Returning true has the base class schedule a
        // rebind, while false leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHistoryLiveData(MutableLiveData<ArrayList<JobProgressBean>> DataHistoryData, int fieldId) {
        // This follows the same rule as loading but sets 0x2. Because 0x2 & 0x61 is 0, only the
        // list contents and the slot 1 observer are refreshed.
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
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A change that arrives during the
            // pass sets new bits and leads to another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LinearSpacingDecoration decoration = mSpacingDecoration;
        JobComplaintAdapter adapter = mAdapter;
        JobComplaintsViewModel viewModel = mViewModel;
        // Defaults stand in while the view model or live data is null: loading unboxes to false
        // and the history list stays null.
        Boolean dataDisplayGetValue = false;
        MutableLiveData<Boolean> dataDisplay = null;
        ArrayList<JobProgressBean> dataHistoryDataGetValue = null;
        Boolean androidxDatabindingViewDataBindingSafeUnboxDataDisplayGetValue = false;
        MutableLiveData<ArrayList<JobProgressBean>> dataHistoryData = null;
        Boolean androidxDatabindingViewDataBindingSafeUnboxBoolDataDisplayGetValue = false;

        // Decoration needs 0x4 or a full refresh, and the adapter needs 0x10 or a full refresh.
        long dirtyFlagsAndBR_decoration = dirtyFlags & 0x44L;
        long dirtyFlagsAndBR_adapter = dirtyFlags & 0x50L;
        if ((dirtyFlags & 0x63L) != 0) {



                if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loading
                        dataDisplay = viewModel.loading;
                    }
                    // The slot is registered even when dataDisplay is null, which drops any
                    // observer that a previous view model's LiveData held in slot 0.
                    updateLiveDataRegistration(0, dataDisplay);

                    // A null value stays null here, and safeUnbox then turns it into false. So an
                    // unset loading value shows mboundView4 and hides the refresh layout.
                    if (dataDisplay != null) {
                        // read viewModel.loading.getValue()
                        dataDisplayGetValue = dataDisplay.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxDataDisplayGetValue = ViewDataBinding.safeUnbox(dataDisplayGetValue);


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxBoolDataDisplayGetValue = ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxDataDisplayGetValue);
            }
                if ((dirtyFlags & 0x62L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.jobList
                            dataHistoryData = viewModel.jobList;
                        }
                        // Slot 1 is pointed at the current jobList, so a replaced view model's
                        // list no longer triggers rebinds.
                        updateLiveDataRegistration(1, dataHistoryData);

                        if (dataHistoryData != null) {
                            // read viewModel.jobList.getValue()
                            dataHistoryDataGetValue = dataHistoryData.getValue();
                        }
                }
        }
        // The listener object never changes, so only a full refresh attaches it and later passes
        // skip this step.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView1.setOnClickListener(mCallback5);
        }
        if (dirtyFlagsAndBR_adapter != 0) {

            ViewBindings.setBaseAdapter(this.mboundView3, adapter);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // When the view model, its jobList or the list value is null, null is submitted to the
            // list.
            ViewBindings.submitDataList(this.mboundView3, dataHistoryDataGetValue);
        }
        if (dirtyFlagsAndBR_decoration != 0) {

            ViewBindings.bindItemDecoration(this.mboundView3, decoration);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The two views show opposite states: mboundView4 appears when loading is false and
            // the refresh layout when it is true.
            ViewBindings.setVisible(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxBoolDataDisplayGetValue);
            ViewBindings.setVisible(this.refreshLayout, androidxDatabindingViewDataBindingSafeUnboxDataDisplayGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

        // localize variables for thread safety
        JobComplaintsActivity.BackClickHandler clickProxy = mClickProxy;
        // The proxy is read at click time, so clicks do nothing while no proxy is set.
        boolean clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {




            clickProxy.onBack();
        }
    }
}
