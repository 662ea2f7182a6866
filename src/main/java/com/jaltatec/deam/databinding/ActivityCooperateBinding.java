/*
 * Holds the cooperate screen's only bindable value, the click proxy, together with static entry
 * points that inflate activity_cooperate or bind an existing view to it. Overloads without a
 * component use the default DataBindingComponent. The setter is left abstract for a subclass to
 * mark it dirty and store it.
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
import com.jaltatec.deam.ui.page.cooperate.CooperateActivity;

public abstract class ActivityCooperateBinding extends ViewDataBinding {

    /**
     * Public so that a subclass's click handler can read the current proxy when a click arrives.
     */
    @Bindable
    public CooperateActivity.CooperateClickProxy mClickProxy;

    /**
     * Passes the observable-field count straight to ViewDataBinding.
     */
    public ActivityCooperateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityCooperateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCooperateBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCooperateBinding>inflateInternal(inflater, R.layout.activity_cooperate, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCooperateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCooperateBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityCooperateBinding>inflateInternal(inflater, R.layout.activity_cooperate, null, false, component);
    }

    /**
     * For a view already inflated from activity_cooperate; the result is cast to this type.
     */
    public static ActivityCooperateBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCooperateBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (ActivityCooperateBinding)bind(component, view, R.layout.activity_cooperate);
    }

    public @Nullable CooperateActivity.CooperateClickProxy getClickProxy() {
        return mClickProxy;
    }

    public abstract void setClickProxy(@Nullable CooperateActivity.CooperateClickProxy clickProxy);

}
