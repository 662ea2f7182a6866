/*
 * Holds the contact-us screen's only bindable value, the click proxy, together with static entry
 * points that inflate activity_contact_us or bind an existing view to it. Overloads without a
 * component use the default DataBindingComponent. The setter is left abstract for the subclass
 * that reacts to it.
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
import com.jaltatec.deam.ui.page.contactus.ContactUsActivity;

public abstract class ActivityContactUsBinding extends ViewDataBinding {

    /**
     * Public so that the subclass's click handler can read the current proxy when a click arrives.
     */
    @Bindable
    public ContactUsActivity.ContactUsClickProxy mClickProxy;

    /**
     * Passes the observable-field count straight to ViewDataBinding.
     */
    public ActivityContactUsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityContactUsBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityContactUsBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityContactUsBinding>inflateInternal(inflater, R.layout.activity_contact_us, null, false, component);
    }

    /**
     * For a view already inflated from activity_contact_us; the result is cast to this type.
     */
    public static ActivityContactUsBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityContactUsBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (ActivityContactUsBinding)bind(component, view, R.layout.activity_contact_us);
    }

    public @Nullable ContactUsActivity.ContactUsClickProxy getClickProxy() {
        return mClickProxy;
    }

    public abstract void setClickProxy(@Nullable ContactUsActivity.ContactUsClickProxy clickProxy);

}
