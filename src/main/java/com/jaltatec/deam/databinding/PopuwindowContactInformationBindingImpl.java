/*
 * Drives the contact-information popup from NotesViewModel. setViewModel marks bit 0x2 and
 * invalidateAll marks bit 0x8. executeBindings then registers the view model's contactInformation
 * LiveData as observed field 0, so a new value there reaches onFieldChange, which marks bit 0x1
 * for another pass. Each pass copies the phone, WeChat and QQ values from the current contact into
 * the views. Edits to the two EditTexts flow back through the inverse listeners into the current
 * contact object, and the two clickable views go through ClickCallback to
 * _internalCallbackOnClick, which calls the handler set with setClickProxy.
 */
package com.jaltatec.deam.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.jaltatec.deam.data.bean.ContactInfomation;
import com.jaltatec.deam.ui.page.notes.NotesActivity;
import com.jaltatec.deam.ui.page.notes.NotesViewModel;

import callback.ClickCallback;

/**
 * Contact popup: shows the phone, edits WeChat and QQ in the view model's contact information
 * (two-way), closes and saves through the page's handler.
 */
public class PopuwindowContactInformationBindingImpl extends PopuwindowContactInformationBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final EditText mboundView3;
    @NonNull
    public final EditText mboundView4;
    @NonNull
    public final TextView mboundView5;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    // dirty flag: 0x1 viewModel.contactInformation, 0x2 viewModel, 0x4 clickProxy, 0x8 full rebind
    public long mDirtyFlags = -1L;

    public InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the WeChat text; nothing is written when the view model, its LiveData or the
            // value is null.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            ContactInfomation contact = contactValue();
            if (contact != null) {
                // This changes the object held by the LiveData without setting a new value, so
                // observers of the LiveData are not notified of the edit.
                contact.userWeChat = callbackArg_0;
            }
        }
    };
    public InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            ContactInfomation contact = contactValue();
            if (contact != null) {
                contact.userQQ = callbackArg_0;
            }
        }
    };

    public PopuwindowContactInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public PopuwindowContactInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the contact LiveData uses one, as id
        // 0.
        super(bindingComponent, root, 1);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // The numbers are source ids, 1 for the close view and 2 for the save view, and
        // _internalCallbackOnClick matches on them.
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        invalidateAll();
    }

    /**
     * Walks from the view model to its LiveData to the value and returns null as soon as any link
     * is null; the inverse listeners call it at edit time.
     */
    public final ContactInfomation contactValue() {
        NotesViewModel viewModel = mViewModel;
        MutableLiveData<ContactInfomation> contactData = viewModel != null ? viewModel.contactInformation : null;
        return contactData != null ? contactData.getValue() : null;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 also makes executeBindings attach the click listeners and the text watchers.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (10 == variableId) {
            setViewModel((NotesViewModel) variable);
        } else if (8 == variableId) {
            setClickProxy((NotesActivity.ActionHandler) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable NotesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass register the LiveData of the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setClickProxy(@Nullable NotesActivity.ActionHandler ClickProxy) {
        // read at click time
        this.mClickProxy = ClickProxy;
        // No dirty bit is set, because no bound expression reads the handler.
        notifyPropertyChanged(8);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the contact LiveData, and the framework reports its value changes with
        // field id 0. Any other report is ignored and returns false, so no rebind is requested for
        // it.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotesViewModel viewModel = mViewModel;
        ContactInfomation contact = null;
        // Mask 0xb is 0x1 | 0x2 | 0x8, so it passes when the contact value changed, the view model
        // changed or a full rebind is due. Example: a new value set on the LiveData raises 0x1
        // through onFieldChange and passes this test.
        if ((dirtyFlags & 0xbL) != 0) {
            MutableLiveData<ContactInfomation> contactData = viewModel != null ? viewModel.contactInformation : null;
            // Registers the current LiveData as field 0 and drops any earlier one; a null LiveData
            // only removes the registration.
            updateLiveDataRegistration(0, contactData);
            contact = contactData != null ? contactData.getValue() : null;
            TextViewBindingAdapter.setText(this.mboundView2, contact != null ? contact.userPhone : null);
            // On later passes, once the watchers are attached, setting this text runs the inverse
            // listener, which writes the same value back into the contact object.
            TextViewBindingAdapter.setText(this.mboundView3, contact != null ? contact.userWeChat : null);
            TextViewBindingAdapter.setText(this.mboundView4, contact != null ? contact.userQQ : null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listeners and watchers are attached once per full rebind, after the texts, so
            // the first text fill does not run the inverse listeners.
            this.mboundView1.setOnClickListener(mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, mboundView4androidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        NotesActivity.ActionHandler clickProxy = mClickProxy;
        // A click that comes before setClickProxy, or after the handler has been set to null, does
        // nothing.
        if (clickProxy == null) {
            return;
        }
        // Source ids other than 1 and 2 fall through with no action.
        switch (sourceId) {
            case 1:
                clickProxy.closeContactPopup();
                break;
            case 2:
                clickProxy.saveContact();
                break;
        }
    }
}
