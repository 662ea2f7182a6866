/*
 * Gives typed access to the title, description and price-image views and the right-side container
 * of the item_job_progress layout, and holds the job-progress entry it shows. setItem is abstract,
 * so storing the entry and updating views depends on the subclass. getItem returns the last stored
 * entry, or null. The static inflate and bind overloads build or wrap the layout's view tree, and
 * each shorter form supplies the default binding component.
 */
package com.jaltatec.deam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltatec.deam.R;
import com.jaltatec.deam.data.bean.JobProgressBean;

public abstract class ItemJobProgressBinding extends ViewDataBinding {
  @NonNull
  public final TextView descText;

  @NonNull
  public final RelativeLayout llRight;

  @NonNull
  public final ImageView priceImage;

  @NonNull
  public final TextView titleText;

  /**
   * Bindable, with the abstract setItem as the declared way to change it.
   */
  @Bindable
  public JobProgressBean mItem;

  /**
   * Arguments map by position: llRight keeps its name, tvTitle becomes titleText, the ImageView
   * tvprice becomes priceImage, and tvzwxq becomes descText. tvTitle and tvzwxq are both TextView,
   * so swapping them compiles but exchanges the two fields.
   */
  public ItemJobProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout llRight, TextView tvTitle, ImageView tvprice, TextView tvzwxq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRight = llRight;
    this.titleText = tvTitle;
    this.priceImage = tvprice;
    this.descText = tvzwxq;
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
   * Inflates with no parent, so the root is not attached anywhere.
   */
  @NonNull
  public static ItemJobProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemJobProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemJobProgressBinding)ViewDataBinding.<ItemJobProgressBinding>inflateInternal(inflater, R.layout.item_job_progress, null, false, component);
  }

  /**
   * When a parent is given, layout params come from it, and attachToRoot decides whether the root
   * joins it at once.
   */
  @NonNull
  public static ItemJobProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemJobProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemJobProgressBinding)ViewDataBinding.<ItemJobProgressBinding>inflateInternal(inflater, R.layout.item_job_progress, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from item_job_progress, using the default binding component.
   */
  public static ItemJobProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemJobProgressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemJobProgressBinding)bind(component, view, R.layout.item_job_progress);
  }
}
