/*
 * Gives typed access to the activity_home layout's root ConstraintLayout, a FrameLayout named
 * flContent and two LinearLayouts. It also holds two bindable variables: a HomeViewModel and a
 * popup click handler. Instances come from inflate, which creates a new tree from the layout, or
 * from bind, which wraps one already inflated. Overloads without a component argument pass
 * DataBindingUtil's default component. The variables change through abstract setters that a
 * concrete subclass implements, and are read back through the getters.
 */
package com.jaltatec.deam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltatec.deam.R;
import com.jaltatec.deam.ui.page.HomeActivity;
import com.jaltatec.deam.ui.page.HomeViewModel;

public abstract class ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final LinearLayout llTag;

    @NonNull
    public final LinearLayout nvView;

    @Bindable
    public HomeViewModel mViewModel;

    @Bindable
    public HomeActivity.PopupActions mClickProxy;

    /**
     * Arguments are stored in the order content, flContent, llTag, nvView, and a subclass must
     * pass its views in that same order.
     */
    public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout content, FrameLayout flContent, LinearLayout llTag, LinearLayout nvView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.flContent = flContent;
        this.llTag = llTag;
        this.nvView = nvView;
    }

    public abstract void setViewModel(@Nullable HomeViewModel viewModel);

    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setClickProxy(@Nullable HomeActivity.PopupActions clickProxy);

    @Nullable
    public HomeActivity.PopupActions getClickProxy() {
        return mClickProxy;
    }

    /**
     * Creates the views with no parent and attachToRoot false, so the caller must place the
     * returned root.
     */
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_home, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, bindingComponent);
    }

    /**
     * The view must come from activity_home, because the result is cast to this type.
     */
    public static ActivityHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityHomeBinding)bind(bindingComponent, view, R.layout.activity_home);
    }
}
