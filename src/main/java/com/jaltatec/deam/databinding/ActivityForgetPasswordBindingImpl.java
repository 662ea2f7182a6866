/*
 * Keeps the forgot-password form's phone, code and password fields in sync with the view model's
 * LiveData in both directions, drives the send-code label and its enabled state, and forwards
 * three clicks to a click proxy. Setters and LiveData callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and refreshes just the views
 * whose bits are set. A full pass (bit 0x80, set by invalidateAll) also attaches the click
 * listeners and text watchers, and the watchers write typed text back into the LiveData.
 */
package com.jaltatec.deam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.jaltatec.deam.ui.page.password.ChangePasswordViewModel;
import com.jaltatec.deam.ui.page.password.ForgetPasswrodActivity;

import callback.ClickCallback;

/**
 * Concrete binding for activity_forget_password: phone, SMS code and new password (the view
 * model's oldPassword, which this page reads as the new one) two-way on the view model, the
 * send-code label with its cooldown state, and the back, send-code and submit clicks.
 */
public class ActivityForgetPasswordBindingImpl extends ActivityForgetPasswordBinding implements ClickCallback.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views found only by id, so every view below is located
        // through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.EditText mboundView2;
    @NonNull
    public final android.widget.EditText mboundView3;
    @NonNull
    public final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;
    /**
     * The ids 1, 2 and 3 given to these callbacks in the constructor match the back, send-code and
     * submit cases in _internalCallbackOnClick.
     */
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    // inverse binding events
    public InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.phoneNumber.setValue(mboundView2.getText())
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            ChangePasswordViewModel viewModel = mViewModel;
            // With no view model or no LiveData the typed text is dropped and nothing is notified.
            if (viewModel != null && viewModel.phoneNumber != null) {
                // setValue notifies this binding through slot 0, which marks bit 0x1 and later
                // calls setText with the same string; setText skips unchanged text, so typing does
                // not loop.
                viewModel.phoneNumber.setValue(callbackArg_0);
            }
        }
    };
    public InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.verifyCode.setValue(mboundView3.getText())
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            ChangePasswordViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.verifyCode != null) {
                viewModel.verifyCode.setValue(callbackArg_0);
            }
        }
    };
    /**
     * Watcher for etNext, which is bound to the view model's oldPassword.
     */
    public InverseBindingListener etNextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.oldPassword.setValue(etNext.getText())
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etNext);
            ChangePasswordViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.oldPassword != null) {
                viewModel.oldPassword.setValue(callbackArg_0);
            }
        }
    };

    public ActivityForgetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views tagged 0 to 6 are collected into an array indexed by tag; index 4 and 5 go
        // to the superclass as tvGetCode and etNext.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityForgetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 LiveData slots (0-4); the code and field labels are not in the layout.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[5]
            , null
            , (android.widget.TextView) bindings[4]
            , null
            , null
            );
        // Clearing the binding tag leaves the views with no tag once they have been mapped.
        this.etNext.setTag(null);
        this.tvGetCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        // Called last so the first binding pass sees every field and callback assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x80 is part of every mask in executeBindings, so the next
                // pass re-reads all five LiveData and reattaches listeners.
                mDirtyFlags = 0x80L;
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
        // Ids 8 and 10 select the click proxy and the view model; any other id returns false so
        // the caller knows it was not handled here.
        if (8 == variableId) {
            setClickProxy((ForgetPasswrodActivity.ForgetPasswordClicks) variable);
        }
        else if (10 == variableId) {
            setViewModel((ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickProxy(@Nullable ForgetPasswrodActivity.ForgetPasswordClicks ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // Bit 0x20 is in none of the masks, so the rebind it requests changes no view; the
            // proxy is read only when a click arrives.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ChangePasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in all five masks, so swapping the view model re-reads and re-registers
            // all five LiveData.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0-4 are the view model's LiveData (see the flag mapping); a new value (fieldId 0)
        // marks its flag.
        if (localFieldId >= 0 && localFieldId < 5 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so any change made during this pass sets
        // fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChangePasswordViewModel viewModel = mViewModel;
        MutableLiveData<String> viewModelPhoneNumber = null;
        MutableLiveData<String> viewModelVerifyCode = null;
        MutableLiveData<String> viewModelSendCodeText = null;
        MutableLiveData<Boolean> viewModelSendCodeEnabled = null;
        MutableLiveData<String> viewModelOldPassword = null;
        String viewModelPhoneNumberGetValue = null;
        String viewModelVerifyCodeGetValue = null;
        String viewModelSendCodeTextGetValue = null;
        boolean viewModelSendCodeEnabledGetValue = false;
        String viewModelOldPasswordGetValue = null;

        // 0xC1 is full rebind (0x80), new view model (0x40) or phoneNumber changed (0x1); the
        // other groups differ only in the low bit.
        if ((dirtyFlags & 0xC1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.phoneNumber
                    viewModelPhoneNumber = viewModel.phoneNumber;
                }
                // Runs even when the view model is null, so the slot is cleared and an old
                // LiveData no longer reaches this binding.
                updateLiveDataRegistration(0, viewModelPhoneNumber);
                if (viewModelPhoneNumber != null) {
                    viewModelPhoneNumberGetValue = viewModelPhoneNumber.getValue();
                }
        }

        if ((dirtyFlags & 0xC2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.verifyCode
                    viewModelVerifyCode = viewModel.verifyCode;
                }
                updateLiveDataRegistration(1, viewModelVerifyCode);
                if (viewModelVerifyCode != null) {
                    viewModelVerifyCodeGetValue = viewModelVerifyCode.getValue();
                }
        }

        if ((dirtyFlags & 0xC4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.sendCodeText
                    viewModelSendCodeText = viewModel.sendCodeText;
                }
                updateLiveDataRegistration(2, viewModelSendCodeText);
                if (viewModelSendCodeText != null) {
                    viewModelSendCodeTextGetValue = viewModelSendCodeText.getValue();
                }
        }

        if ((dirtyFlags & 0xC8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.sendCodeEnabled
                    viewModelSendCodeEnabled = viewModel.sendCodeEnabled;
                }
                updateLiveDataRegistration(3, viewModelSendCodeEnabled);
                if (viewModelSendCodeEnabled != null) {
                    // safeUnbox turns a null Boolean into false, so send-code stays disabled until
                    // a value is set.
                    viewModelSendCodeEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSendCodeEnabled.getValue());
                }
        }

        if ((dirtyFlags & 0xD0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.oldPassword
                    viewModelOldPassword = viewModel.oldPassword;
                }
                updateLiveDataRegistration(4, viewModelOldPassword);
                if (viewModelOldPassword != null) {
                    viewModelOldPasswordGetValue = viewModelOldPassword.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.tvGetCode.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etNext, null, null, null, etNextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xC1L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelPhoneNumberGetValue);
        }
        if ((dirtyFlags & 0xC2L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelVerifyCodeGetValue);
        }
        if ((dirtyFlags & 0xC4L) != 0) {
            // tvGetCode shows the send-code label taken from sendCodeText.
            TextViewBindingAdapter.setText(this.tvGetCode, viewModelSendCodeTextGetValue);
        }
        if ((dirtyFlags & 0xC8L) != 0) {
            this.tvGetCode.setEnabled(viewModelSendCodeEnabledGetValue);
        }
        if ((dirtyFlags & 0xD0L) != 0) {
            TextViewBindingAdapter.setText(this.etNext, viewModelOldPasswordGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ForgetPasswrodActivity.ForgetPasswordClicks clickProxy = mClickProxy;
        // Without a proxy every click is ignored.
        if (clickProxy == null) {
            return;
        }
        // Ids outside 1 to 3 fall through and do nothing.
        switch(sourceId) {
            case 1:
                clickProxy.onBackClick();
                break;
            case 2:
                clickProxy.onSendCodeClick();
                break;
            case 3:
                clickProxy.onSubmitClick();
                break;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.phoneNumber
        flag 1 (0x2L): viewModel.verifyCode
        flag 2 (0x4L): viewModel.sendCodeText
        flag 3 (0x8L): viewModel.sendCodeEnabled
        flag 4 (0x10L): viewModel.oldPassword
        flag 5 (0x20L): clickProxy
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
