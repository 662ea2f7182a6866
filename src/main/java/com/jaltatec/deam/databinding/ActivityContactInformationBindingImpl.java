/*
 * Binds the contact information screen. The back image calls the click proxy's close, the mobile
 * text follows the view model's user LiveData, and three switches with the WeChat and QQ texts
 * follow its contactInfo LiveData. One checked-change listener is attached to all three switches.
 * Two LiveData slots are observed, so a value change in either one marks only its own bit and
 * refreshes only its own views. Setters and observers mark dirtyFlags and ask for a rebind;
 * executeBindings takes a snapshot of the bits, re-reads the view model and re-registers observers
 * before writing to views.
 */
package com.jaltatec.deam.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.binding.ViewBindings;

import com.jaltatec.deam.data.bean.ContactInfomation;
import com.jaltatec.deam.db.entity.User;
import com.jaltatec.deam.ui.page.contact.ContactInformationActivity;
import com.jaltatec.deam.ui.page.contact.ContactInformationViewmodel;
import com.suke.widget.SwitchButton;

import callback.ClickCallback;

/**
 * Dirty bits: 0x1 user LiveData, 0x2 contactInfo LiveData, 0x4 viewModel, 0x8
 * clickProxy, 0x10 checkedChange, 0x20 initial pass.
 */
