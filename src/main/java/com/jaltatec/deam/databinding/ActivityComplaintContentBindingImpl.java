/*
 * Fills the complaint detail screen from a ComplaintListViewModel. Its complaintDetail LiveData
 * supplies the type, time and content texts, its progressSteps LiveData feeds the ProgressView,
 * and the back arrow calls the bound click proxy's onBack. Setters and LiveData observers only set
 * bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the lock and refreshes just the views whose masks match. The constructor's invalidateAll
 * sets the full-refresh bit, so the first pass wires the click listener and reads both LiveData
 * values.
 */
package com.jaltatec.deam.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.jaltatec.deam.R;
import com.jaltatec.deam.data.bean.ComplaintBean;
import com.jaltatec.deam.ui.page.jobdetails.ComplaintContentActivity;
import com.jaltatec.deam.ui.page.jobdetails.ComplaintListViewModel;
import com.jaltatec.deam.view.widget.ProgressView;

import java.util.List;

import app.binding.ViewBindings;
import callback.ClickCallback;

/**
 * Binding for activity_complaint_content: the progress steps, the complaint's type, time and text.
 * The pictures are added to llShowImage by the activity.
 */
public class ActivityComplaintContentBindingImpl extends ActivityComplaintContentBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag get the fixed slots 5 to 7 in the bindings
        // array, after the five tagged views in slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ffff, 5);
        sViewsWithIds.put(R.id.llShowImage, 6);
        sViewsWithIds.put(R.id.rlTop, 7);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;

    public ActivityComplaintContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array: slots 0 to 4 hold the tagged views and slots 5 to 7
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityComplaintContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 LiveData slots: viewModel.complaintDetail and viewModel.progressSteps.
        super(bindingComponent, root, 2
            , (ProgressView) bindings[5]
            , (LinearLayout) bindings[6]
            , (RelativeLayout) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag removes the marker that let mapBindings locate this view in the layout.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Ties this binding to the root view so the binding can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // Schedules the first full pass; until that pass runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x10 is part of every mask in executeBindings
                // (0x19, 0x1a and 0x10), so this one bit forces a full refresh and makes any
                // narrower pending bits redundant.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, for example 0x1 after complaintDetail gets a
            // new value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids not handled here return false, so a caller setting variables by id can tell that
        // this layout has no such variable.
        if (8 == variableId) {
            setClickProxy((ComplaintContentActivity.BackClickHandler) variable);
        }
        else if (10 == variableId) {
            setViewModel((ComplaintListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickProxy(@Nullable ComplaintContentActivity.BackClickHandler ClickProxy) {
        // The proxy is read only when the back arrow is clicked, so its 0x4 bit matches no mask in
        // executeBindings and a new proxy takes effect without any view update.
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ComplaintListViewModel ViewModel) {
        // Bit 0x8 makes the next pass re-read both LiveData fields from the new view model and
        // move both observer registrations to them. A null view model blanks the three texts and
        // leaves the progress view as it was.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the slot given to updateLiveDataRegistration: 0 for
                // complaintDetail, 1 for progressSteps. Any other slot reports no change.
                return onChangeViewModelComplaintDetail((MutableLiveData<ComplaintBean.ListDTO>) object, fieldId);
            case 1 :
                return onChangeViewModelProgressSteps((MutableLiveData<List<ProgressView.ProgressItem>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelComplaintDetail(MutableLiveData<ComplaintBean.ListDTO> ViewModelComplaintDetail, int fieldId) {
        // LiveData changes arrive with fieldId 0, meaning the whole value changed; returning true
        // asks the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelProgressSteps(MutableLiveData<List<ProgressView.ProgressItem>> ViewModelProgressSteps, int fieldId) {
        // Same rule as above, but it marks bit 0x2 so that only the progress block is redone.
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
            // Taking and zeroing the flags in one locked step means a change arriving during this
            // pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ComplaintListViewModel viewModel = mViewModel;
        MutableLiveData<ComplaintBean.ListDTO> viewModelComplaintDetail = null;
        ComplaintBean.ListDTO viewModelComplaintDetailGetValue = null;
        String viewModelComplaintDetailTypeName = null;
        String viewModelComplaintDetailShowTime = null;
        String viewModelComplaintDetailContent = null;
        MutableLiveData<List<ProgressView.ProgressItem>> viewModelProgressSteps = null;
        List<ProgressView.ProgressItem> viewModelProgressStepsGetValue = null;

        // 0x19 covers complaintDetail (0x1), viewModel (0x8) and the full refresh (0x10). A change
        // to progressSteps alone (0x2) skips this block and leaves the texts untouched.
        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.complaintDetail
                    viewModelComplaintDetail = viewModel.complaintDetail;
                }
                // Runs even when the LiveData is null, so a replaced or cleared view model stops
                // driving this binding through its old LiveData.
                updateLiveDataRegistration(0, viewModelComplaintDetail);

                if (viewModelComplaintDetail != null) {
                    // read viewModel.complaintDetail.getValue()
                    viewModelComplaintDetailGetValue = viewModelComplaintDetail.getValue();
                }
                // A LiveData with no value yet leaves all three strings null, which blanks the
                // text views.
                if (viewModelComplaintDetailGetValue != null) {
                    // read viewModel.complaintDetail.getValue().typeName
                    viewModelComplaintDetailTypeName = viewModelComplaintDetailGetValue.typeName;
                    // read viewModel.complaintDetail.getValue().showTime
                    viewModelComplaintDetailShowTime = viewModelComplaintDetailGetValue.showTime;
                    // read viewModel.complaintDetail.getValue().content
                    viewModelComplaintDetailContent = viewModelComplaintDetailGetValue.content;
                }
        }
        // 0x1a covers progressSteps (0x2), viewModel (0x8) and the full refresh (0x10).
        if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.progressSteps
                    viewModelProgressSteps = viewModel.progressSteps;
                }
                updateLiveDataRegistration(1, viewModelProgressSteps);

                if (viewModelProgressSteps != null) {
                    // read viewModel.progressSteps.getValue()
                    viewModelProgressStepsGetValue = viewModelProgressSteps.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // Done only on the full refresh: the listener object never changes, and the proxy it
            // calls is looked up at click time.
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelComplaintDetailTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelComplaintDetailShowTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelComplaintDetailContent);
        }
        // ProgressView takes no null list: the steps are drawn once the activity has set them.
        if ((dirtyFlags & 0x1aL) != 0 && viewModelProgressStepsGetValue != null) {
            ViewBindings.setProgressData(this.progressView, viewModelProgressStepsGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ComplaintContentActivity.BackClickHandler clickProxy = mClickProxy;
        // A click before any proxy has been set does nothing.
        if (clickProxy != null) {
            // clickProxy::onBack
            clickProxy.onBack();
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.complaintDetail
        flag 1 (0x2L): viewModel.progressSteps
        flag 2 (0x4L): clickProxy
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
