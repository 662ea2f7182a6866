/*
 * Declares the typed binding for the customer layout. It holds final references to the
 * bottomLayout and refreshLayout views and four bindable variables: a click handler, an adapter, a
 * view model and an item decoration. Instances come from the inflate and bind factories, which all
 * use R.layout.activity_customer; the overloads without a component fill in DataBindingUtil's
 * default one. The getters return the stored m* fields, and the abstract setters leave storing the
 * value and rebinding to a concrete subclass.
 */
package com.jaltatec.deam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltatec.deam.R;
import com.jaltatec.deam.ui.adapter.CustomerAdapter;
import com.jaltatec.deam.ui.page.customer.CustomerActivity;
import com.jaltatec.deam.ui.page.customer.CustomerViewModel;
import com.jaltatec.deam.view.widget.LinearSpacingDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityCustomerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @Bindable
    public CustomerActivity.ActionHandler mClickHandler;
    @Bindable
    public CustomerAdapter mAdapter;
    @Bindable
    public CustomerViewModel mViewModel;
    @Bindable
    public LinearSpacingDecoration mItemDecoration;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
     * from it.
     */
    public ActivityCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout bottomLayout, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload with the default component, so the layout is
        // inflated with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false returns a hierarchy that is not attached to any
        // parent. The cast assumes that the layout yields this binding type.
        return (ActivityCustomerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_customer, null,
                false, component);
    }

    @NonNull
    public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Only when attachToRoot is true is the new view added to root. When it is false, root can
        // still supply layout parameters.
        return (ActivityCustomerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_customer, root,
                attachToRoot, component);
    }

    public static ActivityCustomerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCustomerBinding bind(@NonNull View view, @Nullable Object component) {
        // This binds to a view already inflated from activity_customer instead of inflating a new
        // one.
        return (ActivityCustomerBinding) ViewDataBinding.bind(component, view, R.layout.activity_customer);
    }

    @Nullable
    public CustomerAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Abstract; getAdapter returns whatever an implementation stores in mAdapter.
     */
    public abstract void setAdapter(@Nullable CustomerAdapter adapter);

    @Nullable
    public CustomerActivity.ActionHandler getClickHandler() {
        return mClickHandler;
    }

    public abstract void setClickHandler(@Nullable CustomerActivity.ActionHandler clickHandler);

    @Nullable
    public CustomerViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable CustomerViewModel viewModel);

    @Nullable
    public LinearSpacingDecoration getItemDecoration() {
        return mItemDecoration;
    }

    public abstract void setItemDecoration(@Nullable LinearSpacingDecoration itemDecoration);
}
