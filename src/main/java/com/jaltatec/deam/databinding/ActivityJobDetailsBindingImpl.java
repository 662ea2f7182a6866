/*
 * Keeps the job details screen in step with its view model and click handler. Setters and the
 * observed LiveData slots mark bits in mDirtyFlags, always under synchronized(this), and ask for a
 * rebind. executeBindings later takes and clears those bits and writes only the views whose inputs
 * changed. It re-registers the three LiveData observers whenever the view model is replaced.
 * Clicks flow from six ClickCallback instances, each with its own id, into
 * _internalCallbackOnClick, which forwards them to the current handler. The constructor ends with
 * invalidateAll, so the first pass binds everything, including click listeners that later passes
 * never touch.
 */
package com.jaltatec.deam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.TextViewBindingAdapters;
import app.binding.ViewBindings;

import callback.ClickCallback;

/**
 * Concrete binding for activity_job_details: the job's name, salary, type, place, requirements,
 * merchant, applicant count, collect label and apply button from viewModel.jobDetails; the error
 * banner (viewModel.title, tap to reload); the similar jobs (viewModel.relatedItems) through the
 * JobAdapter (5) with the top decoration (13). Welfare tags, avatars and the description are filled
 * by JobDetailsActivity through their ids. The tag and icon lists (16, 24, 19, 2, 14) are kept but
 * bound to no view: nothing in the page fills selfTags or ids.
 */
public class ActivityJobDetailsBindingImpl extends ActivityJobDetailsBinding implements ClickCallback.Listener {

