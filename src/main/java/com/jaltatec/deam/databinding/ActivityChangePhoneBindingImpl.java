/*
 * Keeps the change-phone screen's views in step with a ChangePhoneViewModel and passes four clicks
 * on to a ClickHandler. A change in any of the six observed LiveData fields, or a new view model
 * or handler, sets a bit in mDirtyFlags. executeBindings then consumes those bits and updates just
 * the matching views. The new-number and code inputs write typed text back to the view model,
 * while the current number, the send-code label with its enabled state and the submit enabled
 * state flow one way only.
 */
package com.jaltatec.deam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.jaltatec.deam.ui.page.phone.ChangePhoneActivity;
import com.jaltatec.deam.ui.page.phone.ChangePhoneViewModel;

import callback.ClickCallback;

/**
 * Concrete binding for activity_change_phone: the current number, the new number and the SMS
 * code two-way on the view model, the send-code label with its cooldown state, the submit
 * button enabled by submitEnabled, and the close, clear, send-code and submit clicks.
 */
public class ActivityChangePhoneBindingImpl extends ActivityChangePhoneBinding implements ClickCallback.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; all eight entries come from the views' binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * As wired in executeBindings, mboundView1 is the close control, mboundView4 the clear control
     * and mboundView7 the submit button.
     */
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;
    // inverse binding events
    public InverseBindingListener phoneInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.newPhoneInput.setValue(phoneInput.getText())
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneInput);
            ChangePhoneViewModel viewModel = mViewModel;
            // Edits in the phoneInput view go to newPhoneInput (slot 1), not to phoneInput. The
            // view model's phoneInput feeds the read-only phoneText. A null view model or field
            // drops the edit.
            if (viewModel != null && viewModel.newPhoneInput != null) {
                viewModel.newPhoneInput.setValue(callbackArg_0);
            }
        }
    };
    public InverseBindingListener nextInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.codeInput.setValue(nextInput.getText())
            String callbackArg_0 = TextViewBindingAdapter.getTextString(nextInput);
            ChangePhoneViewModel viewModel = mViewModel;
            // Code edits go to codeInput (slot 2). The rebind that follows sets the same text
            // back, and the library's setText skips it because the text is unchanged.
            if (viewModel != null && viewModel.codeInput != null) {
                viewModel.codeInput.setValue(callbackArg_0);
            }
        }
    };

    public ActivityChangePhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 entries, indices 0 to 7, all found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityChangePhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 LiveData slots (0-5); the close icon, the bottom bar and the code title are not in the layout.
        super(bindingComponent, root, 6
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , null
            , null
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , null
            );
        // The named views held by the superclass also have their binding tags cleared.
        this.nextInput.setTag(null);
        this.phoneInput.setTag(null);
        this.phoneText.setTag(null);
        this.phoneCodeText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        mCallback4 = new ClickCallback(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is bit 8 and sits in every mask in executeBindings (0x100 and 0x181 to
                // 0x1A0). A full invalidation therefore rewires the listeners and re-reads all six
                // fields.
                mDirtyFlags = 0x100L;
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
        // Id 8 goes to the click handler and id 10 to the view model, matching each setter's
        // notifyPropertyChanged. Other ids return false.
        if (8 == variableId) {
            setClickHandler((ChangePhoneActivity.ClickHandler) variable);
        }
        else if (10 == variableId) {
            setViewModel((ChangePhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable ChangePhoneActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // The handler is read when a click happens, so setting it only needs this bit and a
            // property notice; no view changes.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ChangePhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every LiveData mask, so a new view model re-registers all six
            // observers and refreshes every bound view.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0-5 are the view model's LiveData (see the flag mapping); a new value (fieldId 0)
        // marks its flag.
        if (localFieldId >= 0 && localFieldId < 6 && fieldId == 0) {
            synchronized(this) {
                    // Example: a new codeButtonEnabled value arrives as slot 4 and sets 1L << 4 =
                    // 0x10, which only the 0x190 blocks test.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock, so a change arriving mid-pass
        // sets new bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChangePhoneViewModel viewModel = mViewModel;
        MutableLiveData<String> viewModelPhoneInput = null;
        MutableLiveData<String> viewModelNewPhoneInput = null;
        MutableLiveData<String> viewModelCodeInput = null;
        MutableLiveData<String> viewModelCodeButtonText = null;
        MutableLiveData<Boolean> viewModelCodeButtonEnabled = null;
        MutableLiveData<Boolean> viewModelSubmitEnabled = null;
        String viewModelPhoneInputGetValue = null;
        String viewModelNewPhoneInputGetValue = null;
        String viewModelCodeInputGetValue = null;
        String viewModelCodeButtonTextGetValue = null;
        // Both booleans start as false. With no view model or no LiveData, both the send-code
        // label and the submit button end up disabled.
        boolean viewModelCodeButtonEnabledGetValue = false;
        boolean viewModelSubmitEnabledGetValue = false;

        if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    // read viewModel.phoneInput
                    viewModelPhoneInput = viewModel.phoneInput;
                }
                // The observer on slot 0 moves to the current LiveData, or is dropped when it is
                // null, whether or not a view model is set.
                updateLiveDataRegistration(0, viewModelPhoneInput);
                if (viewModelPhoneInput != null) {
                    viewModelPhoneInputGetValue = viewModelPhoneInput.getValue();
                }
        }

        if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    // read viewModel.newPhoneInput
                    viewModelNewPhoneInput = viewModel.newPhoneInput;
                }
                updateLiveDataRegistration(1, viewModelNewPhoneInput);
                if (viewModelNewPhoneInput != null) {
                    viewModelNewPhoneInputGetValue = viewModelNewPhoneInput.getValue();
                }
        }

        if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    // read viewModel.codeInput
                    viewModelCodeInput = viewModel.codeInput;
                }
                updateLiveDataRegistration(2, viewModelCodeInput);
                if (viewModelCodeInput != null) {
                    viewModelCodeInputGetValue = viewModelCodeInput.getValue();
                }
        }

        if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    // read viewModel.codeButtonText
                    viewModelCodeButtonText = viewModel.codeButtonText;
                }
                updateLiveDataRegistration(3, viewModelCodeButtonText);
                if (viewModelCodeButtonText != null) {
                    viewModelCodeButtonTextGetValue = viewModelCodeButtonText.getValue();
                }
        }

        if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    // read viewModel.codeButtonEnabled
                    viewModelCodeButtonEnabled = viewModel.codeButtonEnabled;
                }
                updateLiveDataRegistration(4, viewModelCodeButtonEnabled);
                if (viewModelCodeButtonEnabled != null) {
                    // safeUnbox turns a null Boolean into false, so a LiveData with no value yet
                    // disables the label instead of throwing.
                    viewModelCodeButtonEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCodeButtonEnabled.getValue());
                }
        }

        // 0x1A0 = 0x100 | 0x80 | 0x20: this block runs on a full pass, on a new view model or on a
        // submitEnabled change.
        if ((dirtyFlags & 0x1A0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.submitEnabled
                    viewModelSubmitEnabled = viewModel.submitEnabled;
                }
                updateLiveDataRegistration(5, viewModelSubmitEnabled);
                if (viewModelSubmitEnabled != null) {
                    viewModelSubmitEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubmitEnabled.getValue());
                }
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {
            // This runs only on a full pass. The listeners read the handler and view model when
            // they fire, so they never need re-attaching.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
            // The send-code label both takes clicks and shows codeButtonText. When
            // codeButtonEnabled disables it, a tap no longer triggers sendCode.
            this.phoneCodeText.setOnClickListener(mCallback3);
            this.mboundView7.setOnClickListener(mCallback4);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.nextInput, null, null, null, nextInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // phoneText shows the view model's phoneInput, the current number. The editable
            // phoneInput view shows newPhoneInput instead.
            TextViewBindingAdapter.setText(this.phoneText, viewModelPhoneInputGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // The watcher is attached by now, so this setText echoes the value back through the
            // inverse listener. The next pass finds the text equal and stops.
            TextViewBindingAdapter.setText(this.phoneInput, viewModelNewPhoneInputGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.nextInput, viewModelCodeInputGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.phoneCodeText, viewModelCodeButtonTextGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.phoneCodeText.setEnabled(viewModelCodeButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0x1A0L) != 0) {
            // The submit button follows submitEnabled; a null value disables it through safeUnbox.
            this.mboundView7.setEnabled(viewModelSubmitEnabledGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ChangePhoneActivity.ClickHandler clickHandler = mClickHandler;
        // A null handler ignores the click. The local copy keeps the check and the call on one
        // object.
        if (clickHandler == null) {
            return;
        }
        // sourceId is the number given to ClickCallback in the constructor. Any other id does
        // nothing.
        switch(sourceId) {
            case 1:
                clickHandler.close();
                break;
            case 2:
                clickHandler.clearPhone();
                break;
            case 3:
                clickHandler.sendCode();
                break;
            case 4:
                clickHandler.submit();
                break;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.phoneInput
        flag 1 (0x2L): viewModel.newPhoneInput
        flag 2 (0x4L): viewModel.codeInput
        flag 3 (0x8L): viewModel.codeButtonText
        flag 4 (0x10L): viewModel.codeButtonEnabled
        flag 5 (0x20L): viewModel.submitEnabled
        flag 6 (0x40L): clickHandler
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
