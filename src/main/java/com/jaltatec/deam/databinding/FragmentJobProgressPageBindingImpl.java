/*
 * Implements the job progress binding. It locates seven views in the inflated layout and watches
 * four LiveData fields of JobListViewModel: message, hasData, loadFailed and jobList. Their values
 * are pushed into a RecyclerView, a content layout, a loading indicator, a text view and an action
 * button. Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind, and
 * executeBindings later takes those bits and updates just the views whose inputs changed. Every
 * change to mDirtyFlags happens inside synchronized(this), so concurrent setters cannot drop each
 * other's bits.
 */
package com.jaltatec.deam.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltatec.deam.R;
import com.jaltatec.deam.data.bean.JobProgressBean;
import com.jaltatec.deam.ui.adapter.JobProgressAdataer;
import com.jaltatec.deam.ui.page.progress.JobListViewModel;
import com.jaltatec.deam.ui.page.progress.JobProgressFragment;
import com.jaltatec.deam.view.widget.LinearSpacingDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

import callback.ClickCallback;

import app.binding.ViewBindings;


public class FragmentJobProgressPageBindingImpl extends FragmentJobProgressPageBinding implements ClickCallback.Listener {

    /**
     * There are no included layouts. sViewsWithIds maps R.id.refreshLayout to slot 6 of the array
     * that mapBindings builds.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public final static SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 6);
    }
    // one bit per observed LiveData (0x1..0x8) and bound variable (0x10..0x80); 0x100 forces a full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final AVLoadingIndicatorView loadingIndicator;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView actionButton;
    @Nullable
    public final View.OnClickListener clickListener;

    public FragmentJobProgressPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array. Slots 0 to 5 are the tagged views assigned below, and
        // slot 6 is the refresh layout found by its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentJobProgressPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots, matching localFieldId 0 to 3 used by onFieldChange
        // and updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (SmartRefreshLayout) bindings[6]
            );
        // Each view is cast from its slot and has its tag cleared once it has been found.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.loadingIndicator = (AVLoadingIndicatorView) bindings[3];
        this.loadingIndicator.setTag(null);
        this.contentText = (TextView) bindings[4];
        this.contentText.setTag(null);
        this.actionButton = (TextView) bindings[5];
        this.actionButton.setTag(null);
        setRootTag(root);
        // One listener for the action button; 1 is the source id passed back to _internalCallbackOnClick.
        clickListener = new ClickCallback(this, 1);
        // Schedules the first full pass, which is also the pass that attaches the button listener.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x100 alone is enough because every mask tested in
                // executeBindings includes it: 0x14f, 0x141, 0x142, 0x144, 0x148, 0x120, 0x180 and
                // 0x100.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a setter whose pass has not run yet, counts as
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * The ids match the ones each setter passes to notifyPropertyChanged. An unknown id returns
     * false and changes nothing. A value of the wrong type fails at the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setClickProxy((com.jaltatec.deam.ui.page.progress.JobProgressFragment.RefreshHandler) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.jaltatec.deam.ui.adapter.JobProgressAdataer) variable);
        }
        else if (10 == variableId) {
            setViewModel((com.jaltatec.deam.ui.page.progress.JobListViewModel) variable);
        }
        else if (13 == variableId) {
            setItemDecoration((com.jaltatec.deam.view.widget.LinearSpacingDecoration) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickProxy(@Nullable JobProgressFragment.RefreshHandler Clickproxy) {
        this.mClickProxy = Clickproxy;
        synchronized(this) {
            // No view expression reads this bit; _internalCallbackOnClick reads mClickProxy at click time, so a new
            // handler works without rebinding the listener.
            mDirtyFlags |= 0x10L;
        }
        // Notifies property listeners under id 8, the same id that setVariable maps to this
        // setter.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable JobListViewModel Data) {
        this.mViewModel = Data;
        synchronized(this) {
            // 0x40 is part of the 0x141 to 0x148 masks. A new view model therefore causes all four
            // LiveData fields to be re-read and re-registered on the next pass.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setItemDecoration(@Nullable LinearSpacingDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized(this) {
            // 0x80 matches only the 0x180 mask, so only the item decoration is reapplied.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable JobProgressAdataer Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x20 matches only the 0x120 mask, so a new adapter alone does not resubmit the job
            // list.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true tells the
        // base class a rebind is needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataDisplayContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDataDisplay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDataDisplayButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelDataHistoryData((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.jaltatec.deam.data.bean.JobProgressBean>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelDataDisplayContent(MutableLiveData<String> DataDisplayContent, int fieldId) {
        // Only fieldId 0 sets the bit. Any other field id is ignored and returns false, so no
        // rebind follows; the three handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDataDisplay(MutableLiveData<Boolean> DataDisplay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDataDisplayButton(MutableLiveData<Boolean> DataDisplayButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDataHistoryData(MutableLiveData<ArrayList<JobProgressBean>> DataHistoryData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 causes jobList to be re-read and resubmitted to the list.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A change that arrives during this
            // pass therefore sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied to locals once, so every branch below works from the same
        // values even if a setter runs meanwhile.
        com.jaltatec.deam.ui.adapter.JobProgressAdataer adapter = mAdapter;
        com.jaltatec.deam.ui.page.progress.JobListViewModel viewModel = mViewModel;
        com.jaltatec.deam.view.widget.LinearSpacingDecoration itemDecoration = mItemDecoration;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDataDisplayContent = null;
        boolean androidxDatabindingBaseObservableFieldsViewModelDataHasDataGetValue = false;
        java.lang.String viewModelDataDisplayContentJavaLangStringViewModelDataDisplayGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.jaltatec.deam.data.bean.JobProgressBean>> viewModelJobList = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDataDisplay = null;
        boolean viewModelDataLoadFailedViewModelDataDisplayButton = false;
        java.util.ArrayList<com.jaltatec.deam.data.bean.JobProgressBean> viewModelDataDisplayJavaUtilArrayListComJaltatecDeamDataBeanJobProgressBeanViewModelJobListGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDataDisplayButton = null;

        // 0x14f combines 0x100, 0x40 and the four LiveData bits. The view model section runs only
        // on a full pass, after a new view model, or after a LiveData change.
        if ((dirtyFlags & 0x14fL) != 0) {

            if ((dirtyFlags & 0x141L) != 0) {
                    if (viewModel != null) {
                        viewModelDataDisplayContent = viewModel.message;
                    }
                    // Re-registers slot 0 whenever this branch runs. When viewModel is null, null
                    // is passed, so the previous view model's message is no longer watched.
                    updateLiveDataRegistration(0, viewModelDataDisplayContent);

                    // A null LiveData or a null value leaves the string null, and the helpers
                    // below receive that null unchanged.
                    viewModelDataDisplayContentJavaLangStringViewModelDataDisplayGetValue = viewModelDataDisplayContent != null ? viewModelDataDisplayContent.getValue() : null;
            }
            // safeUnbox turns a null LiveData or a null value into false. With hasData unset, the
            // negation is true and the content layout is shown; when hasData is true, the layout
            // is hidden.
            if ((dirtyFlags & 0x142L) != 0) {
                    if (viewModel != null) {
                        viewModelDataDisplay = viewModel.hasData;
                    }
                    updateLiveDataRegistration(1, viewModelDataDisplay);

                    // the content layout is shown for the inverse of this value
                    androidxDatabindingBaseObservableFieldsViewModelDataHasDataGetValue = !ViewDataBinding.safeUnbox(viewModelDataDisplay != null ? viewModelDataDisplay.getValue() : null);
            }
            if ((dirtyFlags & 0x144L) != 0) {
                    if (viewModel != null) {
                        viewModelDataDisplayButton = viewModel.loadFailed;
                    }
                    updateLiveDataRegistration(2, viewModelDataDisplayButton);

                    // A null loadFailed unboxes to false, which hides the action button later in
                    // this pass; true shows it.
                    viewModelDataLoadFailedViewModelDataDisplayButton = ViewDataBinding.safeUnbox(viewModelDataDisplayButton != null ? viewModelDataDisplayButton.getValue() : null);
            }
            if ((dirtyFlags & 0x148L) != 0) {
                    if (viewModel != null) {
                        viewModelJobList = viewModel.jobList;
                    }
                    updateLiveDataRegistration(3, viewModelJobList);

                    // The list is null when jobList is null or holds no value, and it is still
                    // submitted.
                    viewModelDataDisplayJavaUtilArrayListComJaltatecDeamDataBeanJobProgressBeanViewModelJobListGetValue = viewModelJobList != null ? viewModelJobList.getValue() : null;
            }
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // Runs before submitDataList in this method, so on a full pass the adapter is set
            // before the list is handed to the RecyclerView.
            ViewBindings.setBaseAdapter(this.recyclerView, adapter);
        }
        if ((dirtyFlags & 0x148L) != 0)
        {
            // Runs for a full pass, a new view model or a jobList change, but not for a new
            // adapter alone.
            ViewBindings.submitDataList(this.recyclerView, viewModelDataDisplayJavaUtilArrayListComJaltatecDeamDataBeanJobProgressBeanViewModelJobListGetValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // Applies the decoration on a full pass or after setItemDecoration, and passes a null
            // decoration through unchanged.
            ViewBindings.bindItemDecoration(this.recyclerView, itemDecoration);
        }
        if ((dirtyFlags & 0x142L) != 0)
        {
            ViewBindings.setVisible(this.contentLayout, androidxDatabindingBaseObservableFieldsViewModelDataHasDataGetValue);
        }
        if ((dirtyFlags & 0x141L) != 0)
        {
            // The same message string drives the indicator, the text's visibility and the text
            // itself, so these three always update together.
            ViewBindings.setHiddenIfNotBlank(this.loadingIndicator, viewModelDataDisplayContentJavaLangStringViewModelDataDisplayGetValue);
            ViewBindings.setVisibleIfNotBlank(this.contentText, viewModelDataDisplayContentJavaLangStringViewModelDataDisplayGetValue);
            TextViewBindingAdapter.setText(this.contentText, viewModelDataDisplayContentJavaLangStringViewModelDataDisplayGetValue);
        }
        if ((dirtyFlags & 0x144L) != 0)
        {
            ViewBindings.setVisible(this.actionButton, viewModelDataLoadFailedViewModelDataDisplayButton);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Attached only when 0x100 is set, that is, after construction or invalidateAll. The
            // single ClickCallback created in the constructor never changes, so it never needs
            // re-attaching.
            this.actionButton.setOnClickListener(this.clickListener);
        }
    }
    /**
     * sourceId is not checked because the action button is the only click source. If no click
     * proxy is set, a click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        // clickProxy
        com.jaltatec.deam.ui.page.progress.JobProgressFragment.RefreshHandler clickProxy = mClickProxy;


        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {



            clickProxy.reloadFromStart();
        }
    }
}
