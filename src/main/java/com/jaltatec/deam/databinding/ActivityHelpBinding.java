/*
 * Binding for the activity_help layout. It keeps no view references, only three bindable
 * variables: a HelpAdapter, a back handler and a HelpViewModel. The concrete subclass holds the
 * views itself and implements the three abstract setters. inflate creates a new view tree and bind
 * wraps one already inflated from the layout, each using the default binding component unless one
 * is supplied.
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
import com.jaltatec.deam.ui.adapter.HelpAdapter;
import com.jaltatec.deam.ui.page.help.HelpActivity;
import com.jaltatec.deam.ui.page.help.HelpViewModel;

public abstract class ActivityHelpBinding extends ViewDataBinding {
    @Bindable
    public HelpAdapter mAdapter;

    @Bindable
    public HelpActivity.HelpBackHandler mClickProxy;

    @Bindable
    public HelpViewModel mViewModel;

    /**
     * No view arguments are taken, so a subclass must pull its views from its own bindings array.
     */
    public ActivityHelpBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The adapter is its own variable, separate from the view model's data, so the adapter and the
     * list it shows can change independently.
     */
    public abstract void setAdapter(@Nullable HelpAdapter adapter);

    @Nullable
    public HelpAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setClickProxy(@Nullable HelpActivity.HelpBackHandler clickProxy);

    @Nullable
    public HelpActivity.HelpBackHandler getClickProxy() {
        return mClickProxy;
    }

    public abstract void setViewModel(@Nullable HelpViewModel viewModel);

    @Nullable
    public HelpViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ActivityHelpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_help, null, false, bindingComponent);
    }

    /**
     * root may be null. With attachToRoot false it only supplies layout parameters.
     */
    @NonNull
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityHelpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_help, root, attachToRoot, bindingComponent);
    }

    public static ActivityHelpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHelpBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityHelpBinding)bind(bindingComponent, view, R.layout.activity_help);
    }
}