    /**
     * No included layouts, so mapBindings resolves only this layout's own views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression. mapBindings stores each one at its
        // paired index of the bindings array, 13 to 24, and the second constructor hands those
        // entries to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jaltatec.deam.R.id.flexbox, 13);
        sViewsWithIds.put(com.jaltatec.deam.R.id.frameLayout, 14);
        sViewsWithIds.put(com.jaltatec.deam.R.id.llBottom, 15);
        sViewsWithIds.put(com.jaltatec.deam.R.id.llMShowMore, 16);
        sViewsWithIds.put(com.jaltatec.deam.R.id.llRightTitle, 17);
        sViewsWithIds.put(com.jaltatec.deam.R.id.rlTitle, 18);
        sViewsWithIds.put(com.jaltatec.deam.R.id.tvJobDescription, 19);
        sViewsWithIds.put(com.jaltatec.deam.R.id.tvPrice, 20);
        sViewsWithIds.put(com.jaltatec.deam.R.id.tv_similar, 21);
        sViewsWithIds.put(com.jaltatec.deam.R.id.tvTextMore, 22);
        sViewsWithIds.put(com.jaltatec.deam.R.id.tvTip1, 23);
        sViewsWithIds.put(com.jaltatec.deam.R.id.tvTip2, 24);
    }
    // views
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView10;
    @NonNull
    public final android.widget.TextView mboundView11;
    @NonNull
    public final android.widget.TextView mboundView12;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback6;

    public ActivityJobDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the size of the bindings array: indices 0-12 hold views with expressions and 13-24
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    public ActivityJobDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of LiveData slots this binding observes (title, jobDetails,
        // relatedItems), the same bound that onFieldChange checks.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.flexbox.FlexboxLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            );
        // Each setTag(null) clears the marker tag that mapBindings used to find the view, so the
        // view no longer carries it.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (androidx.recyclerview.widget.RecyclerView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.clLayout.setTag(null);
        // Links the root view to this binding so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        mCallback4 = new ClickCallback(this, 4);
        mCallback5 = new ClickCallback(this, 5);
        mCallback6 = new ClickCallback(this, 6);
        // Starts with a full pass pending, so the first executeBindings attaches the listeners and
        // reads every input even if no setter has been called yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 alone stands for every input: each
                // "changed" test in executeBindings includes it.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter, LiveData change or invalidateAll until executeBindings takes
            // the flags and sets them back to zero.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller knows nothing was set; a value of the wrong
        // type fails the cast with ClassCastException.
        if (16 == variableId) {
            setFlexboxLayoutManager((com.google.android.flexbox.FlexboxLayoutManager) variable);
        }
        else if (24 == variableId) {
            setJobTagAdapter((com.jaltatec.deam.ui.adapter.JobTagAdapter) variable);
        }
        else if (19 == variableId) {
            setLinearLayoutManager((androidx.recyclerview.widget.LinearLayoutManager) variable);
        }
        else if (2 == variableId) {
            setImageIconAdapter((com.jaltatec.deam.ui.adapter.ImageIconAdapter) variable);
        }
        else if (14 == variableId) {
            setItemDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
        }
        else if (5 == variableId) {
            setJobAdapter((com.jaltatec.deam.ui.adapter.JobAdapter) variable);
        }
        else if (8 == variableId) {
            setClickProxy((com.jaltatec.deam.ui.page.jobdetails.JobDetailsActivity.ActionHandler) variable);
        }
        else if (10 == variableId) {
            setViewModel((com.jaltatec.deam.ui.page.jobdetails.JobDetailsViewModel) variable);
        }
        else if (13 == variableId) {
            setTopDecoration((com.jaltatec.deam.view.widget.LinearSpacingTopDecoration) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFlexboxLayoutManager(@Nullable com.google.android.flexbox.FlexboxLayoutManager flexboxLayoutManager) {
        // Only stores the value: no flag is set, no rebind is requested and executeBindings never
        // reads it. The same holds for the next four setters.
        this.mFlexboxLayoutManager = flexboxLayoutManager;
    }
    @Override
    public void setJobTagAdapter(@Nullable com.jaltatec.deam.ui.adapter.JobTagAdapter jobTagAdapter) {
        this.mJobTagAdapter = jobTagAdapter;
    }
    @Override
    public void setLinearLayoutManager(@Nullable androidx.recyclerview.widget.LinearLayoutManager linearLayoutManager) {
        this.mLinearLayoutManager = linearLayoutManager;
    }
    @Override
    public void setImageIconAdapter(@Nullable com.jaltatec.deam.ui.adapter.ImageIconAdapter imageIconAdapter) {
        this.mImageIconAdapter = imageIconAdapter;
    }
    @Override
    public void setItemDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration) {
        this.mItemDecoration = itemDecoration;
    }
    @Override
    public void setJobAdapter(@Nullable com.jaltatec.deam.ui.adapter.JobAdapter jobAdapter) {
        // Flag 0x8 makes the next pass attach this adapter and resubmit the related list;
        // notifyPropertyChanged uses the same id, 5, as setVariable.
        this.mJobAdapter = jobAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setClickProxy(@Nullable com.jaltatec.deam.ui.page.jobdetails.JobDetailsActivity.ActionHandler clickProxy) {
        // Clicks read mClickProxy when they happen, so a new handler applies from the next click
        // without any view being rewritten.
        this.mClickProxy = clickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.jaltatec.deam.ui.page.jobdetails.JobDetailsViewModel viewModel) {
        // Flag 0x20 makes the next pass move all three LiveData observers to this view model's
        // fields and rebind every view that depends on them. A null view model unregisters the
        // observers, and those views receive null.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setTopDecoration(@Nullable com.jaltatec.deam.view.widget.LinearSpacingTopDecoration topDecoration) {
        // Flag 0x40 makes the next pass reapply the decoration on the related-jobs list.
        this.mTopDecoration = topDecoration;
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
                // Slot n sets bit n, so a new jobDetails value (slot 1) sets 0x2 and only the job
                // views rebind. Returning true tells the caller that a rebind is needed.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        // Other slots or field ids are ignored and request no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared together under the lock. A change that arrives while
            // views are being written sets fresh bits and schedules another pass, so it is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each "changed" flag is true on a full pass or when its own bit is set.
        boolean all = (dirtyFlags & 0x80L) != 0;
        boolean JobAdapterChanged = all || (dirtyFlags & 0x8L) != 0;
        boolean ClickProxyChanged = all || (dirtyFlags & 0x10L) != 0;
        boolean ViewModelChanged = all || (dirtyFlags & 0x20L) != 0;
        boolean TopDecorationChanged = all || (dirtyFlags & 0x40L) != 0;
        com.jaltatec.deam.ui.page.jobdetails.JobDetailsViewModel viewModel = mViewModel;
        // slot 0: viewModel.title
        androidx.lifecycle.MutableLiveData<String> titleLiveData = viewModel != null ? viewModel.title : null;
        // Re-registers only when the view model changed; otherwise the existing observer on slot 0
        // stays and only the value is read again.
        if (ViewModelChanged) {
            updateLiveDataRegistration(0, titleLiveData);
        }
        String title = titleLiveData != null ? titleLiveData.getValue() : null;
        // Example: with only 0x1 set, titleChanged is true while jobDetailsChanged and
        // relatedItemsChanged are false, so only the banner text is rewritten.
        boolean titleChanged = ViewModelChanged || (dirtyFlags & 0x1L) != 0;
        // slot 1: viewModel.jobDetails
        androidx.lifecycle.MutableLiveData<com.jaltatec.deam.data.bean.Jobdetails> jobDetailsLiveData = viewModel != null ? viewModel.jobDetails : null;
        if (ViewModelChanged) {
            updateLiveDataRegistration(1, jobDetailsLiveData);
        }
        com.jaltatec.deam.data.bean.Jobdetails jobDetails = jobDetailsLiveData != null ? jobDetailsLiveData.getValue() : null;
        boolean jobDetailsChanged = ViewModelChanged || (dirtyFlags & 0x2L) != 0;
        // slot 2: viewModel.relatedItems
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.jaltatec.deam.data.bean.ItemJobBean.ListDTO>> relatedItemsLiveData = viewModel != null ? viewModel.relatedItems : null;
        if (ViewModelChanged) {
            updateLiveDataRegistration(2, relatedItemsLiveData);
        }
        java.util.ArrayList<com.jaltatec.deam.data.bean.ItemJobBean.ListDTO> relatedItems = relatedItemsLiveData != null ? relatedItemsLiveData.getValue() : null;
        boolean relatedItemsChanged = ViewModelChanged || (dirtyFlags & 0x4L) != 0;

        // The click listeners are final and never change, so they are attached once, on the full
        // pass.
        if (all) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.tvTip2.setOnClickListener(mCallback4);
            this.mboundView11.setOnClickListener(mCallback5);
            this.mboundView12.setOnClickListener(mCallback6);
        }
        if (titleChanged) {
            // Visibility is set before the text, so the banner shows only for a non-blank title;
            // tapping it (callback 3) asks the handler to reload.
            ViewBindings.setVisibleIfNotBlank(this.mboundView3, title);
            TextViewBindingAdapter.setText(this.mboundView3, title);
        }
        // With a null jobDetails the local strings stay null, the text views get null, and the
        // adapters that take the whole bean receive null too.
        if (jobDetailsChanged) {
            String jobName = null;
            String price = null;
            String merchant = null;
            String applyNum = null;
            String collectText = null;
            if (jobDetails != null) {
                jobName = jobDetails.jobName;
                // Example: salary 150 and salaryUnitName "hour" give "150元/hour". A null salary
                // with that unit gives "/hour", and both null give an empty string.
                price = (jobDetails.salary != null ? jobDetails.salary + "元" : "")
                        + (jobDetails.salaryUnitName != null ? "/" + jobDetails.salaryUnitName : "");
                // Prefers merchantName and falls back to companyName, which may itself be null.
                merchant = jobDetails.merchantName != null ? jobDetails.merchantName : jobDetails.companyName;
                // Example: applyNum 12 gives "12人已报名".
                applyNum = jobDetails.applyNum + "人已报名";
                // collectStatus 0 picks the first label; any other value, such as 1, picks the
                // second.
                collectText = jobDetails.collectStatus == 0 ? "收藏" : "已收藏";
                // Called only when the bean is non-null, because it reads jobType from it.
                TextViewBindingAdapters.bindJobTypeText(this.mboundView5, jobDetails.jobType);
            }
            TextViewBindingAdapter.setText(this.mboundView4, jobName);
            TextViewBindingAdapter.setText(this.tvPrice, price);
            TextViewBindingAdapters.bindJobTypeVisible(this.mboundView6, jobDetails);
            TextViewBindingAdapters.bindJobRequirements(this.mboundView7, jobDetails);
            TextViewBindingAdapter.setText(this.mboundView8, merchant);
            TextViewBindingAdapter.setText(this.mboundView9, applyNum);
            TextViewBindingAdapter.setText(this.mboundView11, collectText);
            TextViewBindingAdapters.bindApplyStatusText(this.mboundView12, jobDetails);
        }
        if (JobAdapterChanged) {
            ViewBindings.setBaseAdapter(this.mboundView10, mJobAdapter);
        }
        // Also runs when the adapter changes, and after setBaseAdapter in the same pass, so a
        // newly set adapter is given the current related list. A null list is passed on as is.
        if (relatedItemsChanged || JobAdapterChanged) {
            ViewBindings.submitDataList(this.mboundView10, relatedItems);
        }
        if (TopDecorationChanged) {
            // Runs on a full pass or after setTopDecoration.
            ViewBindings.bindItemDecoration(this.mboundView10, mTopDecoration);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id given to each ClickCallback: 1 is mboundView1, 2 is mboundView2, 3 is
        // mboundView3 (the title banner), 4 is tvTip2, 5 is mboundView11 (the collect label) and 6
        // is mboundView12 (the apply label). With no handler set, a click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.jaltatec.deam.ui.page.jobdetails.JobDetailsActivity.ActionHandler handler = mClickProxy;
                if (handler != null) {
                    handler.close();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.jaltatec.deam.ui.page.jobdetails.JobDetailsActivity.ActionHandler handler = mClickProxy;
                if (handler != null) {
                    handler.openComplaint();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.jaltatec.deam.ui.page.jobdetails.JobDetailsActivity.ActionHandler handler = mClickProxy;
                if (handler != null) {
                    handler.reloadData();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.jaltatec.deam.ui.page.jobdetails.JobDetailsActivity.ActionHandler handler = mClickProxy;
                if (handler != null) {
                    handler.openGuarantee();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.jaltatec.deam.ui.page.jobdetails.JobDetailsActivity.ActionHandler handler = mClickProxy;
                if (handler != null) {
                    handler.toggleCollect();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.jaltatec.deam.ui.page.jobdetails.JobDetailsActivity.ActionHandler handler = mClickProxy;
                if (handler != null) {
                    handler.onApplyClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.jobDetails
        flag 2 (0x4L): viewModel.relatedItems
        flag 3 (0x8L): JobAdapter
        flag 4 (0x10L): ClickProxy
        flag 5 (0x20L): ViewModel
        flag 6 (0x40L): TopDecoration
        flag 7 (0x80L): null
    flag mapping end*/
}
