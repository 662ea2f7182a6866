/*
 * Declares the typed view handle and the two bindable variables for the activity_system_content
 * layout, plus static factories that inflate that layout or attach to an already inflated one. A
 * subclass implements the two abstract setters and stores into mViewModel and mClickProxy, and the
 * getters here read those fields back. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout id.
 */
package com.jaltatec.deam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltatec.deam.R;
import com.jaltatec.deam.ui.page.system.SystemMessageContent;
import com.jaltatec.deam.ui.page.system.SystemMessageViewModel;

@SuppressWarnings("unused")
public abstract class ActivitySystemContentBinding extends ViewDataBinding {

    /**
     * Header container taken from the mapped views and assigned once in the constructor.
     */
    @NonNull
    public final RelativeLayout rlTop;

    @Bindable
    public SystemMessageViewModel mViewModel;
    @Bindable
    public SystemMessageContent.ContentNavigator mClickProxy;

    /**
     * Subclasses pass the number of observable fields they watch; rlTop comes from the view map
     * built for the layout.
     */
    public ActivitySystemContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rlTop
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlTop = rlTop;
    }

    public abstract void setViewModel(@Nullable SystemMessageViewModel viewModel);

    @Nullable
    public SystemMessageViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setClickProxy(@Nullable SystemMessageContent.ContentNavigator clickProxy);

    @Nullable
    public SystemMessageContent.ContentNavigator getClickProxy() {
        return mClickProxy;
    }

    @NonNull
    public static ActivitySystemContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component held by DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySystemContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySystemContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_system_content, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivitySystemContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the returned root has no parent layout params until it is
        // attached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_system_content, null, false, bindingComponent);
    }

    public static ActivitySystemContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySystemContentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an activity_system_content layout; the result is cast to
        // this type.
        return (ActivitySystemContentBinding)bind(bindingComponent, view, R.layout.activity_system_content);
    }
}
