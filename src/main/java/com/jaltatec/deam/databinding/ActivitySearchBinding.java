/*
 * Declares the data-binding base for the search layout. It holds the ten views found in
 * activity_search and four bindable variables: an adapter, a click handler, a view model and a
 * spacing decoration. Subclasses must supply the four setters, while the getters here return the
 * stored fields, which stay null until something stores a value. The static inflate and bind
 * methods create or attach an instance for this layout. Their non-deprecated forms fill in
 * DataBindingUtil's default component and delegate to the deprecated ones.
 */
package com.jaltatec.deam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.jaltatec.deam.R;
import com.jaltatec.deam.ui.adapter.JobAdapter;
import com.jaltatec.deam.ui.page.search.SearchActivity;
import com.jaltatec.deam.ui.page.search.SearchViewModel;
import com.jaltatec.deam.view.widget.LinearSpacingDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySearchBinding extends ViewDataBinding {
    // variables
    @Bindable
    public JobAdapter mAdapter;
    @Bindable
    public SearchActivity.SearchActionHandler mClickHandler;
    @Bindable
    public SearchViewModel mViewModel;
    @Bindable
    public LinearSpacingDecoration mDecoration;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final FlexboxLayout flexbox;
    @NonNull
    public final FlexboxLayout hosflexbox;
    @NonNull
    public final ImageView ivLeftSeach;
    @NonNull
    public final ImageView ivNoData;
    @NonNull
    public final ImageView ivReturn;
    @NonNull
    public final TextView tvRightSeach;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final LinearLayout rlSearch;
    @NonNull
    public final TextView tvNoDataOrLogin;


    /**
     * _localFieldCount goes straight to ViewDataBinding. The ivRightSeach argument fills the
     * tvRightSeach field, so callers pass the right-hand TextView in that position, and the other
     * views fill the fields of the same name in order.
     */
    public ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etSearch
        , FlexboxLayout flexbox
        , FlexboxLayout hosflexbox
        , ImageView ivLeftSeach
        , ImageView ivNoData
        , ImageView ivReturn
        , TextView ivRightSeach
        , SmartRefreshLayout refreshLayout
        , LinearLayout rlSearch
        , TextView tvNoDataOrLogin
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.flexbox = flexbox;
        this.hosflexbox = hosflexbox;
        this.ivLeftSeach = ivLeftSeach;
        this.ivNoData = ivNoData;
        this.ivReturn = ivReturn;
        this.tvRightSeach = ivRightSeach;
        this.refreshLayout = refreshLayout;
        this.rlSearch = rlSearch;
        this.tvNoDataOrLogin = tvNoDataOrLogin;
    }

    //getters and setters
    public abstract void setAdapter(@Nullable JobAdapter adapter);

    @Nullable
    public JobAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setClickHandler(@Nullable SearchActivity.SearchActionHandler clickHandler);

    @Nullable
    public SearchActivity.SearchActionHandler getClickHandler() {
        return mClickHandler;
    }

    public abstract void setViewModel(@Nullable SearchViewModel viewModel);

    @Nullable
    public SearchViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setDecoration(@Nullable LinearSpacingDecoration decoration);

    @Nullable
    public LinearSpacingDecoration getDecoration() {
        return mDecoration;
    }

    //Creating instances
    @Deprecated
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, so the root view gets no layout params from
        // a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, null, false, component);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the call above, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the layout params, and when attachToRoot is true it also becomes the
        // parent of the inflated tree.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for a view already inflated from activity_search and casts the
        // result to this type.
        return (ActivitySearchBinding)ViewDataBinding.bind(component, view, R.layout.activity_search);
    }

    /**
     * Same lookup with the default component.
     */
    public static ActivitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
