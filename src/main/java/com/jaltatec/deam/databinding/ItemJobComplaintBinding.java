/*
 * Gives typed access to the complaint text and the item container of the item_job_complaint
 * layout, and holds the job-progress entry shown in it. setItem is left abstract. getItem returns
 * the last stored entry, or null before any set. The static inflate and bind overloads build or
 * wrap the layout's view tree, and the shorter forms supply the default binding component before
 * deferring to the longest form.
 */
package com.jaltatec.deam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltatec.deam.R;
import com.jaltatec.deam.data.bean.JobProgressBean;

public abstract class ItemJobComplaintBinding extends ViewDataBinding {
  @NonNull
  public final TextView complaintText;

  @NonNull
  public final RelativeLayout rlItems;

  /**
   * Bindable so changes can be observed, with the abstract setItem as the declared way to change
   * it.
   */
  @Bindable
  public JobProgressBean mItem;

  /**
   * The text view passed as tvtousu is stored under the name complaintText, and rlItems keeps its
   * own name.
   */
  public ItemJobComplaintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlItems, TextView tvtousu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlItems = rlItems;
    this.complaintText = tvtousu;
  }

  /**
   * Implementations receive a possibly null entry.
   */
  public abstract void setItem(@Nullable JobProgressBean item);

  @Nullable
  public JobProgressBean getItem() {
    return mItem;
  }

  /**
   * Inflates with no parent, so the root is not attached to any container.
   */
  @NonNull
  public static ItemJobComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemJobComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemJobComplaintBinding)ViewDataBinding.<ItemJobComplaintBinding>inflateInternal(inflater, R.layout.item_job_complaint, null, false, component);
  }

  /**
   * When a parent is given, layout params are resolved against it, and attachToRoot decides
   * whether the root is added to it.
   */
  @NonNull
  public static ItemJobComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemJobComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemJobComplaintBinding)ViewDataBinding.<ItemJobComplaintBinding>inflateInternal(inflater, R.layout.item_job_complaint, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from item_job_complaint, using the default binding component.
   */
  public static ItemJobComplaintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemJobComplaintBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemJobComplaintBinding)bind(component, view, R.layout.item_job_complaint);
  }
}
