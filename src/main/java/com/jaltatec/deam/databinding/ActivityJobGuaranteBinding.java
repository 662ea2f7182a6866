/*
 * Declares the binding for the job guarantee layout. It holds one frame view reference, a bindable
 * back handler with an abstract setter, and inflate and bind factories. The factories resolve to
 * R.layout.activity_job_guarante and use the default component when none is passed.
 */
package com.jaltatec.deam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltatec.deam.R;
import com.jaltatec.deam.ui.page.guarantee.JobGuaranteActivity;

public abstract class ActivityJobGuaranteBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @Bindable
  public JobGuaranteActivity.BackHandler mClickProxy;

  public ActivityJobGuaranteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flGgcontent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = flGgcontent;
  }

  public abstract void setClickProxy(@Nullable JobGuaranteActivity.BackHandler clickProxy);

  @Nullable
  public JobGuaranteActivity.BackHandler getClickProxy() {
    // This is null until setClickProxy or a direct field write stores a handler.
    return mClickProxy;
  }

  @NonNull
  public static ActivityJobGuaranteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityJobGuaranteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJobGuaranteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This calls inflateInternal directly. The inflate overloads without a component arrive here
    // with DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<ActivityJobGuaranteBinding>inflateInternal(inflater, R.layout.activity_job_guarante, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityJobGuaranteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityJobGuaranteBinding>inflateInternal(inflater, R.layout.activity_job_guarante, null, false, component);
  }

  public static ActivityJobGuaranteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJobGuaranteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_job_guarante.
    return (ActivityJobGuaranteBinding)bind(component, view, R.layout.activity_job_guarante);
  }
}
