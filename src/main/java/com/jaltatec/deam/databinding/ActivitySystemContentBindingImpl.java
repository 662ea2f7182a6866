/*
 * Binds one system message to the activity_system_content views and sends taps on the action image
 * to the click proxy's onBack. Setters and LiveData changes only record bits in mDirtyFlags and
 * request a rebind. executeBindings later consumes those bits, reads viewModel.selectedMessage and
 * pushes its title, createTime and content into three text views. Bit 0x1 marks a change in the
 * observed LiveData, 0x2 a new view model, 0x4 a new click proxy and 0x8 a full invalidation. The
 * LiveData is registered as local field 0, so its updates come back through onFieldChange and
 * onChangeData.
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
import com.jaltatec.deam.data.bean.SystemMessage;
import com.jaltatec.deam.ui.page.system.SystemMessageContent;
import com.jaltatec.deam.ui.page.system.SystemMessageViewModel;

import callback.ClickCallback;

import app.binding.ViewBindings;

@SuppressWarnings("unused")
public class ActivitySystemContentBindingImpl extends ActivitySystemContentBinding implements ClickCallback.Listener {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only rlTop is found by id; it sits in slot 5 of the bindings array, after the five
        // tagged views in slots 0 to 4.
        sViewsWithIds.put(R.id.rlTop, 5);
    }

    @NonNull
    public final LinearLayout mContainer;

    @NonNull
    public final ImageView mActionView;

    @NonNull
    public final TextView mTitleView;

    @NonNull
    public final TextView mTimeView;
    @Nullable
    public final View.OnClickListener mCallback;
    @NonNull
    public final TextView mContentView;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 8
     * before any pass runs.
     */
    public long mDirtyFlags = -1L;

    public ActivitySystemContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps all six views in one walk of the tree and hands the array to the second
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    // Call when the View is clicked.
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads the proxy at tap time, so a proxy set later takes effect without a rebind; with no
        // proxy the tap is ignored. sourceId is not checked because only callback id 1 exists.
        if (mClickProxy != null) {
            mClickProxy.onBack();
        }
    }

    public ActivitySystemContentBindingImpl(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        super(bindingComponent, root, 1, (RelativeLayout)bindings[5]);
        this.mContainer = (LinearLayout)bindings[0];
        // Clears the layout tag on each bound view once the view is held in a field.
        this.mContainer.setTag(null);
        this.mActionView = (ImageView)bindings[1];
        this.mActionView.setTag(null);
        this.mTitleView = (TextView)bindings[2];
        this.mTitleView.setTag(null);
        this.mTimeView = (TextView)bindings[3];
        this.mTimeView.setTag(null);
        this.mContentView = (TextView)bindings[4];
        this.mContentView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickCallback(this, 1);
        // Queues a first full pass, so the click listener is attached and the text is bound even
        // before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 8 is part of every mask in executeBindings, so it
                // alone covers every update.
                mDirtyFlags = 8L;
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
        // Ids 10 and 8 select the view model and the click proxy; any other id returns false, and
        // a value of the wrong type throws ClassCastException.
        if (10 == variableId) {
            setViewModel((SystemMessageViewModel) variable);
        }
        else if (8 == variableId) {
            setClickProxy((SystemMessageContent.ContentNavigator) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SystemMessageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setClickProxy(@Nullable SystemMessageContent.ContentNavigator ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // Bit 0x4 matches no mask in executeBindings, so a new proxy causes a pass that
            // changes no views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((MutableLiveData<SystemMessage>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeData(MutableLiveData<SystemMessage> Data, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports a change; other ids return false and leave the
        // flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during this pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String DataTime = null;
        com.jaltatec.deam.data.bean.SystemMessage DataGetValue = null;
        androidx.lifecycle.MutableLiveData<com.jaltatec.deam.data.bean.SystemMessage> viewModelData = null;
        java.lang.String DataContent = null;
        java.lang.String DataTitle = null;
        com.jaltatec.deam.ui.page.system.SystemMessageViewModel viewModel = mViewModel;

        // Mask 0xb is 0x1, 0x2 and 0x8. Example: after setViewModel the first pass sees 0x8 | 0x2
        // = 0xa, and 0xa & 0xb is nonzero, so the text is read; a later LiveData post gives 0x1,
        // which passes here but fails the 0x8 check below.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.selectedMessage
                    viewModelData = viewModel.selectedMessage;
                }
                // Re-registering on each qualifying pass moves the observer to the current view
                // model's LiveData, or drops it when that is null; LiveData updates reach this
                // binding only once a lifecycle owner is set on it.
                updateLiveDataRegistration(0, viewModelData);


                if (viewModelData != null) {
                    // read viewModel.selectedMessage.getValue()
                    DataGetValue = viewModelData.getValue();
                }


                // With no view model, no LiveData value or a null message, all three strings stay
                // null and the views receive null.
                if (DataGetValue != null) {
                    // read viewModel.selectedMessage.getValue().createTime
                    DataTime = DataGetValue.createTime;
                    // read viewModel.selectedMessage.getValue().title
                    DataTitle = DataGetValue.title;
                    // read viewModel.selectedMessage.getValue().content
                    DataContent = DataGetValue.content;
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on passes carrying bit 0x8, that is, the first pass and any pass after
            // invalidateAll.
            this.mActionView.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleView, DataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTimeView, DataTime);
            // Content goes through the app's ViewBindings HTML adapter, unlike the title and time,
            // which use plain setText.
            ViewBindings.setHtmlText(this.mContentView, DataContent);
        }
    }
}
