/*
 * Declares the view handles and four bindable variables for the activity_system_message layout,
 * which holds a RecyclerView under a top bar. A subclass implements the abstract setters and
 * stores into mViewModel, mClickProxy, mAdapter and mItemDecoration; the getters here return those
 * fields. All inflate overloads end in ViewDataBinding.inflateInternal with the
 * activity_system_message layout id, and bind resolves an existing view through that same id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jaltatec.deam.R;
import com.jaltatec.deam.ui.adapter.SystemMessageAdapter;
import com.jaltatec.deam.ui.page.system.SystemMessageActivity;
import com.jaltatec.deam.ui.page.system.SystemMessageViewModel;
import com.jaltatec.deam.view.widget.DividerItemDecoration;

@SuppressWarnings("unused")
public abstract class ActivitySystemMessageBinding extends ViewDataBinding {

    /**
     * The list view; the subclass applies its adapter, data and decoration during a binding pass.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlTop;

    /**
     * Each bindable field holds the last value passed to the matching setter, or null if none was
     * set.
     */
    @Bindable
    public SystemMessageViewModel mViewModel;
    @Bindable
    public SystemMessageActivity.ActivityNavigator mClickProxy;
    @Bindable
    public SystemMessageAdapter mAdapter;
    @Bindable
    public DividerItemDecoration mItemDecoration;

    /**
     * The subclass passes how many observable fields it watches; rlTop is taken from the view map.
     */
    public ActivitySystemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , RelativeLayout rlTop
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.rlTop = rlTop;
    }

    public abstract void setViewModel(@Nullable SystemMessageViewModel viewModel);

    @Nullable
    public SystemMessageViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setClickProxy(@Nullable SystemMessageActivity.ActivityNavigator clickProxy);

    @Nullable
    public SystemMessageActivity.ActivityNavigator getClickProxy() {
        return mClickProxy;
    }

    public abstract void setAdapter(@Nullable SystemMessageAdapter adapter);

    @Nullable
    public SystemMessageAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setItemDecoration(@Nullable DividerItemDecoration itemDecoration);

    @Nullable
    public DividerItemDecoration getItemDecoration() {
        return mItemDecoration;
    }

    @NonNull
    public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component held by DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added to root; with a null root, no parent
        // layout params apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_system_message, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates unattached, with no parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_system_message, null, false, bindingComponent);
    }

    public static ActivitySystemMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySystemMessageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an activity_system_message layout; the result is cast to
        // this type.
        return (ActivitySystemMessageBinding)bind(bindingComponent, view, R.layout.activity_system_message);
    }
}
