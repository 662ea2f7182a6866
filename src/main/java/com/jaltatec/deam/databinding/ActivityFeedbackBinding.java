/*
 * Declares the typed binding for the feedback layout. It exposes four views (clLayout,
 * bottomLayout, recyclerView, topLayout) and four bindable variables: a view model, a click
 * handler, a GridLayoutManager and a ComplaintAdapter. Callers get an instance through the inflate
 * or bind factories, which all resolve R.layout.activity_feedback; the variants without a
 * component use DataBindingUtil's default component. The getters read the m* fields, and each
 * setter is abstract, so storing the value and scheduling view updates belong to an implementing
 * subclass.
 */
package com.jaltatec.deam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltatec.deam.R;
import com.jaltatec.deam.ui.adapter.ComplaintAdapter;
import com.jaltatec.deam.ui.page.feedback.FeedbackActivity;
import com.jaltatec.deam.ui.page.feedback.FeedbackViewModel;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout clLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout topLayout;
    @Bindable
    public FeedbackViewModel mViewModel;
    @Bindable
    public FeedbackActivity.FeedbackClickHandler mClickHandler;
    @Bindable
    public GridLayoutManager mLayoutManager;
    @Bindable
    public ComplaintAdapter mAdapter;

    /**
     * The four views arrive already located by the subclass, and _localFieldCount is forwarded to
     * ViewDataBinding to size its observed-field slots.
     */
    public ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout clLayout, LinearLayout bottomLayout, RecyclerView recyclerView,
            RelativeLayout topLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clLayout = clLayout;
        this.bottomLayout = bottomLayout;
        this.recyclerView = recyclerView;
        this.topLayout = topLayout;
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // This shortcut inflates without a parent by way of the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the inflated hierarchy stays detached. The cast
        // relies on the layout producing an ActivityFeedbackBinding.
        return (ActivityFeedbackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback, null,
                false, component);
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new view is added to root. If it is false, root only
        // lends its layout parameters.
        return (ActivityFeedbackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback, root,
                attachToRoot, component);
    }

    public static ActivityFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
        // This attaches to a view already inflated from activity_feedback and creates no new
        // views.
        return (ActivityFeedbackBinding) ViewDataBinding.bind(component, view, R.layout.activity_feedback);
    }

    @Nullable
    public ComplaintAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setAdapter(@Nullable ComplaintAdapter adapter);

    @Nullable
    public FeedbackActivity.FeedbackClickHandler getClickHandler() {
        return mClickHandler;
    }

    public abstract void setClickHandler(@Nullable
            FeedbackActivity.FeedbackClickHandler clickHandler);

    @Nullable
    public FeedbackViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable FeedbackViewModel viewModel);

    @Nullable
    public GridLayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    /**
     * Abstract; getLayoutManager only returns what an implementation has stored in mLayoutManager.
     */
    public abstract void setLayoutManager(@Nullable GridLayoutManager layoutManager);
}
