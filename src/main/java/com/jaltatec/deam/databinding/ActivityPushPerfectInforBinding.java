/*
 * Declares the binding for the activity_push_perfect_infor layout. It exposes three views, an
 * image and two container layouts, plus two bindable variables: a PerfectInforViewModel and a
 * click handler. The setters are abstract and left to a concrete subclass, and the getters return
 * the stored fields. Instances come from the static inflate methods, which inflate
 * activity_push_perfect_infor, or from bind, which wraps a view already inflated from it.
 */
package com.jaltatec.deam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltatec.deam.R;
import com.jaltatec.deam.ui.page.perfect.PerfectInforPushActivity;
import com.jaltatec.deam.ui.page.perfect.PerfectInforViewModel;

public abstract class ActivityPushPerfectInforBinding extends ViewDataBinding {
  /**
   * Assigned once from the constructor's arguments and non-null afterwards, like the two layout
   * fields below.
   */
  @NonNull
  public final ImageView goDateImage;

  @NonNull
  public final LinearLayout topLinearLayout;

  @NonNull
  public final RelativeLayout topRelativeLayout;

  /**
   * Direct writes to this public field only store the value and do not pass through setViewModel.
   */
  @Bindable
  public PerfectInforViewModel mViewModel;

  @Bindable
  public PerfectInforPushActivity.PushClickHandler mClickProxy;

  /**
   * The views arrive in the order goDateImage, topLinearLayout, topRelativeLayout. Callers must
   * keep that order, since each argument is stored in its matching field.
   */
  public ActivityPushPerfectInforBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView goDateImage, LinearLayout topLinearLayout,
      RelativeLayout topRelativeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goDateImage = goDateImage;
    this.topLinearLayout = topLinearLayout;
    this.topRelativeLayout = topRelativeLayout;
  }

  public abstract void setViewModel(@Nullable PerfectInforViewModel viewModel);

  @Nullable
  public PerfectInforViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract; an implementation decides what a new click handler changes in the views.
   */
  public abstract void setClickProxy(@Nullable PerfectInforPushActivity.PushClickHandler clickProxy);

  @Nullable
  public PerfectInforPushActivity.PushClickHandler getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static ActivityPushPerfectInforBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use inflate(inflater) instead.
   */
  @Deprecated
  @NonNull
  public static ActivityPushPerfectInforBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ActivityPushPerfectInforBinding>inflateInternal(inflater, R.layout.activity_push_perfect_infor, null, false, component);
  }

  @NonNull
  public static ActivityPushPerfectInforBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use inflate(inflater, root, attachToRoot) instead.
   */
  @Deprecated
  @NonNull
  public static ActivityPushPerfectInforBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPushPerfectInforBinding>inflateInternal(inflater, R.layout.activity_push_perfect_infor, root, attachToRoot, component);
  }

  /**
   * Binds to an existing view that must come from activity_push_perfect_infor.
   */
  public static ActivityPushPerfectInforBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use bind(view) instead.
   */
  @Deprecated
  public static ActivityPushPerfectInforBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPushPerfectInforBinding)bind(component, view, R.layout.activity_push_perfect_infor);
  }
}
