/*
 * Declares the binding for the activity_complaint_content layout, exposing a progress view, an
 * image container and a top bar. It also holds a back click handler and a view model as bindable
 * variables. Instances come from the static inflate overloads, which inflate the layout, or from
 * bind, which wraps an existing view. The setters are abstract for a subclass to implement, and
 * the getters return the public fields directly.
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
import com.jaltatec.deam.ui.page.jobdetails.ComplaintContentActivity;
import com.jaltatec.deam.ui.page.jobdetails.ComplaintListViewModel;
import com.jaltatec.deam.view.widget.ProgressView;

public abstract class ActivityComplaintContentBinding extends ViewDataBinding {
  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final LinearLayout showImageLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @Bindable
  public ComplaintContentActivity.BackClickHandler mClickProxy;

  /**
   * The view model type is ComplaintListViewModel, the same type the complaint list binding uses.
   */
  @Bindable
  public ComplaintListViewModel mViewModel;

  /**
   * The parameter names differ from the fields they fill: ffff goes to progressView, llShowImage
   * to showImageLayout and rlTop to topLayout.
   */
  public ActivityComplaintContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressView ffff, LinearLayout llShowImage,
      RelativeLayout rlTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressView = ffff;
    this.showImageLayout = llShowImage;
    this.topLayout = rlTop;
  }

  public abstract void setClickProxy(@Nullable ComplaintContentActivity.BackClickHandler clickProxy);

  @Nullable
  public ComplaintContentActivity.BackClickHandler getClickProxy() {
    return mClickProxy;
  }

  public abstract void setViewModel(@Nullable ComplaintListViewModel viewModel);

  @Nullable
  public ComplaintListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * These two overloads pass the default binding component to the deprecated ones, which do the
   * inflation.
   */
  @NonNull
  public static ActivityComplaintContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityComplaintContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplaintContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityComplaintContentBinding>inflateInternal(inflater, R.layout.activity_complaint_content, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityComplaintContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityComplaintContentBinding>inflateInternal(inflater, R.layout.activity_complaint_content, null, false, component);
  }

  public static ActivityComplaintContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view must have been inflated from
   * activity_complaint_content.
   */
  @Deprecated
  public static ActivityComplaintContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityComplaintContentBinding)bind(component, view, R.layout.activity_complaint_content);
  }
}
