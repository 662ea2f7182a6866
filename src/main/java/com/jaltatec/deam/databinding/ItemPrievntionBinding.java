/*
 * Holds the customer list entry shown by the item_prievntion layout and creates or wraps that
 * layout's view tree. No child views are exposed as fields, so the entry is the only per-row state
 * kept here. setItem is abstract, and getItem returns the last stored entry, or null before any
 * set. The shorter inflate and bind overloads fill in the default binding component and forward to
 * the longest form.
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
import com.jaltatec.deam.data.bean.CustomerListBean;

public abstract class ItemPrievntionBinding extends ViewDataBinding {
  /**
   * Bindable, with the abstract setItem as the declared way to change it.
   */
  @Bindable
  public CustomerListBean.ListDTO mItem;

  /**
   * Takes no child views, only the root and the local field count passed on to ViewDataBinding.
   */
  public ItemPrievntionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations receive a possibly null entry.
   */
  public abstract void setItem(@Nullable CustomerListBean.ListDTO item);

  @Nullable
  public CustomerListBean.ListDTO getItem() {
    return mItem;
  }

  /**
   * Inflates with no parent, so the root is not attached to any container.
   */
  @NonNull
  public static ItemPrievntionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemPrievntionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemPrievntionBinding)ViewDataBinding.<ItemPrievntionBinding>inflateInternal(inflater, R.layout.item_prievntion, null, false, component);
  }

  /**
   * When a parent is given, layout params come from it, and attachToRoot decides whether the root
   * is added to it.
   */
  @NonNull
  public static ItemPrievntionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemPrievntionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemPrievntionBinding)ViewDataBinding.<ItemPrievntionBinding>inflateInternal(inflater, R.layout.item_prievntion, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from item_prievntion, using the default binding component.
   */
  public static ItemPrievntionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemPrievntionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPrievntionBinding)bind(component, view, R.layout.item_prievntion);
  }
}
