/*
 * Declares the binding for the activity_prieventon layout. It holds the refresh layout view and
 * four bindable variables: a list adapter, a click proxy, a view model and a spacing decoration. A
 * concrete subclass turns these variables into view updates. The setters are abstract so that the
 * subclass can mark what changed and schedule a rebind, while the getters simply return the stored
 * fields. The static inflate and bind methods build an instance either by inflating the layout or
 * by wrapping a view already inflated from it; the non-deprecated ones pass the default binding
 * component.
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
import com.jaltatec.deam.ui.adapter.PrieventonAdapter;
import com.jaltatec.deam.ui.page.prevention.PreventionActivity;
import com.jaltatec.deam.ui.page.prevention.PreventionViewmodel;
import com.jaltatec.deam.view.widget.LinearSpacingDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityPrieventonBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the mapped view hierarchy, so it stays non-null for the life
   * of the binding.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The variable fields are written by the setters in the subclass. Assigning one of these public
   * fields directly only stores the value; it marks nothing dirty, so no rebind follows.
   */
  @Bindable
  public PrieventonAdapter mAdapter;

  @Bindable
  public PreventionActivity.BackHandler mClickProxy;

  @Bindable
  public PreventionViewmodel mViewModel;

  @Bindable
  public LinearSpacingDecoration mSpacingDecoration;

  /**
   * The local field count tells ViewDataBinding how many slots to reserve for observable fields it
   * watches for changes.
   */
  public ActivityPrieventonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
  }

  public abstract void setAdapter(@Nullable PrieventonAdapter adapter);

  @Nullable
  public PrieventonAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setClickProxy(@Nullable PreventionActivity.BackHandler clickProxy);

  @Nullable
  public PreventionActivity.BackHandler getClickProxy() {
    return mClickProxy;
  }

  public abstract void setViewModel(@Nullable PreventionViewmodel viewModel);

  @Nullable
  public PreventionViewmodel getViewModel() {
    return mViewModel;
  }

  public abstract void setSpacingDecoration(@Nullable LinearSpacingDecoration spacingDecoration);

  @Nullable
  public LinearSpacingDecoration getSpacingDecoration() {
    return mSpacingDecoration;
  }

  @NonNull
  public static ActivityPrieventonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use inflate(inflater) instead.
   */
  @Deprecated
  @NonNull
  public static ActivityPrieventonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the returned root view is detached and the
    // caller must add it to a parent or set it as content.
    return ViewDataBinding.<ActivityPrieventonBinding>inflateInternal(inflater, R.layout.activity_prieventon, null, false, component);
  }

  @NonNull
  public static ActivityPrieventonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use inflate(inflater, root, attachToRoot) instead.
   */
  @Deprecated
  @NonNull
  public static ActivityPrieventonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrieventonBinding>inflateInternal(inflater, R.layout.activity_prieventon, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from activity_prieventon instead of inflating a new
   * one.
   */
  public static ActivityPrieventonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use bind(view) instead.
   */
  @Deprecated
  public static ActivityPrieventonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPrieventonBinding)bind(component, view, R.layout.activity_prieventon);
  }
}
