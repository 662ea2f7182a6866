/*
 * Declares the binding type for the activity_job_complaints layout. It holds the refreshLayout
 * view and four bindable variables: a spacing decoration, a list adapter, a view model and a
 * back-click handler. Subclasses must implement the four setters; each getter only returns its
 * stored field. The static methods inflate the layout or bind an existing view and cast the result
 * to this type. The overloads without a component pass DataBindingUtil.getDefaultComponent().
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
import com.jaltatec.deam.ui.adapter.JobComplaintAdapter;
import com.jaltatec.deam.ui.page.jobcomplaints.JobComplaintsActivity;
import com.jaltatec.deam.ui.page.jobcomplaints.JobComplaintsViewModel;
import com.jaltatec.deam.view.widget.LinearSpacingDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityJobComplaintsBinding extends ViewDataBinding {
  /**
   * The only view field; it is taken from the constructor argument and never reassigned.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Bindable variables are stored in these fields by the subclass setters and read back unchanged
   * by the getters.
   */
  @Bindable
  public LinearSpacingDecoration mSpacingDecoration;

  @Bindable
  public JobComplaintAdapter mAdapter;

  @Bindable
  public JobComplaintsViewModel mViewModel;

  @Bindable
  public JobComplaintsActivity.BackClickHandler mClickProxy;

  /**
   * The caller resolves refreshLayout; _localFieldCount goes to ViewDataBinding for the observable
   * slots the layout needs.
   */
  public ActivityJobComplaintsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
  }

  /**
   * Abstract so that the concrete binding can store the decoration and schedule a rebind; the same
   * holds for the other three setters.
   */
  public abstract void setSpacingDecoration(@Nullable LinearSpacingDecoration spacingDecoration);

  @Nullable
  public LinearSpacingDecoration getSpacingDecoration() {
    return mSpacingDecoration;
  }

  public abstract void setAdapter(@Nullable JobComplaintAdapter adapter);

  @Nullable
  public JobComplaintAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable JobComplaintsViewModel viewModel);

  @Nullable
  public JobComplaintsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClickProxy(@Nullable JobComplaintsActivity.BackClickHandler clickProxy);

  @Nullable
  public JobComplaintsActivity.BackClickHandler getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static ActivityJobComplaintsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityJobComplaintsBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root inflates the view detached; with a root and attachToRoot true, the view is added
    // to that root.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJobComplaintsBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates activity_job_complaints and casts the result; the cast fails if the layout does not
    // produce a binding of this type.
    return (ActivityJobComplaintsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_job_complaints, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityJobComplaintsBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityJobComplaintsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_job_complaints, null, false, component);
  }

  public static ActivityJobComplaintsBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJobComplaintsBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding check that the view belongs to activity_job_complaints
    // before returning the binding.
    return (ActivityJobComplaintsBinding)bind(component, view, R.layout.activity_job_complaints);
  }
}
