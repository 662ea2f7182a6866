/*
 * Tracks pending changes as bits and applies only the affected ones in executeBindings. The view
 * model's items LiveData is observed in slot 0. When it changes, bit 1 is set and the next pass
 * reads the list and hands it to ViewBindings.submitDataList for the recycler view. The adapter
 * goes through ViewBindings.setBaseAdapter. A tap on the back image is routed through
 * ClickCallback to the current handler's back method.
 */
package com.jaltatec.deam.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltatec.deam.ui.adapter.HelpAdapter;
import com.jaltatec.deam.ui.page.help.HelpActivity;
import com.jaltatec.deam.ui.page.help.HelpViewModel;

import java.util.ArrayList;

import app.binding.ViewBindings;
import callback.ClickCallback;

public class ActivityHelpBindingImpl extends ActivityHelpBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because all three views (root, back image and recycler view) fill binding slots 0 to 2
     * without any id mapping.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @Nullable
    public final View.OnClickListener mCallback3;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Bits are 1 for an items value change, 2 for the adapter, 4 for the view model, 8 for the
     * click proxy and 16 for a full rebind. The flags start all set until invalidateAll narrows
     * them to 16.
     */
    public long mDirtyFlags = -1L;

    public ActivityHelpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ActivityHelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.ivBack = (ImageView) bindings[1];
        this.ivBack.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Id 1 is the only callback, so the click handler ignores sourceId.
        mCallback3 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, which tells the caller the variable does not belong to this
        // layout.
        boolean variableSet = true;
        // variable ids: 6 = adapter, 10 = view model, 8 = click proxy
        if (6 == variableId) {
            setAdapter((HelpAdapter) variable);
        }
        else if (10 == variableId) {
            setViewModel((HelpViewModel) variable);
        }
        else if (8 == variableId) {
            setClickProxy((HelpActivity.HelpBackHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable HelpAdapter Adapters) {
        this.mAdapter = Adapters;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable HelpViewModel Data) {
        this.mViewModel = Data;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setClickProxy(@Nullable HelpActivity.HelpBackHandler Clickproxy) {
        this.mClickProxy = Clickproxy;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        // Bit 8 is in none of the masks in executeBindings, so no view is rebound. The new handler
        // is used the next time the back image is clicked.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onHelpDataChanged((MutableLiveData<ArrayList<java.lang.String>>) object, fieldId);
            }
        }
        return false;
    }

    public final boolean onHelpDataChanged(MutableLiveData<ArrayList<java.lang.String>> DataHelpData, int fieldId) {
        // Only fieldId 0, a whole-value change, sets bit 1 and asks for a rebind. Any other id
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock keeps any change that lands during this pass
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HelpAdapter adapter = mAdapter;
        HelpViewModel viewModel = mViewModel;
        MutableLiveData<ArrayList<java.lang.String>> viewModelHelpData = null;
        java.util.ArrayList<java.lang.String> viewModelShowListValue = null;

        // 0x15 covers bits 1, 4 and 16, so a new items value, a new view model or a full rebind
        // re-reads the list. An adapter change alone (bit 2) gives 2 & 0x15 = 0 and skips it.
        if ((dirtyFlags & 0x15L) != 0) {

                if (viewModel != null) {
                    // read viewModel.items
                    viewModelHelpData = viewModel.items;
                }
            // Re-points slot 0 at the current items LiveData, or clears it when the view model is
            // null. An old view model's list then no longer triggers rebinds.
            updateLiveDataRegistration(0, viewModelHelpData);

            if (viewModelHelpData != null) {
                // read viewModel.items.getValue()
                viewModelShowListValue = viewModelHelpData.getValue();
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.ivBack.setOnClickListener(mCallback3);
        }
        // 0x12 covers bits 2 and 16. On a full rebind this runs together with the list submission
        // below, and the adapter is applied first.
        if ((dirtyFlags & 0x12L) != 0) {
            ViewBindings.setBaseAdapter(this.recyclerView, adapter);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            ViewBindings.submitDataList(this.recyclerView, viewModelShowListValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        HelpActivity.HelpBackHandler clickProxy = mClickProxy;
        if (clickProxy != null) {
            clickProxy.back();
        }
    }
}
