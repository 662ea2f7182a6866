/*
 * Binds the position-status screen to a PositionStatusViewModel and a StatusClickHandler. Four
 * LiveData fields, progressItems, jobDetails, positionStatus and errorMessage, sit in slots 0 to
 * 3. A posted value sets its slot's bit through onFieldChange, while a new view model or a full
 * invalidation sets bits that rerun everything. executeBindings takes and clears the bits under
 * the lock, then pushes the progress steps, the status notice and its time, the error line and the
 * job card fields into their views. Four views forward taps through numbered ClickCallbacks to the
 * handler.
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
 * Concrete binding for activity_position_status: the three status steps (viewModel.progressItems)
 * on the ProgressView, the status notice and its time (viewModel.positionStatus), the error line,
 * the job card (viewModel.jobDetails; tap for details), the collect label and the chat button.
 */
public class ActivityPositionStatusBindingImpl extends ActivityPositionStatusBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The seven views that have ids but no binding expressions get indexes 9 to 15, after the
        // bound views at 0 to 8, so mapBindings is asked for 16 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jaltatec.deam.R.id.flGgcontent, 9);
        sViewsWithIds.put(com.jaltatec.deam.R.id.llBottom, 10);
        sViewsWithIds.put(com.jaltatec.deam.R.id.llRight, 11);
        sViewsWithIds.put(com.jaltatec.deam.R.id.llsc, 12);
        sViewsWithIds.put(com.jaltatec.deam.R.id.rlTop, 13);
        sViewsWithIds.put(com.jaltatec.deam.R.id.tvTitle, 14);
        sViewsWithIds.put(com.jaltatec.deam.R.id.tvzwxq, 15);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final com.jaltatec.deam.view.widget.ProgressView mboundView2;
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
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;

    public ActivityPositionStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array holds the bound views at 0 to 8 and the id-only views at 9 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public ActivityPositionStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots. The id-only views at 9 to 15 fill the base
        // class's fields in order, among them llRight and tvTitle, which executeBindings uses
        // directly.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // Each bound view's tag is reset to null once mapBindings has found the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.jaltatec.deam.view.widget.ProgressView) bindings[2];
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
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // Callback numbers 1 to 4 come back as sourceId in _internalCallbackOnClick.
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        mCallback4 = new ClickCallback(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 makes all true, which in turn makes every changed flag true, so the next
                // pass redoes every view and installs the listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the bits under the same lock that executeBindings and the setters use.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 10 is the view model and id 8 is the click handler; any other id returns false, and a
        // value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((com.jaltatec.deam.ui.page.status.PositionStatusViewModel) variable);
        }
        else if (8 == variableId) {
            setClickProxy((com.jaltatec.deam.ui.page.status.PositionStatusActivity.StatusClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jaltatec.deam.ui.page.status.PositionStatusViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x10 re-registers all four LiveData and refreshes every view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setClickProxy(@Nullable com.jaltatec.deam.ui.page.status.PositionStatusActivity.StatusClickHandler clickProxy) {
        this.mClickProxy = clickProxy;
        synchronized(this) {
            // Bit 0x20 causes no view update, because the handler is read at click time.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; fieldId 0 is a new value.
        if (localFieldId >= 0 && localFieldId < 4 && fieldId == 0) {
            synchronized(this) {
                // Example: a new errorMessage in slot 3 sets 1L << 3 = 0x8, so only
                // errorMessageChanged is true in the next pass.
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
            // Reading and clearing in one locked step keeps a change that arrives mid-pass for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean all = (dirtyFlags & 0x40L) != 0;
        boolean ViewModelChanged = all || (dirtyFlags & 0x10L) != 0;
        boolean ClickProxyChanged = all || (dirtyFlags & 0x20L) != 0;
        com.jaltatec.deam.ui.page.status.PositionStatusViewModel viewModel = mViewModel;
        // slot 0: viewModel.progressItems
        androidx.lifecycle.MutableLiveData<java.util.List<com.jaltatec.deam.view.widget.ProgressView.ProgressItem>> progressItemsLiveData = viewModel != null ? viewModel.progressItems : null;
        // Observers are re-registered only on a new view model or a full rebind. Otherwise the
        // existing registration stays and only the value is reread.
        if (ViewModelChanged) {
            updateLiveDataRegistration(0, progressItemsLiveData);
        }
        // This is null when there is no view model, no LiveData or no value, and it is passed to
        // setProgressData as it is.
        java.util.List<com.jaltatec.deam.view.widget.ProgressView.ProgressItem> progressItems = progressItemsLiveData != null ? progressItemsLiveData.getValue() : null;
        boolean progressItemsChanged = ViewModelChanged || (dirtyFlags & 0x1L) != 0;
        // slot 1: viewModel.jobDetails
        androidx.lifecycle.MutableLiveData<com.jaltatec.deam.data.bean.Jobdetails> jobDetailsLiveData = viewModel != null ? viewModel.jobDetails : null;
        if (ViewModelChanged) {
            updateLiveDataRegistration(1, jobDetailsLiveData);
        }
        com.jaltatec.deam.data.bean.Jobdetails jobDetails = jobDetailsLiveData != null ? jobDetailsLiveData.getValue() : null;
        boolean jobDetailsChanged = ViewModelChanged || (dirtyFlags & 0x2L) != 0;
        // slot 2: viewModel.positionStatus
        androidx.lifecycle.MutableLiveData<com.jaltatec.deam.data.bean.PositionStatusBean> positionStatusLiveData = viewModel != null ? viewModel.positionStatus : null;
        if (ViewModelChanged) {
            updateLiveDataRegistration(2, positionStatusLiveData);
        }
        com.jaltatec.deam.data.bean.PositionStatusBean positionStatus = positionStatusLiveData != null ? positionStatusLiveData.getValue() : null;
        boolean positionStatusChanged = ViewModelChanged || (dirtyFlags & 0x4L) != 0;
        // slot 3: viewModel.errorMessage
        androidx.lifecycle.MutableLiveData<String> errorMessageLiveData = viewModel != null ? viewModel.errorMessage : null;
        if (ViewModelChanged) {
            updateLiveDataRegistration(3, errorMessageLiveData);
        }
        String errorMessage = errorMessageLiveData != null ? errorMessageLiveData.getValue() : null;
        boolean errorMessageChanged = ViewModelChanged || (dirtyFlags & 0x8L) != 0;

        if (all) {
            // Installed only on a full rebind: llRight receives the job-details tap, mboundView7
            // the collect tap and mboundView8 the chat tap.
            this.mboundView1.setOnClickListener(mCallback1);
            this.llRight.setOnClickListener(mCallback2);
            this.mboundView7.setOnClickListener(mCallback3);
            this.mboundView8.setOnClickListener(mCallback4);
        }
        if (progressItemsChanged) {
            ViewBindings.setProgressData(this.mboundView2, progressItems);
        }
        if (positionStatusChanged) {
            // With no status bean, the notice text is set to null, and bindProgressTime receives
            // the null bean.
            TextViewBindingAdapter.setText(this.mboundView3, positionStatus != null ? positionStatus.notification : null);
            TextViewBindingAdapters.bindProgressTime(this.mboundView4, positionStatus);
        }
        if (errorMessageChanged) {
            // The same message drives both the line's visibility and its text.
            ViewBindings.setVisibleIfNotBlank(this.mboundView5, errorMessage);
            TextViewBindingAdapter.setText(this.mboundView5, errorMessage);
        }
        if (jobDetailsChanged) {
            String jobName = null;
            String price = null;
            String description = null;
            String collectText = null;
            // With no job details, all four strings stay null and the card's texts are cleared.
            if (jobDetails != null) {
                jobName = jobDetails.jobName;
                // The salary gets a fixed suffix, and the unit name is appended after a slash; a
                // null part adds nothing. Example: salary 3000 with unit name "day" gives "3000"
                // plus the suffix plus "/day", and when both are null the result is "", not null.
                price = (jobDetails.salary != null ? jobDetails.salary + "元" : "")
                        + (jobDetails.salaryUnitName != null ? "/" + jobDetails.salaryUnitName : "");
                description = jobDetails.jobDescription;
                // Only collectStatus 0 selects the first label; any other value selects the
                // second.
                collectText = jobDetails.collectStatus == 0 ? "收藏" : "已收藏";
            }
            TextViewBindingAdapter.setText(this.tvTitle, jobName);
            TextViewBindingAdapter.setText(this.mboundView6, price);
            TextViewBindingAdapter.setText(this.tvPositionDesc, description);
            TextViewBindingAdapter.setText(this.mboundView7, collectText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the ClickCallback number: 1 mboundView1 calls onBackClick, 2 llRight calls
        // onJobDetailsClick, 3 mboundView7 calls onCollectClick, and 4 mboundView8 calls
        // onChatClick. Each case reads mClickProxy once and makes no call when it is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.jaltatec.deam.ui.page.status.PositionStatusActivity.StatusClickHandler handler = mClickProxy;
                if (handler != null) {
                    handler.onBackClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.jaltatec.deam.ui.page.status.PositionStatusActivity.StatusClickHandler handler = mClickProxy;
                if (handler != null) {
                    handler.onJobDetailsClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.jaltatec.deam.ui.page.status.PositionStatusActivity.StatusClickHandler handler = mClickProxy;
                if (handler != null) {
                    handler.onCollectClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.jaltatec.deam.ui.page.status.PositionStatusActivity.StatusClickHandler handler = mClickProxy;
                if (handler != null) {
                    handler.onChatClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.progressItems
        flag 1 (0x2L): viewModel.jobDetails
        flag 2 (0x4L): viewModel.positionStatus
        flag 3 (0x8L): viewModel.errorMessage
        flag 4 (0x10L): ViewModel
        flag 5 (0x20L): ClickProxy
        flag 6 (0x40L): null
    flag mapping end*/
}
