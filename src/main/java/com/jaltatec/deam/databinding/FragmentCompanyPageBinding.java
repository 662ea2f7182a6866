/*
 * Declares the binding for the company page layout. It combines one fixed view reference, the
 * SmartRefreshLayout, with three bindable slots: the company view model, a job adapter and a
 * linear spacing decoration. The concrete subclass implements the abstract setters and turns each
 * one into a view update. The static factories inflate or bind R.layout.fragment_company_page and
 * default to DataBindingUtil's default component. The getters return whatever the last write
 * stored, which may be null.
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
import com.jaltatec.deam.ui.fragment.home.CompanyViewModel;
import com.jaltatec.deam.view.widget.LinearSpacingDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentCompanyPageBinding extends ViewDataBinding {

  @Bindable
  public CompanyViewModel mViewModel;

  /**
   * The refresh container is a plain final view field rather than a bindable, so code outside the
   * layout reaches it directly to drive refresh behaviour.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  public JobAdapter mJobAdapter;

  @Bindable
  public LinearSpacingDecoration mSpacingDecoration;

  /**
   * The refresh layout comes from the subclass's view mapping and is stored once, before any
   * binding runs.
   */
  public FragmentCompanyPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
  }

  /**
   * The implementation stores the model and schedules a rebind that re-reads the model's list
   * data.
   */
  public abstract void setViewModel(@Nullable CompanyViewModel viewModel);

  /**
   * Replacing the adapter schedules a rebind that installs it on the list.
   */
  public abstract void setJobAdapter(@Nullable JobAdapter jobAdapter);

  /**
   * Passing null is allowed by the annotation; the concrete class forwards whatever it receives to
   * the decoration helper.
   */
  public abstract void setSpacingDecoration(@Nullable LinearSpacingDecoration spacingDecoration);

  /**
   * Returns the stored model, which is null until a setter assigns one.
   */
  @Nullable
  public CompanyViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public JobAdapter getJobAdapter() {
    return mJobAdapter;
  }

  @Nullable
  public LinearSpacingDecoration getSpacingDecoration() {
    return mSpacingDecoration;
  }

  @NonNull
  public static FragmentCompanyPageBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCompanyPageBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCompanyPageBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on fragment_company_page mapping to this binding type.
    return (FragmentCompanyPageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_company_page, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCompanyPageBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentCompanyPageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_company_page, null, false, component);
  }

  public static FragmentCompanyPageBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompanyPageBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
    // Works only on a hierarchy inflated from fragment_company_page.
    return (FragmentCompanyPageBinding)bind(component, view, R.layout.fragment_company_page);
  }
}
