/*
 * Keeps the login screen and its view model in step in both directions. Six LiveData slots, three
 * setters and invalidateAll mark bits in mDirtyFlags under synchronized(this). executeBindings
 * takes and clears those bits; for each LiveData whose mask matches, it re-registers the observer,
 * reads the value and writes one view. Edits in the two inputs flow back through the
 * InverseBindingListener fields into viewModel.phone and viewModel.code, and the new value then
 * returns through onFieldChange. Clicks from six ClickCallback ids reach _internalCallbackOnClick
 * and are forwarded to the LoginHandler, when one is set.
 */
package com.jaltatec.deam.databinding;

import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.jaltatec.deam.ui.page.login.LoginActivity;
import com.jaltatec.deam.ui.page.login.LoginViewModel;

import app.binding.ImageBindings;
import app.binding.ViewBindings;
import callback.ClickCallback;

/**
 * Concrete binding for activity_login (SMS-code login): phone and code inputs two-way on the view
 * model, the send-code label with its cooldown state, the agreement check and text, the login
 * button enabled by loginEnabled, and the handler's clicks.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements ClickCallback.Listener {

    /**
     * No included layouts and no id-only views: each view in the bindings array has an expression.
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
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.ImageView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;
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
    // inverse binding events
    public InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.phone.setValue(etPhone.getText())
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhone);
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.phone != null) {
                viewModel.phone.setValue(callbackArg_0);
            }
        }
    };
    /**
     * Same round trip for the code input and viewModel.code on slot 1.
     */
    public InverseBindingListener etNextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.code.setValue(etNext.getText())
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etNext);
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.code != null) {
                viewModel.code.setValue(callbackArg_0);
            }
        }
    };

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, indices 0-9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 LiveData slots (0-5); the get-code background and the two field labels are not in the
        // layout.
        super(bindingComponent, root, 6
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , null
            , null
            , null
            , (android.widget.TextView) bindings[5]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view.
        this.etNext.setTag(null);
        this.etPhone.setTag(null);
        this.ivClose.setTag(null);
        this.tvGetCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        mCallback4 = new ClickCallback(this, 4);
        mCallback5 = new ClickCallback(this, 5);
        mCallback6 = new ClickCallback(this, 6);
        // Leaves 0x200 set, so the first pass attaches the listeners and text watchers and reads
        // every input.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 alone is enough for a full pass, because every mask in executeBindings
                // includes it.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any bit is set, until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false; a value of the wrong type fails the cast with
        // ClassCastException.
        if (8 == variableId) {
            setClickProxy((LoginActivity.LoginHandler) variable);
        }
        else if (10 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else if (27 == variableId) {
            setText((SpannableStringBuilder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickProxy(@Nullable LoginActivity.LoginHandler ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // No mask in executeBindings includes 0x40. Clicks read mClickProxy when they happen,
            // so a new handler needs no view update.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in all six LiveData masks, so a new view model, or null, re-registers every
            // slot and rewrites all six bound views.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable SpannableStringBuilder Text) {
        this.mText = Text;
        synchronized(this) {
            // 0x100 affects only the agreement text, through the 0x300 mask.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0-5 are the view model's LiveData (see the flag mapping); a new value (fieldId 0)
        // marks its flag.
        if (localFieldId >= 0 && localFieldId < 6 && fieldId == 0) {
            synchronized(this) {
                    // Example: a new codeButtonText value (slot 2) sets 0x4. The next pass then
                    // matches only 0x284 and rewrites only tvGetCode's text.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        // Other slots or field ids request no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the same lock, so bits set during the pass
            // start a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel viewModel = mViewModel;
        SpannableStringBuilder text = mText;
        MutableLiveData<String> viewModelPhone = null;
        MutableLiveData<String> viewModelCode = null;
        MutableLiveData<String> viewModelCodeButtonText = null;
        MutableLiveData<Boolean> viewModelCodeButtonEnabled = null;
        MutableLiveData<Boolean> viewModelProtocolAgreed = null;
        MutableLiveData<Boolean> viewModelLoginEnabled = null;
        String viewModelPhoneGetValue = null;
        String viewModelCodeGetValue = null;
        String viewModelCodeButtonTextGetValue = null;
        boolean viewModelCodeButtonEnabledGetValue = false;
        boolean viewModelProtocolAgreedGetValue = false;
        boolean viewModelLoginEnabledGetValue = false;

        // 0x281 is full pass (0x200), view model replaced (0x80) or phone changed (0x1). The
        // registration runs on every match, so it is repeated even when only the value changed.
        if ((dirtyFlags & 0x281L) != 0) {
                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.phone;
                }
                updateLiveDataRegistration(0, viewModelPhone);
                if (viewModelPhone != null) {
                    viewModelPhoneGetValue = viewModelPhone.getValue();
                }
        }
        if ((dirtyFlags & 0x282L) != 0) {
                if (viewModel != null) {
                    // read viewModel.code
                    viewModelCode = viewModel.code;
                }
                updateLiveDataRegistration(1, viewModelCode);
                if (viewModelCode != null) {
                    viewModelCodeGetValue = viewModelCode.getValue();
                }
        }
        if ((dirtyFlags & 0x284L) != 0) {
                if (viewModel != null) {
                    // read viewModel.codeButtonText
                    viewModelCodeButtonText = viewModel.codeButtonText;
                }
                updateLiveDataRegistration(2, viewModelCodeButtonText);
                if (viewModelCodeButtonText != null) {
                    viewModelCodeButtonTextGetValue = viewModelCodeButtonText.getValue();
                }
        }
        if ((dirtyFlags & 0x288L) != 0) {
                if (viewModel != null) {
                    // read viewModel.codeButtonEnabled
                    viewModelCodeButtonEnabled = viewModel.codeButtonEnabled;
                }
                updateLiveDataRegistration(3, viewModelCodeButtonEnabled);
                if (viewModelCodeButtonEnabled != null) {
                    // safeUnbox turns a null Boolean into false, so an unset codeButtonEnabled
                    // disables tvGetCode.
                    viewModelCodeButtonEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCodeButtonEnabled.getValue());
                }
        }
        if ((dirtyFlags & 0x290L) != 0) {
                if (viewModel != null) {
                    // read viewModel.protocolAgreed
                    viewModelProtocolAgreed = viewModel.protocolAgreed;
                }
                updateLiveDataRegistration(4, viewModelProtocolAgreed);
                if (viewModelProtocolAgreed != null) {
                    viewModelProtocolAgreedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProtocolAgreed.getValue());
                }
        }
        if ((dirtyFlags & 0x2A0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loginEnabled
                    viewModelLoginEnabled = viewModel.loginEnabled;
                }
                updateLiveDataRegistration(5, viewModelLoginEnabled);
                if (viewModelLoginEnabled != null) {
                    viewModelLoginEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoginEnabled.getValue());
                }
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {
            // Listeners and text watchers are attached only on the full pass. The two inverse
            // listeners are fields, so each input keeps the same watcher object.
            this.ivClose.setOnClickListener(mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.etPhone, null, null, null, etPhoneandroidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback2);
            TextViewBindingAdapter.setTextWatcher(this.etNext, null, null, null, etNextandroidTextAttrChanged);
            this.tvGetCode.setOnClickListener(mCallback3);
            this.mboundView6.setOnClickListener(mCallback4);
            this.mboundView8.setOnClickListener(mCallback5);
            this.mboundView9.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            // A phone change written back from the input comes through here with the text the view
            // already shows.
            TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            TextViewBindingAdapter.setText(this.etNext, viewModelCodeGetValue);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            TextViewBindingAdapter.setText(this.tvGetCode, viewModelCodeButtonTextGetValue);
        }
        if ((dirtyFlags & 0x288L) != 0) {
            this.tvGetCode.setEnabled(viewModelCodeButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0x290L) != 0) {
            // Example: protocolAgreed true passes 1, while false or an unset value passes 0.
            ImageBindings.setSexSelectImage(this.mboundView6, viewModelProtocolAgreedGetValue ? 1 : 0);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // 0x300 is full pass or setText; a null text is passed on as is.
            ViewBindings.setUserAgreement(this.mboundView7, text);
        }
        if ((dirtyFlags & 0x2A0L) != 0) {
            // The login view's enabled state follows loginEnabled, and an unset value gives false.
            this.mboundView8.setEnabled(viewModelLoginEnabledGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        LoginActivity.LoginHandler clickProxy = mClickProxy;
        // With no handler set, the method returns before the switch, so every click is ignored.
        if (clickProxy == null) {
            return;
        }
        // Ids map to views: 1 is ivClose, 2 is mboundView3, 3 is tvGetCode, 4 is mboundView6 (the
        // agreement icon), 5 is mboundView8 (login) and 6 is mboundView9.
        switch(sourceId) {
            case 1:
                clickProxy.onBackClick();
                break;
            case 2:
                clickProxy.clearPhone();
                break;
            case 3:
                clickProxy.sendCode();
                break;
            case 4:
                clickProxy.toggleAgreement();
                break;
            case 5:
                clickProxy.onLoginClick();
                break;
            case 6:
                clickProxy.openPasswordLogin();
                break;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.phone
        flag 1 (0x2L): viewModel.code
        flag 2 (0x4L): viewModel.codeButtonText
        flag 3 (0x8L): viewModel.codeButtonEnabled
        flag 4 (0x10L): viewModel.protocolAgreed
        flag 5 (0x20L): viewModel.loginEnabled
        flag 6 (0x40L): clickProxy
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): text
        flag 9 (0x200L): null
    flag mapping end*/
}
