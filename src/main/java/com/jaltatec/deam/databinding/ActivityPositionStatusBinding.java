/*
 * Declares the typed binding for the activity_position_status layout, with seven view fields and
 * two bindable variables: a PositionStatusViewModel and a
 * PositionStatusActivity.StatusClickHandler. The view fields are assigned once in the constructor.
 * The abstract setters leave the storage and rebind to a concrete subclass, while the getters
 * return the fields. The static inflate and bind overloads resolve through ViewDataBinding with
 * this layout id, filling in DataBindingUtil's default component when none is supplied.
 */
package com.jaltatec.deam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltatec.deam.R;
import com.jaltatec.deam.ui.page.status.PositionStatusActivity;
import com.jaltatec.deam.ui.page.status.PositionStatusViewModel;

public abstract class ActivityPositionStatusBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Despite the ll prefix, this field holds a RelativeLayout, as the constructor's parameter type
   * requires.
   */
  @NonNull
  public final RelativeLayout llRight;

  @NonNull
  public final LinearLayout llScroll;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public PositionStatusViewModel mViewModel;

  @Bindable
  public PositionStatusActivity.StatusClickHandler mClickProxy;

  /**
   * Declared after the bindable variables but assigned in the constructor like the other views,
   * from the last argument, tvzwxq.
   */
  @NonNull
  public final TextView tvPositionDesc;

  /**
   * flGgcontent fills flContent, llsc fills llScroll and tvzwxq fills tvPositionDesc; the other
   * arguments keep their field names.
   */
  public ActivityPositionStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flGgcontent, LinearLayout llBottom, RelativeLayout llRight,
      LinearLayout llsc, RelativeLayout rlTop, TextView tvTitle, TextView tvzwxq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flGgcontent;
    this.llBottom = llBottom;
    this.llRight = llRight;
    this.llScroll = llsc;
    this.rlTop = rlTop;
    this.tvTitle = tvTitle;
    this.tvPositionDesc = tvzwxq;
  }

  public abstract void setViewModel(@Nullable PositionStatusViewModel viewModel);

  @Nullable
  public PositionStatusViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClickProxy(@Nullable PositionStatusActivity.StatusClickHandler clickProxy);

  @Nullable
  public PositionStatusActivity.StatusClickHandler getClickProxy() {
    // Returns the stored handler, or null if setClickProxy has not run yet.
    return mClickProxy;
  }

  @NonNull
  public static ActivityPositionStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPositionStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPositionStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, with the layout id fixed to activity_position_status.
    return ViewDataBinding.<ActivityPositionStatusBinding>inflateInternal(inflater, R.layout.activity_position_status, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPositionStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPositionStatusBinding>inflateInternal(inflater, R.layout.activity_position_status, null, false, component);
  }

  public static ActivityPositionStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPositionStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the generic binding for a view that was already inflated from
    // activity_position_status.
    return (ActivityPositionStatusBinding)bind(component, view, R.layout.activity_position_status);
  }
}
