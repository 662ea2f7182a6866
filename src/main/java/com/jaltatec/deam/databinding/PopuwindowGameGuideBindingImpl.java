/*
 * Hooks the game-guide popup's two ImageViews to one click handler, so clicking either one calls
 * the handler's dismissGuidePopup. Both listeners are fixed objects, attached once on the first
 * full pass. The handler is read from mClickProxy only when a click arrives, so changing it needs
 * no view update. Dirty bits are set under the object's lock and cleared by executeBindings, which
 * acts only on the full-rebind bit.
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

import com.jaltatec.deam.R;
import com.jaltatec.deam.ui.page.advertisement.ScratchTicketActivity;

import callback.ClickCallback;

public class PopuwindowGameGuideBindingImpl extends PopuwindowGameGuideBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // ivBg is found by id only and becomes bindings[3], which is passed up as bgImage.
        sViewsWithIds.put(R.id.ivBg, 3);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final ImageView mboundView2;
    // variables
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback4;

    // dirty flags: 0x1 = clickProxy, 0x2 = full rebind
    public long mDirtyFlags = -1L;

    public PopuwindowGameGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PopuwindowGameGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local observable fields are tracked, which matches the empty onFieldChange switch.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ClickCallback(this, 2);
        mCallback4 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 8, clickProxy, is accepted; other ids return false.
        if (8 == variableId) {
            setClickProxy((ScratchTicketActivity.ScratchClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickProxy(@Nullable ScratchTicketActivity.ScratchClickHandler ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // Setting bit 0x1 still requests a rebind, but executeBindings ignores that bit
            // because the handler is read at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No field is observed, so no change ever causes a rebind from here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit matters. Example: after setClickProxy the flags are 0x1, and
        // 0x1 & 0x2 is zero, so the pass leaves the listeners alone.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback4);
            this.mboundView2.setOnClickListener(mCallback5);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        boolean clickProxyJavaLangObjectNull = false;
        ScratchTicketActivity.ScratchClickHandler clickProxy = null;
        // Both ids lead to dismissGuidePopup; an id matching neither case, or a null clickProxy,
        // does nothing.
        switch (sourceId) {
        // sourceId: 1
        case 1: {
            // clickProxy
            clickProxy = mClickProxy;
            // clickProxy != null
            clickProxyJavaLangObjectNull = (clickProxy) != (null);
            if (clickProxyJavaLangObjectNull) {
                clickProxy.dismissGuidePopup();
            }
            break;
        }
        // sourceId: 2
        case 2: {
            // clickProxy
            clickProxy = mClickProxy;
            // clickProxy != null
            clickProxyJavaLangObjectNull = (clickProxy) != (null);
            if (clickProxyJavaLangObjectNull) {
                clickProxy.dismissGuidePopup();
            }
            break;
        }
        }
    }
}
