/*
 * Declares the typed binding for the filter-jobs layout. It exposes a final refreshLayout view and
 * four bindable variables: a FilterJobsViewModel, a JobAdapter, a LinearSpacingDecoration and a
 * BackHandler click handler. Instances come from the inflate and bind factories, all tied to
 * R.layout.activity_filter_jobs; the overloads without a component pass DataBindingUtil's default
 * component. The getters read the m* fields, and the abstract setters are where a subclass stores
 * the value and requests a rebind.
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
import com.jaltatec.deam.ui.adapter.JobAdapter;
import com.jaltatec.deam.ui.page.filter.FilterJobsActivity;
import com.jaltatec.deam.ui.page.filter.FilterJobsViewModel;
import com.jaltatec.deam.view.widget.LinearSpacingDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityFilterJobsBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @Bindable
    public FilterJobsViewModel mViewModel;
    @Bindable
    public JobAdapter mAdapter;
    @Bindable
    public LinearSpacingDecoration mItemDecoration;
    @Bindable
    public FilterJobsActivity.BackHandler mClickHandler;

    /**
     * refreshLayout is the only view this type exposes. _localFieldCount is passed on to
     * ViewDataBinding for its observed-field table.
     */
    public ActivityFilterJobsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static ActivityFilterJobsBinding inflate(@NonNull LayoutInflater inflater) {
        // This form inflates with no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFilterJobsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false attachToRoot produce a detached hierarchy. The cast assumes the
        // layout maps to this binding type.
        return (ActivityFilterJobsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_filter_jobs,
                null, false, component);
    }

    @NonNull
    public static ActivityFilterJobsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFilterJobsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The view is added to root only if attachToRoot is true.
        return (ActivityFilterJobsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_filter_jobs,
                root, attachToRoot, component);
    }

    public static ActivityFilterJobsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFilterJobsBinding bind(@NonNull View view, @Nullable Object component) {
        // This binds to an existing view inflated from activity_filter_jobs rather than inflating
        // a new one.
        return (ActivityFilterJobsBinding) ViewDataBinding.bind(component, view, R.layout.activity_filter_jobs);
    }

    @Nullable
    public JobAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setAdapter(@Nullable JobAdapter adapter);

    @Nullable
    public FilterJobsActivity.BackHandler getClickHandler() {
        return mClickHandler;
    }

    /**
     * Abstract; getClickHandler returns only what an implementation keeps in mClickHandler.
     */
    public abstract void setClickHandler(@Nullable FilterJobsActivity.BackHandler clickHandler);

    @Nullable
    public FilterJobsViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable FilterJobsViewModel viewModel);

    @Nullable
    public LinearSpacingDecoration getItemDecoration() {
        return mItemDecoration;
    }

    public abstract void setItemDecoration(@Nullable LinearSpacingDecoration itemDecoration);
}
