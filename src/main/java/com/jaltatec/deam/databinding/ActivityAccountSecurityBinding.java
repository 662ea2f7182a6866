/*
 * Binds the activity_account_security layout with two bindable variables, an
 * AccountSecurityViewModel and an ActionHandler click proxy, and keeps no view references of its
 * own. The setters are abstract so the concrete subclass can react to changes, while the getters
 * simply return the fields. All inflate and bind overloads target
 * R.layout.activity_account_security and use DataBindingUtil.getDefaultComponent() where no
 * component is given.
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
import com.jaltatec.deam.ui.page.account.AccountSecurityActivity;
import com.jaltatec.deam.ui.page.account.AccountSecurityViewModel;

public abstract class ActivityAccountSecurityBinding extends ViewDataBinding {
  /**
   * Read through getViewModel and set through setViewModel; null until set.
   */
  @Bindable
  public AccountSecurityViewModel mViewModel;

  @Bindable
  public AccountSecurityActivity.ActionHandler mClickProxy;

  /**
   * Takes no views; _localFieldCount goes straight to the base class.
   */
  public ActivityAccountSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AccountSecurityViewModel viewModel);

  @Nullable
  public AccountSecurityViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClickProxy(@Nullable AccountSecurityActivity.ActionHandler clickProxy);

  @Nullable
  public AccountSecurityActivity.ActionHandler getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added to parent; otherwise parent only helps resolve
    // layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ActivityAccountSecurityBinding)inflateInternal(inflater, R.layout.activity_account_security, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout params are not resolved, so the caller supplies them
    // when adding the view.
    return (ActivityAccountSecurityBinding)inflateInternal(inflater, R.layout.activity_account_security, null, false, component);
  }

  public static ActivityAccountSecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityAccountSecurityBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_account_security; the component comes first because
    // the base bind method takes it in that position.
    return (ActivityAccountSecurityBinding)bind(component, view, R.layout.activity_account_security);
  }
}
