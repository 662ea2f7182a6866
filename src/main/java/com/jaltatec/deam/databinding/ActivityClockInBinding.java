/*
 * Binds the activity_clock_in layout. It holds two views (the root ConstraintLayout and a
 * FrameLayout) and four bindable variables: a JobAdapter, a ClockInActivity.ReportHandler, an
 * AdvertisementViewModel and a LinearSpacingTopDecoration. Each variable has an abstract setter
 * and a getter that returns its field. ActivityClockInBindingImpl implements the setters by
 * setting dirty bits and requesting a rebind. The static inflate and bind overloads use
 * R.layout.activity_clock_in, and they fill in the default component when none is passed.
 */
package com.jaltatec.deam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltatec.deam.R;
import com.jaltatec.deam.ui.adapter.JobAdapter;
import com.jaltatec.deam.ui.page.advertisement.AdvertisementViewModel;
import com.jaltatec.deam.ui.page.advertisement.ClockInActivity;
import com.jaltatec.deam.view.widget.LinearSpacingTopDecoration;

public abstract class ActivityClockInBinding extends ViewDataBinding {
  /**
   * Bindable fields are written only through the abstract setters, which also mark the binding for
   * rebinding. The getters return them as they are.
   */
  @Bindable
  public JobAdapter mAdapter;

  @Bindable
  public ClockInActivity.ReportHandler mClickHandler;

  @Bindable
  public AdvertisementViewModel mViewModel;

  @Bindable
  public LinearSpacingTopDecoration mItemDecoration;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * content is stored as contentLayout and flLayout as frameLayout. In ActivityClockInBindingImpl
   * they come from bindings[0] and bindings[6].
   */
  public ActivityClockInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout content, FrameLayout flLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = content;
    this.frameLayout = flLayout;
  }

  /**
   * The click handler is read again on every click in ActivityClockInBindingImpl, so changing it
   * does not rebind any views.
   */
  public abstract void setClickHandler(@Nullable ClockInActivity.ReportHandler clickHandler);

  @Nullable
  public ClockInActivity.ReportHandler getClickHandler() {
    return mClickHandler;
  }

  public abstract void setViewModel(@Nullable AdvertisementViewModel viewModel);

  @Nullable
  public AdvertisementViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Replacing the decoration only rebinds the RecyclerView decoration in
   * ActivityClockInBindingImpl.
   */
  public abstract void setItemDecoration(@Nullable LinearSpacingTopDecoration itemDecoration);

  @Nullable
  public LinearSpacingTopDecoration getItemDecoration() {
    return mItemDecoration;
  }

  /**
   * Replacing the adapter only reattaches the adapter, without resubmitting the job list.
   */
  public abstract void setAdapter(@Nullable JobAdapter adapter);

  @Nullable
  public JobAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Detached inflation with the default component, through the component overload below.
   */
  @NonNull
  public static ActivityClockInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root, if non-null, supplies the layout parameters. attachToRoot decides whether the view is
   * also added to root.
   */
  @NonNull
  public static ActivityClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overload that performs the inflation, with a caller-supplied component.
   */
  @Deprecated
  @NonNull
  public static ActivityClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClockInBinding>inflateInternal(inflater, R.layout.activity_clock_in, root, attachToRoot, component);
  }

  /**
   * root null and attachToRoot false, so the returned root view has no parent.
   */
  @Deprecated
  @NonNull
  public static ActivityClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClockInBinding>inflateInternal(inflater, R.layout.activity_clock_in, null, false, component);
  }

  /**
   * Wraps an existing view from activity_clock_in instead of inflating one.
   */
  public static ActivityClockInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding returned for this layout id to ActivityClockInBinding.
   */
  @Deprecated
  public static ActivityClockInBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityClockInBinding)bind(component, view, R.layout.activity_clock_in);
  }
}