public class ActivityContactInformationBindingImpl extends ActivityContactInformationBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Every mapped view has a binding expression, so no extra ids are listed.
        sViewsWithIds = null;
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final SwitchButton switchButton;
    @NonNull
    public final TextView textView;
    @NonNull
    public final SwitchButton wechatSwitch;
    @NonNull
    public final TextView wechatText;
    @NonNull
    public final SwitchButton qqSwitch;
    @NonNull
    public final TextView qqText;
    @Nullable
    public final View.OnClickListener callback;
    /**
     * Every bit is set until invalidateAll in the constructor narrows it to 0x20.
     */
    public long dirtyFlags = -1L;

    public ActivityContactInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots match root, imageView, the phone switch and text, then the WeChat and QQ
        // switches and texts; with sViewsWithIds null, only views with binding expressions are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ActivityContactInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: id 0 user, id 1 contactInfo, as used in onFieldChange and
        // executeBindings.
        super(bindingComponent, root, 2);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.switchButton = (SwitchButton) bindings[2];
        this.switchButton.setTag("11");
        this.textView = (TextView) bindings[3];
        this.textView.setTag(null);
        this.wechatSwitch = (SwitchButton) bindings[4];
        this.wechatSwitch.setTag("12");
        this.wechatText = (TextView) bindings[5];
        this.wechatText.setTag(null);
        this.qqSwitch = (SwitchButton) bindings[6];
        this.qqSwitch.setTag("13");
        this.qqText = (TextView) bindings[7];
        this.qqText.setTag(null);
        setRootTag(root);
        // One callback with source id 1, installed only on the back image.
        callback = new ClickCallback(this, 1);
        // Queues the first pass with 0x20, which every mask in executeBindings includes.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot ids match the updateLiveDataRegistration calls: 0 is user and 1 is
                // contactInfo. An unknown slot returns false.
                return onChangeDataUserInfos((MutableLiveData<User>) object, fieldId);
            case 1:
                return onChangeDataContactInformation((MutableLiveData<ContactInfomation>) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0, a change of the LiveData's value, sets 0x1 and returns true; other ids
     * return false and trigger nothing.
     */
    public final boolean onChangeDataUserInfos(MutableLiveData<User> UserInfos, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as onChangeDataUserInfos, but it marks 0x2, so only the 0x26 blocks run again.
     */
    public final boolean onChangeDataContactInformation(MutableLiveData<ContactInfomation> ContactInformation, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes that arrive during this pass set bits for
        // the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ContactInformationViewmodel viewModel = this.mViewModel;
        SwitchButton.OnCheckedChangeListener checkedChange = this.mCheckedChange;
        // These defaults reach the views when the view model or a LiveData value is missing: null
        // texts and false for all three switches.
        String viewModelUserInfosGetValueMobile = null;
        boolean viewModelContactInformationGetValuePhoneVisibility = false;
        boolean viewModelContactInformationGetValueWechatVisibility = false;
        boolean viewModelContactInformationGetValueQqVisibility = false;
        String viewModelContactInformationGetValueUserWeChat = null;
        String viewModelContactInformationGetValueUserQQ = null;
        User viewModelUserInfosGetValue = null;
        ContactInfomation viewModelContactInformationGetValue = null;
        MutableLiveData<ContactInfomation> viewModelContactInformation = null;
        MutableLiveData<User> viewModelUserInfos = null;

        // 0x25 covers a user change, viewModel change or initial pass; with no viewModel or
        // value, mobile stays null and the text is cleared.
        if ((dirtyFlags & 0x25L) != 0) {
            if (viewModel != null) {
                // read viewModel.user
                viewModelUserInfos = viewModel.user;
            }

            // Moves observer slot 0 to the current user LiveData; with no view model it passes
            // null and nothing is observed.
            updateLiveDataRegistration(0, viewModelUserInfos);

            if (viewModelUserInfos != null) {
                // read viewModel.userInfos.getValue()
                viewModelUserInfosGetValue = viewModelUserInfos.getValue();
            }

            if (viewModelUserInfosGetValue != null) {
                // read viewModel.userInfos.getValue().mobile
                viewModelUserInfosGetValueMobile = viewModelUserInfosGetValue.mobile;
            }
        }
        // 0x26 covers a contactInfo change, viewModel change or initial pass; a missing
        // value binds the switch as unchecked (false).
        if ((dirtyFlags & 0x26L) != 0) {
            if (viewModel != null) {
                // read viewModel.contactInfo
                viewModelContactInformation = viewModel.contactInfo;
            }

            // Same for slot 1; the registration covers the contactInfo LiveData whose value is
            // read next, so its later changes reach onFieldChange.
            updateLiveDataRegistration(1, viewModelContactInformation);

            if (viewModelContactInformation != null) {
                // read viewModel.contactInformation.getValue()
                viewModelContactInformationGetValue = viewModelContactInformation.getValue();
            }

            if (viewModelContactInformationGetValue != null) {
                // read viewModel.contactInformation.getValue().phoneVisibility
                viewModelContactInformationGetValuePhoneVisibility = viewModelContactInformationGetValue.phoneVisibility;
                viewModelContactInformationGetValueWechatVisibility = viewModelContactInformationGetValue.wechatVisibility;
                viewModelContactInformationGetValueQqVisibility = viewModelContactInformationGetValue.qqVisibility;
                viewModelContactInformationGetValueUserWeChat = viewModelContactInformationGetValue.userWeChat;
                viewModelContactInformationGetValueUserQQ = viewModelContactInformationGetValue.userQQ;
            }
        }
        // Only the initial pass installs the click listener. A later proxy change needs no rebind
        // because the handler reads mClickProxy when a click happens.
        if ((dirtyFlags & 0x20L) != 0) {
            this.imageView.setOnClickListener(callback);
        }
        // 0x30 is a new listener or the initial pass; all three switches get the same listener, so
        // a null listener reaches all three.
        if ((dirtyFlags & 0x30L) != 0) {
            ViewBindings
                    .setOnCheckedChange(this.switchButton, checkedChange);
            ViewBindings.setOnCheckedChange(this.wechatSwitch, checkedChange);
            ViewBindings.setOnCheckedChange(this.qqSwitch, checkedChange);
        }
        // A contactInfo update rewrites all three switches and both texts; for example, a value
        // with only wechatVisibility true passes true for wechatSwitch and false for the other
        // two.
        if ((dirtyFlags & 0x26L) != 0) {
            ViewBindings
                    .bindChecked(this.switchButton,
                    viewModelContactInformationGetValuePhoneVisibility);
            ViewBindings.bindChecked(this.wechatSwitch, viewModelContactInformationGetValueWechatVisibility);
            ViewBindings.bindChecked(this.qqSwitch, viewModelContactInformationGetValueQqVisibility);
            TextViewBindingAdapter.setText(this.wechatText, viewModelContactInformationGetValueUserWeChat);
            TextViewBindingAdapter.setText(this.qqText, viewModelContactInformationGetValueUserQQ);
        }
        // Depends only on 0x25, so a contactInfo change leaves the mobile text untouched.
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter
                    .setText(this.textView,
                    viewModelUserInfosGetValueMobile);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x20, which alone reruns every block.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids: 10 viewModel, 8 clickProxy, 12 checkedChange. Any other id returns false without
        // touching state; a value of the wrong type throws ClassCastException.
        if (10 == variableId) {
            setViewModel((ContactInformationViewmodel) variable);
        } else if (8 == variableId) {
            setClickProxy((ContactInformationActivity.ContactInformationClickProxy) variable);
        } else if (12 == variableId) {
            setHeckedChange((SwitchButton.OnCheckedChangeListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickProxy(@Nullable ContactInformationActivity.ContactInformationClickProxy clickProxy) {
        this.mClickProxy = clickProxy;
        synchronized (this) {
            // No block in executeBindings tests 0x8; the click path reads the field directly.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ContactInformationViewmodel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x4 is part of both 0x25 and 0x26, so a new view model makes both LiveData be
            // re-read and re-observed.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setHeckedChange(@Nullable SwitchButton.OnCheckedChangeListener heckedChange) {
        // Stores the listener in mCheckedChange and sets 0x10; id 12 matches the setVariable
        // branch that calls this setter.
        this.mCheckedChange = heckedChange;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        ContactInformationActivity.ContactInformationClickProxy clickProxy = this.mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {
            clickProxy.close();
        }
    }
}
