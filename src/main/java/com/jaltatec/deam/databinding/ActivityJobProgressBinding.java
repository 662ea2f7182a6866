/*
 * Declares the binding for the job progress layout. It holds references to a SlidingTabLayout and
 * a ViewPager, a bindable back handler with an abstract setter, and inflate and bind factories.
 * The factories are tied to R.layout.activity_job_progress and use DataBindingUtil's default
 * component when none is given.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.jaltatec.deam.R;
import com.jaltatec.deam.ui.page.progress.JobProgressActivity;

public abstract class ActivityJobProgressBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  public JobProgressActivity.BackHandler mClickProxy;

  public ActivityJobProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout stlTab, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = stlTab;
    this.viewPager = viewPager;
  }

  public abstract void setClickProxy(@Nullable JobProgressActivity.BackHandler clickProxy);

  @Nullable
  public JobProgressActivity.BackHandler getClickProxy() {
    // Returns the stored handler, which is null until one is set.
    return mClickProxy;
  }

  @NonNull
  public static ActivityJobProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityJobProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJobProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in inflateInternal with this layout id. The deprecated forms
    // take an explicit component.
    return ViewDataBinding.<ActivityJobProgressBinding>inflateInternal(inflater, R.layout.activity_job_progress, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityJobProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityJobProgressBinding>inflateInternal(inflater, R.layout.activity_job_progress, null, false, component);
  }

  public static ActivityJobProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJobProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view should come from activity_job_progress.
    return (ActivityJobProgressBinding)bind(component, view, R.layout.activity_job_progress);
  }
}
