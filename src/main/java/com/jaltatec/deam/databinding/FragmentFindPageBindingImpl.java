/*
 * Concrete binding for the find page. It tracks changed inputs in a bitmask and updates the
 * RecyclerView and a sibling LinearLayout from the view model's two LiveData sources and four
 * bindable variables. The setters and the two LiveData callbacks set bits under the object's lock
 * and request a rebind. executeBindings takes a snapshot of the mask, clears it, recomputes only
 * the values whose bits are set and applies them. The bits are 0x1 for the list value, 0x2 for the
 * display flag, 0x4 for the adapter, 0x8 for the layout manager, 0x10 for the view model, 0x20 for
 * the decoration and 0x40 for a full invalidation.
 */
package com.jaltatec.deam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewBindings;


public class FragmentFindPageBindingImpl extends FragmentFindPageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * No view is looked up by id; mapBindings finds all three views through their tags.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = null;

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.LinearLayout linearLayout;

    // Number of Pending Local Binds -- Used to Determine if Binds are Stale
    public long dirtyFlags = -1;

    public FragmentFindPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: the root, the RecyclerView and the LinearLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    public FragmentFindPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields are reserved: slot 0 for jobListLiveData and slot 1 for
        // loadingLiveData.
        super(bindingComponent, root, 2
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[2];
        this.linearLayout.setTag(null);
        this.setRootTag(root);
        // Forces a complete first pass, so visibility, adapter, list, decoration and layout
        // manager are all applied before any setter runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every mask below (0x53, 0x51, 0x52, 0x44, 0x60, 0x48), so this
            // single bit makes every branch run.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Maps a variable id to its typed setter; an unknown id returns false and changes nothing,
        // while a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setAdapter((com.jaltatec.deam.ui.adapter.FindAdapter) variable);
        } else if (15 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.LinearLayoutManager) variable);
        } else if (10 == variableId) {
            setViewModel((com.jaltatec.deam.ui.fragment.find.FindPageViewModel) variable);
        } else if (13 == variableId) {
            setSpacingDecoration((com.jaltatec.deam.view.widget.GridSpacingItemDecoration) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jaltatec.deam.ui.fragment.find.FindPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 lies in masks 0x51 and 0x52, so a new model re-registers both LiveData sources,
            // resubmits the list and recomputes visibility, while the adapter, decoration and
            // layout manager stay as they are.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable com.jaltatec.deam.ui.adapter.FindAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x4 matches only mask 0x44, so setBaseAdapter is the only call this triggers.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setSpacingDecoration(@Nullable com.jaltatec.deam.view.widget.GridSpacingItemDecoration SpacingDecoration) {
        this.mSpacingDecoration = SpacingDecoration;
        synchronized(this) {
            // 0x20 matches only mask 0x60, which re-applies the decoration alone.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.LinearLayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            // 0x8 matches only mask 0x48, which re-applies the layout manager alone.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls in executeBindings;
        // returning true asks the base class for a rebind.
        switch (localFieldId) {
            case 1:
                return onDisplayChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 0:
                return onFindDataChanged((androidx.lifecycle.MutableLiveData<java.util.List<com.jaltatec.deam.data.bean.BaseFindBean>>) object, fieldId);
        }
        return false;
    }
    public final boolean onDisplayChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDisplayData, int fieldId) {
        switch (fieldId) {
            // A display change sets 0x2, which falls in mask 0x52 but not 0x51, so only visibility
            // is recomputed and the list is not resubmitted.
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onFindDataChanged(androidx.lifecycle.MutableLiveData<java.util.List<com.jaltatec.deam.data.bean.BaseFindBean>> ViewModelFindData, int fieldId) {
        switch (fieldId) {
            // A list change sets 0x1, which falls in mask 0x51 but not 0x52, so only the list is
            // resubmitted.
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
        // Taking the snapshot and clearing the mask under the lock lets changes that arrive during
        // binding set fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.jaltatec.deam.ui.adapter.FindAdapter adapter = mAdapter;
        androidx.recyclerview.widget.LinearLayoutManager layoutManager = mLayoutManager;
        java.util.List<com.jaltatec.deam.data.bean.BaseFindBean> viewModelFindDataGetValue = null;
        com.jaltatec.deam.view.widget.GridSpacingItemDecoration SpacingDecoration = mSpacingDecoration;
        androidx.lifecycle.MutableLiveData<java.util.List<com.jaltatec.deam.data.bean.BaseFindBean>> viewModelFindData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDisplayData = null;
        com.jaltatec.deam.ui.fragment.find.FindPageViewModel viewModel = mViewModel;
        // These stay false only when their branch is skipped, and the same mask also guards their
        // use, so a default never reaches a view.
        boolean viewModelDisplayDataGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDisplayDataGetValue = false;

        // 0x53 is the union of the two sub-masks below; 0x44 covers the adapter or a full
        // invalidation.
        long dirtyFlagsOneShot = dirtyFlags & 0x53L;
        long dirtyFlagsTwoShot = dirtyFlags & 0x44L;

        // 83          = 0x53L = 0b0000_0000_0000_0000_0000_0000_0101_0011L
        if (dirtyFlagsOneShot != 0) {
            // This runs for the list value, the view model or a full invalidation.
            if ((dirtyFlags & 0x51L) != 0) {

                // With no view model, null is registered in slot 0, which drops the previous
                // model's observation.
                if (viewModel != null) {
                    viewModelFindData = viewModel.jobListLiveData;
                }
                updateLiveDataRegistration(0, viewModelFindData);

                if (viewModelFindData != null) {
                    viewModelFindDataGetValue = viewModelFindData.getValue();
                }
            }
            // This runs for the display flag, the view model or a full invalidation.
            if ((dirtyFlags & 0x52L) != 0) {

                if (viewModel != null) {
                    viewModelDisplayData = viewModel.loadingLiveData;
                }
                // Registering null in slot 1 likewise stops listening to the previous model's
                // flag.
                updateLiveDataRegistration(1, viewModelDisplayData);

                // safeUnbox turns a null Boolean (no model, no LiveData or no value yet) into
                // false, which hides the list in that case.
                viewModelDisplayDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDisplayData != null ? viewModelDisplayData.getValue() : null);

                // the empty-state layout is shown when the list is hidden
                androidxDatabindingViewDataBindingSafeUnboxViewModelDisplayDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!viewModelDisplayDataGetValue));
            }
        }
        // 82          = 0x52L = 0b0000_0000_0000_0000_0000_0000_0101_0010L
        if ((dirtyFlags & 0x52L) != 0) {
            // For example, if loadingLiveData holds true, the RecyclerView is visible and
            // linearLayout hidden; if it holds false or null, the reverse applies.
            ViewBindings.setVisible(recyclerView, viewModelDisplayDataGetValue);
            ViewBindings.setVisible(linearLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelDisplayDataGetValue);
        }
        // 68          = 0x44L = 0b0000_0000_0000_0000_0000_0000_0100_0100L
        if (dirtyFlagsTwoShot != 0) {
            // This runs only for 0x4 or 0x40, and comes before the list submission below when both
            // fire.
            ViewBindings.setBaseAdapter(recyclerView, adapter);
        }
        // 81          = 0x51L = 0b0000_0000_0000_0000_0000_0000_0101_0001L
        if ((dirtyFlags & 0x51L) != 0) {
            // null is submitted when the LiveData is missing or holds no value yet.
            ViewBindings.submitDataList(recyclerView, viewModelFindDataGetValue);
        }
        // 96          = 0x60L = 0b0000_0000_0000_0000_0000_0000_0110_0000L
        if ((dirtyFlags & 0x60L) != 0) {
            // The stored decoration is passed through, null included.
            ViewBindings.bindItemDecoration(recyclerView, SpacingDecoration);
        }
        // 72          = 0x48L = 0b0000_0000_0000_0000_0000_0000_0100_1000L
        if ((dirtyFlags & 0x48L) != 0) {
            // Whatever manager is stored is applied, including null, since RecyclerView accepts a
            // null layout manager.
            recyclerView.setLayoutManager(layoutManager);
        }
    }
}
