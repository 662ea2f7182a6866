/*
 * Concrete binding for the company page. It records which inputs changed in a bitmask and pushes
 * only the affected values into the RecyclerView through the ViewBindings helpers. The setters and
 * the LiveData callback set bits under the object's lock and then request a rebind.
 * executeBindings takes a snapshot of the mask, clears it and, as the bits dictate, re-reads the
 * view model's jobListLiveData, installs the adapter and applies the spacing decoration. The bits
 * are 0x1 for the list value, 0x2 for the adapter, 0x4 for the view model, 0x8 for the decoration
 * and 0x10 for a full invalidation.
 */
package com.jaltatec.deam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewBindings;

public class FragmentCompanyPageBindingImpl extends FragmentCompanyPageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Only the refresh layout is found by id, into slot 2; mapBindings fills slot 0 (root) and
        // slot 1 (RecyclerView) from their tags.
        viewIdMap.put(com.jaltatec.deam.R.id.refreshLayout, 2);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    // Number of Pending Local Binds -- Used to Determine if Binds are Stale
    public long dirtyFlags = -1;

    public FragmentCompanyPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: the root, the RecyclerView and the refresh layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    public FragmentCompanyPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field is reserved: slot 0, used for the view model's list LiveData.
        super(bindingComponent, root, 1
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.setRootTag(root);
        // Marks everything dirty, so the first pass applies the adapter, list and decoration even
        // if no setter is ever called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock the setters and executeBindings use, so a bit set on
            // another thread is visible here.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask in executeBindings (0x15, 0x12, 0x18), so this single bit
            // forces each branch on the next pass.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Maps a variable id to its typed setter; an unknown id changes nothing and returns false,
        // while a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setJobAdapter((com.jaltatec.deam.ui.adapter.JobAdapter) variable);
        } else if (10 == variableId) {
            setViewModel((com.jaltatec.deam.ui.fragment.home.CompanyViewModel) variable);
        } else if (13 == variableId) {
            setSpacingDecoration((com.jaltatec.deam.view.widget.LinearSpacingDecoration) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jaltatec.deam.ui.fragment.home.CompanyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls only in mask 0x15, so a new view model re-reads and re-observes the list
            // but leaves the adapter and decoration alone.
            dirtyFlags |= 0x4L;
        }
        // Uses the same id that setVariable routes to this setter.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setJobAdapter(@Nullable com.jaltatec.deam.ui.adapter.JobAdapter JobAdapter) {
        this.mJobAdapter = JobAdapter;
        synchronized(this) {
            // For example, setting only the adapter gives 0x2; then 0x2&0x15=0, 0x2&0x12=0x2 and
            // 0x2&0x18=0, so only setBaseAdapter runs.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setSpacingDecoration(@Nullable com.jaltatec.deam.view.widget.LinearSpacingDecoration SpacingDecoration) {
        this.mSpacingDecoration = SpacingDecoration;
        synchronized(this) {
            // 0x8 falls only in mask 0x18, so only the decoration is re-applied.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the list LiveData registered in executeBindings; returning true asks the base
        // class for a rebind, and returning false ignores the change.
        switch (localFieldId) {
            case 0:
                return onHistoryDataChanged((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.jaltatec.deam.data.bean.ItemJobBean.ListDTO>>) object, fieldId);
        }
        return false;
    }
        public final boolean onHistoryDataChanged(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.jaltatec.deam.data.bean.ItemJobBean.ListDTO>> ViewModelHistoryData, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 is acted on: it marks the list value stale with 0x1, which matches
            // only mask 0x15, so the list is resubmitted without touching the adapter.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing the mask under the lock means a change that arrives
        // mid-pass sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.jaltatec.deam.ui.adapter.JobAdapter jobAdapter = mJobAdapter;
        com.jaltatec.deam.ui.fragment.home.CompanyViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.jaltatec.deam.data.bean.ItemJobBean.ListDTO>> viewModelHistoryData = null;
        java.util.ArrayList<com.jaltatec.deam.data.bean.ItemJobBean.ListDTO> viewModelHistoryDataGetValue = null;
        com.jaltatec.deam.view.widget.LinearSpacingDecoration SpacingDecoration = mSpacingDecoration;

        // 0x15 covers the list value, the view model or a full invalidation; 0x12 covers the
        // adapter or a full invalidation.
        long dirtyFlagsOneShot = dirtyFlags & 0x15L;
        long dirtyFlagsTwoShot = dirtyFlags & 0x12L;

        // 21          = 0x15L = 0b0000_0000_0000_0000_0000_0000_0001_0101L
        if (dirtyFlagsOneShot != 0) {

            // With no view model, null is registered in slot 0, which drops any earlier
            // observation so an old model's list stops triggering rebinds.
            if (viewModel != null) {
                viewModelHistoryData = viewModel.jobListLiveData;
            }
            updateLiveDataRegistration(0, viewModelHistoryData);

            // When the LiveData is missing or holds no value yet, null is passed to
            // submitDataList.
            if (viewModelHistoryData != null) {
                viewModelHistoryDataGetValue = viewModelHistoryData.getValue();
            }
        }
        // 18          = 0x12L = 0b0000_0000_0000_0000_0000_0000_0001_0010L
        if (dirtyFlagsTwoShot != 0) {
            // On a full pass this runs before the list submission below, so the adapter is already
            // in place when the data is handed over.
            ViewBindings.setBaseAdapter(recyclerView, jobAdapter);
        }
        // 21          = 0x15L = 0b0000_0000_0000_0000_0000_0000_0001_0101L
        if (dirtyFlagsOneShot != 0) {
            ViewBindings.submitDataList(recyclerView, viewModelHistoryDataGetValue);
        }
        // 24          = 0x18L = 0b0000_0000_0000_0000_0000_0000_0001_1000L
        if ((dirtyFlags & 0x18L) != 0) {
            // Runs only for 0x8 or 0x10 and passes the stored decoration, including null.
            ViewBindings.bindItemDecoration(recyclerView, SpacingDecoration);
        }
    }
}
