/*
 * Binds a layout made of a root LinearLayout and one ImageView, and routes clicks on that image to
 * close() on a CooperateClickProxy variable. The constructor maps the two views, clears their tags
 * and calls invalidateAll. The next executeBindings then sees bit 0x2 and attaches mCallback1 as
 * the image's click listener. A click reaches _internalCallbackOnClick, which reads mClickProxy
 * only when the click happens, so a new proxy takes effect without rebinding the listener.
 * mDirtyFlags, guarded by synchronizing on this, is the only state the setters and executeBindings
 * share.
 */
package com.jaltatec.deam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import callback.ClickCallback;

@SuppressWarnings({"unchecked","deprecation"})
public class ActivityCooperateBindingImpl extends ActivityCooperateBinding implements ClickCallback.Listener  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;

    public ActivityCooperateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers two views, slots 0 and 1, into the array that the next constructor
        // casts and stores.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ActivityCooperateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are declared, because this layout observes no LiveData or observable
        // fields.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x2 is the full-rebind bit, and it is the only
                // bit executeBindings tests, so any partial bits it replaces would not matter.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Variable id 8 is the only id handled here. For any other id the method returns false,
        // telling the caller that this layout has no such variable.
        if (8 == variableId) {
            setClickProxy((com.jaltatec.deam.ui.page.cooperate.CooperateActivity.CooperateClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickProxy(@Nullable com.jaltatec.deam.ui.page.cooperate.CooperateActivity.CooperateClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // Bit 0x1 records the change, but executeBindings never tests it, so setting a proxy
            // only stores it and requests a rebind pass that changes nothing on screen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setter that runs during the
            // pass then leaves a fresh bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety

        com.jaltatec.deam.ui.page.cooperate.CooperateActivity.CooperateClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;



        // If no proxy has been set, the click does nothing.
        if ((clickProxy) != (null)) {

            clickProxyJavaLangObjectNull = true;
        }
        if (clickProxyJavaLangObjectNull) {

            clickProxy.close();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickProxy
        flag 1 (0x2L): null
    flag mapping end*/
}
