/*
 * Declares the binding type for the activity_investment layout. It holds the llContent and rlTop
 * views and two bindable variables, a view model and a click handler. Subclasses must implement
 * the two setters; the getters only return the stored fields. The static methods inflate or bind
 * that layout and cast the result to this type, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

import com.jaltatec.deam.R;
import com.jaltatec.deam.ui.page.investment.InvestmentActivity;
import com.jaltatec.deam.ui.page.investment.InvestmentViewModel;

public abstract class ActivityInvestmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Written by the subclass setter; the getter below returns it as is.
   */
  @Bindable
  public InvestmentViewModel mViewModel;

  @Bindable
  public InvestmentActivity.ClickHandler mClickProxy;

  /**
   * The views come from the caller already resolved; _localFieldCount is handed to ViewDataBinding
   * for the observable slots the layout uses.
   */
  public ActivityInvestmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContent, RelativeLayout rlTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.rlTop = rlTop;
  }

  /**
   * Abstract so that each concrete binding can record the change and schedule a rebind in its own
   * way.
   */
  public abstract void setViewModel(@Nullable InvestmentViewModel viewModel);

  @Nullable
  public InvestmentViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClickProxy(@Nullable InvestmentActivity.ClickHandler clickProxy);

  @Nullable
  public InvestmentActivity.ClickHandler getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static ActivityInvestmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent and no attachment.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInvestmentBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root is used only for layout parameters and the view is not
    // added to it.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInvestmentBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityInvestmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_investment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityInvestmentBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityInvestmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_investment, null, false, component);
  }

  /**
   * Binds a view that is already inflated; the cast fails if the view was inflated from a
   * different layout.
   */
  public static ActivityInvestmentBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvestmentBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ActivityInvestmentBinding)bind(component, view, R.layout.activity_investment);
  }
}
