/*
 * Keeps the search page in step with a SearchViewModel, a JobAdapter, a LinearSpacingDecoration
 * and a SearchActionHandler. Each setter marks its own bit in mDirtyFlags, and each of the three
 * LiveData slots (job list, keyword, has-data) marks its own bit when a new value arrives.
 * executeBindings takes and clears the bits and updates only the views tied to the bits that are
 * set. The full-pass bit 0x80, set by invalidateAll, turns every part on and attaches the click
 * listeners and the text watcher once.
 */
package com.jaltatec.deam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ViewBindings;

import callback.ClickCallback;

/**
 * Concrete binding for activity_search: the search word two-way on viewModel.keyword, the result
 * list (viewModel.jobList) through the JobAdapter (1) with its decoration (13), the list or the
 * no-data panel by viewModel.hasData, and the back, search and clear-history clicks. The history
 * and hot-word tags are built by SearchActivity in the two flexbox views.
 */
public class ActivitySearchBindingImpl extends ActivitySearchBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views reachable only by id take slots 4 to 13 after the tagged views 0 to 3, 14 slots in
        // all.
        sViewsWithIds.put(com.jaltatec.deam.R.id.etSearch, 4);
        sViewsWithIds.put(com.jaltatec.deam.R.id.flexbox, 5);
        sViewsWithIds.put(com.jaltatec.deam.R.id.hosflexbox, 6);
        sViewsWithIds.put(com.jaltatec.deam.R.id.ivLeftSeach, 7);
        sViewsWithIds.put(com.jaltatec.deam.R.id.ivNoData, 8);
        sViewsWithIds.put(com.jaltatec.deam.R.id.ivReturn, 9);
        sViewsWithIds.put(com.jaltatec.deam.R.id.ivRightSeach, 10);
        sViewsWithIds.put(com.jaltatec.deam.R.id.refreshLayout, 11);
        sViewsWithIds.put(com.jaltatec.deam.R.id.rlSearch, 12);
        sViewsWithIds.put(com.jaltatec.deam.R.id.tvNoDataOrLogin, 13);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    // two-way: the typed word goes to viewModel.keyword
    public final InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field as a plain string; with no model or no keyword LiveData the typed
            // text is not stored anywhere.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etSearch);
            com.jaltatec.deam.ui.page.search.SearchViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.keyword != null) {
                // Setting the value fires slot 1, whose rebind writes the same text back through
                // TextViewBindingAdapter.setText; that adapter skips text equal to what the view
                // already shows, which keeps the two directions from looping.
                viewModel.keyword.setValue(callbackArg_0);
            }
        }
    };

    public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of LiveData observer slots that executeBindings fills with jobList,
        // keyword and hasData.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[4]
            , (com.google.android.flexbox.FlexboxLayout) bindings[5]
            , (com.google.android.flexbox.FlexboxLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        // Placed after the callbacks are built because the full pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x80 alone; executeBindings treats that bit as every
                // part having changed.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 8 is the click handler and 10 the view model; any other id returns false so the
        // caller knows the layout lacks it.
        boolean variableSet = true;
        if (1 == variableId) {
            setAdapter((com.jaltatec.deam.ui.adapter.JobAdapter) variable);
        }
        else if (8 == variableId) {
            setClickHandler((com.jaltatec.deam.ui.page.search.SearchActivity.SearchActionHandler) variable);
        }
        else if (10 == variableId) {
            setViewModel((com.jaltatec.deam.ui.page.search.SearchViewModel) variable);
        }
        else if (13 == variableId) {
            setDecoration((com.jaltatec.deam.view.widget.LinearSpacingDecoration) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.jaltatec.deam.ui.adapter.JobAdapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable com.jaltatec.deam.ui.page.search.SearchActivity.SearchActionHandler clickHandler) {
        // Clicks read mClickHandler when they happen, so a new handler takes effect on the next
        // click.
        this.mClickHandler = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.jaltatec.deam.ui.page.search.SearchViewModel viewModel) {
        // Bit 0x20 makes the next pass move all three LiveData registrations to the new model's
        // fields.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setDecoration(@Nullable com.jaltatec.deam.view.widget.LinearSpacingDecoration decoration) {
        this.mDecoration = decoration;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; fieldId 0 is a new value.
        if (localFieldId >= 0 && localFieldId < 3 && fieldId == 0) {
            synchronized(this) {
                // For example, a new hasData value arrives on slot 2 and sets 1L << 2 = 0x4; slots
                // outside 0 to 2 or other field ids return false and schedule nothing.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change during this pass sets
        // fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x80 forces every ...Changed flag to true, so the first pass and any invalidateAll
        // update all views.
        boolean all = (dirtyFlags & 0x80L) != 0;
        boolean AdapterChanged = all || (dirtyFlags & 0x8L) != 0;
        boolean ClickHandlerChanged = all || (dirtyFlags & 0x10L) != 0;
        boolean ViewModelChanged = all || (dirtyFlags & 0x20L) != 0;
        boolean DecorationChanged = all || (dirtyFlags & 0x40L) != 0;
        com.jaltatec.deam.ui.page.search.SearchViewModel viewModel = mViewModel;
        // slot 0: viewModel.jobList
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.jaltatec.deam.data.bean.ItemJobBean.ListDTO>> jobListLiveData = viewModel != null ? viewModel.jobList : null;
        // Registration moves only when the model changes; otherwise the existing observer on slot
        // 0 stays. A null model clears the slot.
        if (ViewModelChanged) {
            updateLiveDataRegistration(0, jobListLiveData);
        }
        // The current list is read on every pass but only pushed to the view when its own bit, the
        // model or the adapter changed.
        java.util.ArrayList<com.jaltatec.deam.data.bean.ItemJobBean.ListDTO> jobList = jobListLiveData != null ? jobListLiveData.getValue() : null;
        boolean jobListChanged = ViewModelChanged || (dirtyFlags & 0x1L) != 0;
        // slot 1: viewModel.keyword
        androidx.lifecycle.MutableLiveData<String> keywordLiveData = viewModel != null ? viewModel.keyword : null;
        if (ViewModelChanged) {
            updateLiveDataRegistration(1, keywordLiveData);
        }
        String keyword = keywordLiveData != null ? keywordLiveData.getValue() : null;
        boolean keywordChanged = ViewModelChanged || (dirtyFlags & 0x2L) != 0;
        // slot 2: viewModel.hasData
        androidx.lifecycle.MutableLiveData<Boolean> hasDataLiveData = viewModel != null ? viewModel.hasData : null;
        if (ViewModelChanged) {
            updateLiveDataRegistration(2, hasDataLiveData);
        }
        Boolean hasData = hasDataLiveData != null ? hasDataLiveData.getValue() : null;
        // Example: only hasData changed, so dirtyFlags is 0x4; the keyword, adapter, list and
        // decoration steps are skipped and only the two visibilities are set.
        boolean hasDataChanged = ViewModelChanged || (dirtyFlags & 0x4L) != 0;

        // The listeners and the text watcher are final, so they are attached only on the full
        // pass.
        if (all) {
            this.ivReturn.setOnClickListener(mCallback1);
            this.tvRightSeach.setOnClickListener(mCallback2);
            this.mboundView1.setOnClickListener(mCallback3);
            TextViewBindingAdapter.setTextWatcher(this.etSearch, null, null, null, etSearchandroidTextAttrChanged);
        }
        if (keywordChanged) {
            // A null keyword is passed through as null text.
            TextViewBindingAdapter.setText(this.etSearch, keyword);
        }
        if (AdapterChanged) {
            ViewBindings.setBaseAdapter(this.mboundView2, mAdapter);
        }
        // Also runs when only the adapter changed, after setBaseAdapter in the same pass, so a
        // newly set adapter is handed the current list.
        if (jobListChanged || AdapterChanged) {
            ViewBindings.submitDataList(this.mboundView2, jobList);
        }
        if (DecorationChanged) {
            ViewBindings.bindItemDecoration(this.mboundView2, mDecoration);
        }
        if (hasDataChanged) {
            // safeUnbox turns a null hasData into false, so before any result arrives the no-data
            // panel shows and the refresh layout is hidden.
            boolean has = ViewDataBinding.safeUnbox(hasData);
            ViewBindings.setVisible(this.refreshLayout, has);
            ViewBindings.setVisible(this.mboundView3, !has);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source ids 1 to 3 come from ivReturn, tvRightSeach and mboundView1; each case drops the
        // click when no handler is set, and any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.jaltatec.deam.ui.page.search.SearchActivity.SearchActionHandler handler = mClickHandler;
                if (handler != null) {
                    handler.onBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.jaltatec.deam.ui.page.search.SearchActivity.SearchActionHandler handler = mClickHandler;
                if (handler != null) {
                    handler.onSearch();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.jaltatec.deam.ui.page.search.SearchActivity.SearchActionHandler handler = mClickHandler;
                if (handler != null) {
                    handler.clearHistory();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.jobList
        flag 1 (0x2L): viewModel.keyword
        flag 2 (0x4L): viewModel.hasData
        flag 3 (0x8L): Adapter
        flag 4 (0x10L): ClickHandler
        flag 5 (0x20L): ViewModel
        flag 6 (0x40L): Decoration
        flag 7 (0x80L): null
    flag mapping end*/
}
