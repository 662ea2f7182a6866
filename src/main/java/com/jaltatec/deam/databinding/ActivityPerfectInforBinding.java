/*
 * Declares the typed binding for the activity_perfect_infor layout, with three view fields and two
 * bindable variables: a PerfectInforViewModel and a PerfectInforActivity.ActivityClickHandler. The
 * setters are abstract for the concrete subclass, and the getters return the stored fields. The
 * static inflate and bind overloads resolve through ViewDataBinding with this layout id, using
 * DataBindingUtil's default component when none is passed.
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
import com.jaltatec.deam.ui.page.perfect.PerfectInforActivity;
import com.jaltatec.deam.ui.page.perfect.PerfectInforViewModel;

public abstract class ActivityPerfectInforBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoDate;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final RelativeLayout relativeTop;

  @Bindable
  public PerfectInforViewModel mViewModel;

  @Bindable
  public PerfectInforActivity.ActivityClickHandler mClickProxy;

  /**
   * Argument names differ from the field names: ivgoDate fills ivGoDate, llTopView fills layoutTop
   * and rlTop fills relativeTop, and the views must arrive in that order.
   */
  public ActivityPerfectInforBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivgoDate, LinearLayout llTopView, RelativeLayout rlTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoDate = ivgoDate;
    this.layoutTop = llTopView;
    this.relativeTop = rlTop;
  }

  public abstract void setViewModel(@Nullable PerfectInforViewModel viewModel);

  /**
   * Returns the stored field directly, which is null until setViewModel has run in the subclass.
   */
  @Nullable
  public PerfectInforViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClickProxy(@Nullable PerfectInforActivity.ActivityClickHandler clickProxy);

  @Nullable
  public PerfectInforActivity.ActivityClickHandler getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static ActivityPerfectInforBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPerfectInforBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPerfectInforBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, with the layout id fixed to activity_perfect_infor.
    return ViewDataBinding.<ActivityPerfectInforBinding>inflateInternal(inflater, R.layout.activity_perfect_infor, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPerfectInforBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPerfectInforBinding>inflateInternal(inflater, R.layout.activity_perfect_infor, null, false, component);
  }

  public static ActivityPerfectInforBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPerfectInforBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the generic binding for a view that was already inflated from
    // activity_perfect_infor.
    return (ActivityPerfectInforBinding)bind(component, view, R.layout.activity_perfect_infor);
  }
}
