/*
 * Declares the typed binding for the fragment_job_progress_page layout. It exposes the layout's
 * SmartRefreshLayout and four bindable variables: a refresh handler, a job list view model, a
 * JobProgressAdataer and a spacing decoration. FragmentJobProgressPageBindingImpl implements the
 * abstract setters and pushes the variables into the views. Instances come from inflateView,
 * inflateViewAttached or bindView, which pass DataBindingUtil's default component.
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
import com.jaltatec.deam.ui.adapter.JobProgressAdataer;
import com.jaltatec.deam.ui.page.progress.JobListViewModel;
import com.jaltatec.deam.ui.page.progress.JobProgressFragment;
import com.jaltatec.deam.view.widget.LinearSpacingDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Only the refresh layout is held here. The recycler view, content layout, loading indicator, text
 * and button are fields of the implementing subclass.
 */
public abstract class FragmentJobProgressPageBinding extends ViewDataBinding {

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  public JobProgressFragment.RefreshHandler mClickProxy;

  @Bindable
  public JobListViewModel mViewModel;

  @Bindable
  public JobProgressAdataer mAdapter;

  @Bindable
  public LinearSpacingDecoration mItemDecoration;

  /**
   * The refresh layout arrives from the subclass's bindings array. _localFieldCount sizes the base
   * class's observer slots, and the subclass passes 4.
   */
  public FragmentJobProgressPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
  }

  /**
   * Each abstract setter is implemented to store the value, set a dirty bit and request a rebind.
   * The getters return the stored field and give null until a setter has run.
   */
  public abstract void setClickProxy(@Nullable JobProgressFragment.RefreshHandler clickProxy);

  @Nullable
  public JobProgressFragment.RefreshHandler getClickProxy() {
    return mClickProxy;
  }

  public abstract void setViewModel(@Nullable JobListViewModel viewModel);

  @Nullable
  public JobListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable JobProgressAdataer adapter);

  @Nullable
  public JobProgressAdataer getAdapter() {
    return mAdapter;
  }

  public abstract void setItemDecoration(@Nullable LinearSpacingDecoration itemDecoration);

  @Nullable
  public LinearSpacingDecoration getItemDecoration() {
    return mItemDecoration;
  }

  @NonNull
  public static FragmentJobProgressPageBinding inflateView(@NonNull LayoutInflater inflater) {
    // Both convenience factories defer to the deprecated with-component variants and supply
    // DataBindingUtil's default component.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentJobProgressPageBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewAttachedWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJobProgressPageBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates unattached with no parent, so the root has no parent layout params until the caller
    // adds it.
    return (FragmentJobProgressPageBinding)ViewDataBinding.<FragmentJobProgressPageBinding>inflateInternal(inflater, R.layout.fragment_job_progress_page, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentJobProgressPageBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (FragmentJobProgressPageBinding)ViewDataBinding.<FragmentJobProgressPageBinding>inflateInternal(inflater, R.layout.fragment_job_progress_page, parent, attachToParent, bindingComponent);
  }

  public static FragmentJobProgressPageBinding bindView(@NonNull View view) {
    // Binds to an existing root inflated from fragment_job_progress_page instead of inflating a
    // new one.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJobProgressPageBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentJobProgressPageBinding)bind(bindingComponent, view, R.layout.fragment_job_progress_page);
  }
}
