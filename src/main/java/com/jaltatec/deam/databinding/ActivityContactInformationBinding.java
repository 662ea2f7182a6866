/*
 * Declares what the contact information screen can be bound to: a click proxy, a view model and a
 * switch checked-change listener. It also gives static ways to inflate its layout or bind an
 * existing view to it. Each inflate and bind overload ends at activity_contact_information, and
 * overloads without a component argument use the default DataBindingComponent. The setters that
 * turn a stored value into view updates are left abstract for a subclass.
 */
package com.jaltatec.deam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltatec.deam.R;
import com.jaltatec.deam.ui.page.contact.ContactInformationActivity;
import com.jaltatec.deam.ui.page.contact.ContactInformationViewmodel;
import com.suke.widget.SwitchButton;

public abstract class ActivityContactInformationBinding extends ViewDataBinding {

    /**
     * Public fields so that the subclass's executeBindings and click handler can read them; the
     * getters below return them unchanged.
     */
    @Bindable
    public ContactInformationActivity.ContactInformationClickProxy mClickProxy;

    @Bindable
    public ContactInformationViewmodel mViewModel;

    @Bindable
    public SwitchButton.OnCheckedChangeListener mCheckedChange;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, passed to
     * ViewDataBinding unchanged.
     */
    public ActivityContactInformationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityContactInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityContactInformationBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityContactInformationBinding>inflateInternal(inflater, R.layout.activity_contact_information, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityContactInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityContactInformationBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityContactInformationBinding>inflateInternal(inflater, R.layout.activity_contact_information, null, false, component);
    }

    /**
     * For a view already inflated from activity_contact_information; the result is cast to this
     * type.
     */
    public static ActivityContactInformationBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityContactInformationBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (ActivityContactInformationBinding)bind(component, view, R.layout.activity_contact_information);
    }

    public @Nullable ContactInformationActivity.ContactInformationClickProxy getClickProxy() {
        return mClickProxy;
    }

    public abstract void setClickProxy(@Nullable ContactInformationActivity.ContactInformationClickProxy clickProxy);

    public @Nullable ContactInformationViewmodel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable ContactInformationViewmodel viewModel);

    public @Nullable SwitchButton.OnCheckedChangeListener getCheckedChange() {
        return mCheckedChange;
    }

    /**
     * Setter for mCheckedChange under the name setHeckedChange; the subclass stores the listener
     * in mCheckedChange and marks it dirty.
     */
    public abstract void setHeckedChange(@Nullable SwitchButton.OnCheckedChangeListener heckedChange);

}
