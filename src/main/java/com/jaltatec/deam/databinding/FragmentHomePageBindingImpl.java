/*
 * Connects a home-page layout to its view model and its click handler. The city text comes from a
 * LiveData observed in slot 0, and three header views pass clicks to whichever handler is set when
 * the click arrives. Setting the view model or the handler marks a dirty bit and schedules a
 * rebind, while a LiveData change comes in through onFieldChange and marks 0x1. executeBindings
 * takes and clears the bits under the lock, re-registers the observer when the view model changed,
 * sets the listeners only on a full rebind (0x8) and rewrites the city text whenever its source
 * may have changed.
 */
package com.jaltatec.deam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickCallback;

/**
 * Concrete binding for fragment_home_page: the city label from viewModel.city and the three
 * header clicks (city picker, search, customer service). The top icons, the two middle images,
 * the tab strip and the pager are filled by HomePageFragment itself through their ids; the layout
 * manager (20) and the item decoration (26) are kept but bound to no view.
 */
public class FragmentHomePageBindingImpl extends FragmentHomePageBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to an index in the bindings array, and the superclass constructor reads
        // that index for the view; indices 1 to 3 are the tagged text views held in this class.
        sViewsWithIds.put(com.jaltatec.deam.R.id.iv_center_1, 4);
        sViewsWithIds.put(com.jaltatec.deam.R.id.iv_center_2, 5);
        sViewsWithIds.put(com.jaltatec.deam.R.id.llAdress, 6);
        sViewsWithIds.put(com.jaltatec.deam.R.id.llTopList, 7);
        sViewsWithIds.put(com.jaltatec.deam.R.id.refreshLayout, 8);
        sViewsWithIds.put(com.jaltatec.deam.R.id.rlTitle, 9);
        sViewsWithIds.put(com.jaltatec.deam.R.id.stlTab, 10);
        sViewsWithIds.put(com.jaltatec.deam.R.id.view_pager, 11);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;

    public FragmentHomePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: index 0 is the root, 1 to 3 are tagged views and 4 to 11 are the ids
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public FragmentHomePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of LiveData slots this binding observes, and the casts must follow
        // the order of the superclass constructor's parameters.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // mapBindings located these views by their tags, so the tags are cleared once the views
        // are held; setRootTag then lets the root be mapped back to this binding.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        // The callbacks carry source ids 1 to 3, which _internalCallbackOnClick matches;
        // invalidateAll then requests the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, and it replaces the flags instead of adding to them
                // because a full pass covers every other bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings, and again after any
            // setter or observed change.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 7 and 10 mark a dirty bit and schedule a rebind, while 20 and 26 only store the
        // value; any other id leaves variableSet false, which tells the caller this layout has no
        // such variable.
        if (7 == variableId) {
            setClickProxy((com.jaltatec.deam.ui.fragment.home.HomePageFragment.HomeClickHandler) variable);
        }
        else if (10 == variableId) {
            setViewModel((com.jaltatec.deam.ui.fragment.home.HomePageViewModel) variable);
        }
        else if (20 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.LinearLayoutManager) variable);
        }
        else if (26 == variableId) {
            setItemDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickProxy(@Nullable com.jaltatec.deam.ui.fragment.home.HomePageFragment.HomeClickHandler clickProxy) {
        this.mClickProxy = clickProxy;
        synchronized(this) {
            // The handler is read when a click arrives, so this bit leads to no view update of its
            // own.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.jaltatec.deam.ui.fragment.home.HomePageViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass read viewModel.city again, move the slot-0 observer onto
            // it and rewrite the label.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.LinearLayoutManager layoutManager) {
        // This sets no dirty bit and requests no rebind, and executeBindings never reads this
        // field.
        this.mLayoutManager = layoutManager;
    }
    @Override
    public void setItemDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration) {
        this.mItemDecoration = itemDecoration;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; fieldId 0 is a new value.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == 0) {
            synchronized(this) {
                // Slot 0 is the only slot, so this always sets 0x1; other slots and other field
                // ids are refused with false.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives during the
            // pass sets new bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean all = (dirtyFlags & 0x8L) != 0;
        boolean ClickProxyChanged = all || (dirtyFlags & 0x2L) != 0;
        boolean ViewModelChanged = all || (dirtyFlags & 0x4L) != 0;
        com.jaltatec.deam.ui.fragment.home.HomePageViewModel viewModel = mViewModel;
        // slot 0: viewModel.city
        androidx.lifecycle.MutableLiveData<String> cityLiveData = viewModel != null ? viewModel.city : null;
        if (ViewModelChanged) {
            // The observer is registered again only when the view model changed; with a null view
            // model the slot receives null, which drops the old observer.
            updateLiveDataRegistration(0, cityLiveData);
        }
        String city = cityLiveData != null ? cityLiveData.getValue() : null;
        // Example: dirtyFlags 0x1 (a new city was posted) skips re-registration but still rewrites
        // the text, 0x4 (a new view model) does both, and 0x2 alone does neither.
        boolean cityChanged = ViewModelChanged || (dirtyFlags & 0x1L) != 0;

        if (all) {
            // The callback objects live as long as the binding, so attaching them once on the full
            // pass is enough.
            this.addressLayout.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
        if (cityChanged) {
            // If the view model, the LiveData or its value is missing, city is null and that null
            // is passed to the adapter.
            TextViewBindingAdapter.setText(this.mboundView1, city);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the number each ClickCallback was built with: 1 is the address layout, 2 the
        // search view and 3 the customer-service view, and any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.jaltatec.deam.ui.fragment.home.HomePageFragment.HomeClickHandler handler = mClickProxy;
                // The handler was copied into a local so a concurrent setClickProxy cannot change
                // it between the null check and the call; with no handler set, the click is
                // ignored.
                if (handler != null) {
                    handler.onLocationClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.jaltatec.deam.ui.fragment.home.HomePageFragment.HomeClickHandler handler = mClickProxy;
                if (handler != null) {
                    handler.openSearch();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.jaltatec.deam.ui.fragment.home.HomePageFragment.HomeClickHandler handler = mClickProxy;
                if (handler != null) {
                    handler.openCustomerService();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.city
        flag 1 (0x2L): ClickProxy
        flag 2 (0x4L): ViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
