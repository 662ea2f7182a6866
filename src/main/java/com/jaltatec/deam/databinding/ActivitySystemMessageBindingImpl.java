/*
 * Drives the message list: it feeds the adapter, the list from viewModel.messages and the item
 * decoration into the RecyclerView, and sends taps on the action image to the click proxy's
 * onBack. Each setter records a bit in mDirtyFlags and requests a rebind, and LiveData changes
 * arrive through onFieldChange as bit 0x1. executeBindings consumes the bits, so an update to one
 * input touches only the views that depend on it. The bits are 0x1 list data, 0x2 adapter, 0x4
 * view model, 0x8 click proxy, 0x10 item decoration and 0x20 full invalidation.
 */
package com.jaltatec.deam.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltatec.deam.R;
import com.jaltatec.deam.data.bean.SystemMessage;
import com.jaltatec.deam.ui.adapter.SystemMessageAdapter;
import com.jaltatec.deam.ui.page.system.SystemMessageActivity;
import com.jaltatec.deam.ui.page.system.SystemMessageViewModel;
import com.jaltatec.deam.view.widget.DividerItemDecoration;

import java.util.ArrayList;

import callback.ClickCallback;

import app.binding.ViewBindings;

@SuppressWarnings("unused")
public class ActivitySystemMessageBindingImpl extends ActivitySystemMessageBinding implements ClickCallback.Listener {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rlTop is the only view found by id and sits in slot 3; slots 0 to 2 hold the tagged
        // container, action image and RecyclerView.
        sViewsWithIds.put(R.id.rlTop, 3);
    }

    @NonNull
    public final LinearLayout mContainer;

    @NonNull
    public final ImageView mActionView;
    @Nullable
    public final View.OnClickListener mCallback;
    /**
     * The constructor's invalidateAll replaces this starting value with 32.
     */
    public long mDirtyFlags = -1L;

    public ActivitySystemMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: three tagged views plus rlTop.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // Call when the View is clicked.
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Looked up at tap time; a null proxy makes the tap a no-op, and sourceId needs no check
        // because only callback id 1 exists.
        if (mClickProxy != null) {
            mClickProxy.onBack();
        }
    }

    public ActivitySystemMessageBindingImpl(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        // One observable local field: the messages LiveData registered in executeBindings.
        super(bindingComponent, root, 1, (RecyclerView)bindings[2]
            , (RelativeLayout)bindings[3]);
        this.mContainer = (LinearLayout)bindings[0];
        this.mContainer.setTag(null);
        this.mActionView = (ImageView)bindings[1];
        this.mActionView.setTag(null);
        // recyclerView is assigned by the superclass constructor, so its tag is cleared through
        // the inherited field.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickCallback(this, 1);
        // Queues the first full pass so the listener, adapter, list and decoration are all
        // applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 32 is 0x20, which every mask in executeBindings includes, so one pass refreshes
                // every view.
                mDirtyFlags = 32L;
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
        // Ids 1, 10, 8 and 13 map to adapter, view model, click proxy and item decoration; other
        // ids return false, and a wrong type throws ClassCastException.
        if (1 == variableId) {
            setAdapter((SystemMessageAdapter) variable);
        }
        else if (10 == variableId) {
            setViewModel((SystemMessageViewModel) variable);
        }
        else if (8 == variableId) {
            setClickProxy((SystemMessageActivity.ActivityNavigator) variable);
        }
        else if (13 == variableId) {
            setItemDecoration((DividerItemDecoration) variable);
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
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setClickProxy(@Nullable SystemMessageActivity.ActivityNavigator ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // Bit 0x8 matches no mask below, so a new proxy changes no view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable SystemMessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItemDecoration(@Nullable DividerItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((MutableLiveData<ArrayList<SystemMessage>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeData(MutableLiveData<ArrayList<SystemMessage>> Data, int fieldId) {
        // Only fieldId 0 marks the list as changed; other ids return false.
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
            // Snapshot and clear under the lock, so bits set during this pass wait for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaltatec.deam.ui.adapter.SystemMessageAdapter adapter = mAdapter;
        com.jaltatec.deam.view.widget.DividerItemDecoration itemDecoration = mItemDecoration;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.jaltatec.deam.data.bean.SystemMessage>> viewModelData = null;
        java.util.ArrayList<com.jaltatec.deam.data.bean.SystemMessage> viewModelDataGetValue = null;
        com.jaltatec.deam.ui.page.system.SystemMessageViewModel viewModel = mViewModel;

        // 0x25 combines list data, view model and full invalidation. Example: setViewModel after
        // the first pass sets 0x4; 0x4 & 0x25 is nonzero, so the observer moves and the list is
        // resubmitted, while 0x4 & 0x22 and 0x4 & 0x30 are zero, so the adapter and decoration are
        // left untouched.
        if ((dirtyFlags & 0x25L) != 0) {



                if (viewModel != null) {
                    // read viewModel.messages
                    viewModelData = viewModel.messages;
                }
                // Registers the current LiveData as local field 0, or drops the registration when
                // it is null; its updates arrive only once a lifecycle owner is set on the
                // binding.
                updateLiveDataRegistration(0, viewModelData);


                if (viewModelData != null) {
                    // read viewModel.messages.getValue()
                    viewModelDataGetValue = viewModelData.getValue();
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only on a full invalidation, bit 0x20.
            this.mActionView.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // Runs on an adapter change or a full invalidation; a null adapter is passed on as is.
            ViewBindings.setBaseAdapter(this.recyclerView, adapter);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // Submits null when the view model or the LiveData value is null.
            ViewBindings.submitDataList(this.recyclerView, viewModelDataGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Runs on a decoration change (0x10) or a full invalidation.
            ViewBindings.bindItemDecoration(this.recyclerView, itemDecoration);
        }
    }
}
