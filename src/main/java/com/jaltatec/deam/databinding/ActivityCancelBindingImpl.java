/*
 * Keeps the cancel screen in step with CancelViewModel. Five of the view model's LiveData fields
 * are observed in slots 0 to 4, each tied to one dirty bit, and the code box writes back into code
 * as the user types. Setters, LiveData events and typing only set bits and ask for a rebind.
 * executeBindings takes and clears the bits and refreshes only the views they cover. The click
 * handler is read when a click arrives, so it needs no rebind of its own.
 */
package com.jaltatec.deam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.jaltatec.deam.R;
import com.jaltatec.deam.ui.page.cancel.CancelActivity;
import com.jaltatec.deam.ui.page.cancel.CancelViewModel;

import callback.ClickCallback;

/**
 * Concrete binding for activity_cancel: the user's phone number, the SMS code two-way on the
 * view model, the send-code label with its cooldown state, the confirm button enabled by
 * confirmEnabled, the ad container (found by id), and the back, send-code and confirm clicks.
 */
public class ActivityCancelBindingImpl extends ActivityCancelBinding implements ClickCallback.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // sIncludes is null; one lookup by id puts flGgcontent into slot 6, after the tagged views
        // in slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flGgcontent, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    // inverse binding events
    public InverseBindingListener etCodeInfoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.code.setValue(etCodeInfo.getText())
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etCodeInfo);
            // Called by the text watcher on each change in the code box; nothing is stored when
            // the view model or its code LiveData is null.
            CancelViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.code != null) {
                // This fires slot 1, which sets bit 0x2, and the next pass writes the same text
                // back; TextViewBindingAdapter.setText skips text equal to the box's current text,
                // so the round trip ends there.
                viewModel.code.setValue(callbackArg_0);
            }
        }
    };

    public ActivityCancelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 the back view, 2 to 5 the text and edit views passed to
        // the superclass, and 6 the container found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityCancelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 LiveData slots (0-4); the code label and the tip are plain texts of the layout.
        super(bindingComponent, root, 5
            , null
            , (android.widget.EditText) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , null
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.etCodeInfo.setTag(null);
        this.textInfo.setTag(null);
        this.tvPhoneCode.setTag(null);
        this.tvOtherLogin.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // Source ids 1 to 3 are back, send code and confirm in _internalCallbackOnClick.
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        // Replaces the all-ones start value of mDirtyFlags with the full-rebind bit 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every value mask, from 0xC1 to 0xD0, includes 0x80, so this one bit refreshes
                // every bound view.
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
        if (8 == variableId) {
            setClickHandler((CancelActivity.CancelClickHandler) variable);
        }
        else if (10 == variableId) {
            setViewModel((CancelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable CancelActivity.CancelClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x20 is in no mask of executeBindings; the handler is only read when a click is
            // dispatched.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable CancelViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in all five masks, so a new view model rereads all five LiveData fields
            // and moves their observers to them.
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
        // Any other slot or property id returns false, so no rebind is requested.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are cleared under the lock, so a change made during this pass gets a fresh
            // bit and a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CancelViewModel viewModel = mViewModel;
        MutableLiveData<com.jaltatec.deam.db.entity.User> viewModelUser = null;
        MutableLiveData<String> viewModelCode = null;
        MutableLiveData<String> viewModelSendCodeText = null;
        MutableLiveData<Boolean> viewModelSendCodeEnabled = null;
        MutableLiveData<Boolean> viewModelConfirmEnabled = null;
        com.jaltatec.deam.db.entity.User viewModelUserGetValue = null;
        String viewModelCodeGetValue = null;
        String viewModelSendCodeTextGetValue = null;
        boolean viewModelSendCodeEnabledGetValue = false;
        boolean viewModelConfirmEnabledGetValue = false;

        // Each mask is 0xC0 plus one slot bit: 0xC1 for user, 0xC2 code, 0xC4 sendCodeText, 0xC8
        // sendCodeEnabled and 0xD0 confirmEnabled. Example: a new sendCodeEnabled value sets 0x8;
        // only 0xC8 matches it, so only the send-code view's enabled state is redone.
        if ((dirtyFlags & 0xC1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.user
                    viewModelUser = viewModel.user;
                }
                // With a null view model this passes null and drops the slot's old observer.
                updateLiveDataRegistration(0, viewModelUser);
                if (viewModelUser != null) {
                    viewModelUserGetValue = viewModelUser.getValue();
                }
        }

        if ((dirtyFlags & 0xC2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.code
                    viewModelCode = viewModel.code;
                }
                updateLiveDataRegistration(1, viewModelCode);
                if (viewModelCode != null) {
                    viewModelCodeGetValue = viewModelCode.getValue();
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
                    // safeUnbox maps a null Boolean to false, so the send-code view stays disabled
                    // until a value is set.
                    viewModelSendCodeEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSendCodeEnabled.getValue());
                }
        }

        if ((dirtyFlags & 0xD0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.confirmEnabled
                    viewModelConfirmEnabled = viewModel.confirmEnabled;
                }
                updateLiveDataRegistration(4, viewModelConfirmEnabled);
                if (viewModelConfirmEnabled != null) {
                    // In the same way, a null confirmEnabled keeps the confirm view disabled.
                    viewModelConfirmEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelConfirmEnabled.getValue());
                }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.tvPhoneCode.setOnClickListener(mCallback2);
            this.tvOtherLogin.setOnClickListener(mCallback3);
            // The watcher is installed only on a full rebind; the three nulls leave out the other
            // text callbacks.
            TextViewBindingAdapter.setTextWatcher(this.etCodeInfo, null, null, null, etCodeInfoandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xC1L) != 0) {
            // A missing view model, LiveData or user all give null text.
            TextViewBindingAdapter.setText(this.textInfo, viewModelUserGetValue != null ? viewModelUserGetValue.mobile : null);
        }
        if ((dirtyFlags & 0xC2L) != 0) {
            TextViewBindingAdapter.setText(this.etCodeInfo, viewModelCodeGetValue);
        }
        if ((dirtyFlags & 0xC4L) != 0) {
            TextViewBindingAdapter.setText(this.tvPhoneCode, viewModelSendCodeTextGetValue);
        }
        if ((dirtyFlags & 0xC8L) != 0) {
            // A disabled view delivers no click, so while this value is false, callback 2 never
            // reaches onSendCodeClick.
            this.tvPhoneCode.setEnabled(viewModelSendCodeEnabledGetValue);
        }
        if ((dirtyFlags & 0xD0L) != 0) {
            this.tvOtherLogin.setEnabled(viewModelConfirmEnabledGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        CancelActivity.CancelClickHandler clickHandler = mClickHandler;
        // Clicks that arrive before a handler is set are dropped.
        if (clickHandler == null) {
            return;
        }
        switch(sourceId) {
            case 1:
                clickHandler.onBackClick();
                break;
            case 2:
                clickHandler.onSendCodeClick();
                break;
            case 3:
                clickHandler.onConfirmClick();
                break;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.user
        flag 1 (0x2L): viewModel.code
        flag 2 (0x4L): viewModel.sendCodeText
        flag 3 (0x8L): viewModel.sendCodeEnabled
        flag 4 (0x10L): viewModel.confirmEnabled
        flag 5 (0x20L): clickHandler
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
