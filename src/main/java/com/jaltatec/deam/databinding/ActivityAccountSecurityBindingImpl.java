/*
 * Binds the account security screen: one text view shows the mobile number from the view model's
 * user LiveData, and three clicks go to the click proxy. Setters and LiveData changes only set
 * bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits and
 * updates only the views the set bits cover. The click proxy is read when a click arrives, so it
 * can be set before or after the view model.
 */
package com.jaltatec.deam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.jaltatec.deam.ui.page.account.AccountSecurityActivity;
import com.jaltatec.deam.ui.page.account.AccountSecurityViewModel;

import callback.ClickCallback;

/**
 * Concrete binding for activity_account_security: the user's phone number on the change-phone
 * row, and the back, change-phone and change-password clicks.
 */
public class ActivityAccountSecurityBindingImpl extends ActivityAccountSecurityBinding implements ClickCallback.Listener {

    /**
     * Both are null, so mapBindings fills the five view slots only from the layout's binding tags,
     * with no included layouts and no lookup by id.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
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
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;

    /**
     * Maps the inflated layout into five view slots, indexes 0 to 4, and hands them to the second
     * constructor.
     */
    public ActivityAccountSecurityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityAccountSecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed LiveData slots; slot 0 holds viewModel.user.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // Source ids 1, 2 and 3 select closePage, openChangePhone and openChangePassword in
        // _internalCallbackOnClick.
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        // Sets the full-rebind bit 0x8 in place of the -1 the field starts with, so the first
        // executeBindings attaches the listeners and reads the user.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone is enough, because both masks in
                // executeBindings include it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether from a setter, a LiveData change or invalidateAll, means
        // executeBindings still has work to do.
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
        if (8 == variableId) {
            setClickProxy((AccountSecurityActivity.ActionHandler) variable);
        }
        else if (10 == variableId) {
            setViewModel((AccountSecurityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is in no mask of executeBindings, so a new proxy updates no view; it only matters
     * when a click is dispatched.
     */
    @Override
    public void setClickProxy(@Nullable AccountSecurityActivity.ActionHandler ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is in mask 0xD, so a new view model makes the next pass read its user LiveData again
     * and move the slot 0 observer to it.
     */
    @Override
    public void setViewModel(@Nullable AccountSecurityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model's LiveData (see the flag mapping); a new value (fieldId 0)
        // marks its flag.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                    // Slot 0 maps to bit 0x1, which is also in mask 0xD, so a new user value
                    // refreshes the phone number text.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under the lock, so a change that arrives during this
            // pass sets a fresh bit and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountSecurityViewModel viewModel = mViewModel;
        MutableLiveData<com.jaltatec.deam.db.entity.User> viewModelUser = null;
        com.jaltatec.deam.db.entity.User viewModelUserGetValue = null;

        // 0xD is 0x8 | 0x4 | 0x1: full rebind, new view model or new user value. Example: after
        // setViewModel the flags are 0x4, and 0x4 & 0xD = 0x4, so the user is read; after
        // setClickProxy alone, 0x2 & 0xD = 0, so nothing here runs.
        if ((dirtyFlags & 0xDL) != 0) {
                if (viewModel != null) {
                    // read viewModel.user
                    viewModelUser = viewModel.user;
                }
                // Runs even when the view model is null; passing null drops any earlier observer
                // on slot 0.
                updateLiveDataRegistration(0, viewModelUser);
                if (viewModelUser != null) {
                    viewModelUserGetValue = viewModelUser.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // The listeners are attached only on a full rebind, because the callback fields are
            // final and never change.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xDL) != 0) {
            // A null view model, LiveData or user all end here as null text.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelUserGetValue != null ? viewModelUserGetValue.mobile : null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        AccountSecurityActivity.ActionHandler clickProxy = mClickProxy;
        // Clicks that arrive while no proxy is set are ignored.
        if (clickProxy == null) {
            return;
        }
        switch(sourceId) {
            case 1:
                clickProxy.closePage();
                break;
            case 2:
                clickProxy.openChangePhone();
                break;
            case 3:
                clickProxy.openChangePassword();
                break;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.user
        flag 1 (0x2L): clickProxy
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
