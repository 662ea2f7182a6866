/*
 * Declares the binding for the withdraw screen layout. It holds three bindable slots (view model,
 * presenter and info list adapter), whose abstract setters a concrete subclass implements. Static
 * factories either inflate R.layout.activity_withdraw or attach to a view that is already
 * inflated. The entry points without a component argument forward to their deprecated twins with
 * DataBindingUtil's default component. Every path therefore ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id, and the getters read the public
 * fields directly.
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
import com.jaltatec.deam.ui.adapter.InfoListAdapter;
import com.jaltatec.deam.ui.page.withdraw.WithdrawActivity;
import com.jaltatec.deam.ui.page.withdraw.WithdrawViewModel;

public abstract class ActivityWithdrawBinding extends ViewDataBinding {

  @Bindable
  public WithdrawViewModel mViewModel;

  @Bindable
  public WithdrawActivity.WithdrawNavigator mPresenter;

  @Bindable
  public InfoListAdapter mInfoListAdapter;

  /**
   * The local field count is handed to ViewDataBinding, which sizes its table of observed sources
   * from it.
   */
  public ActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable WithdrawViewModel viewModel);

  public abstract void setInfoListAdapter(@Nullable InfoListAdapter infoListAdapter);

  public abstract void setPresenter(@Nullable WithdrawActivity.WithdrawNavigator presenter);

  /**
   * Returns the field as stored, which stays null until something assigns it.
   */
  @Nullable
  public WithdrawViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public InfoListAdapter getInfoListAdapter() {
    return mInfoListAdapter;
  }

  @Nullable
  public WithdrawActivity.WithdrawNavigator getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityWithdrawBinding inflateView(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is detached and its layout params are not resolved against
    // a container.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWithdrawBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the layout id selecting this binding type, so a different layout here
    // would fail with ClassCastException.
    return (ActivityWithdrawBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_withdraw, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityWithdrawBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_withdraw, null, false, component);
  }

  public static ActivityWithdrawBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
    // Binds an existing hierarchy, which must have been inflated from activity_withdraw for the
    // cast to hold.
    return (ActivityWithdrawBinding)bind(component, view, R.layout.activity_withdraw);
  }
}
