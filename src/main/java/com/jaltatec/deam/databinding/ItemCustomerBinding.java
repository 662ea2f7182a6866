/*
 * Gives typed access to a list row inflated from the item_customer layout, whose bound data is one
 * CustomerListBean.ListDTO. Callers get an instance either from an inflate overload, which builds
 * the view tree, or from bind, which attaches to a view already inflated from that layout. The
 * short overloads forward to the component-taking ones with DataBindingUtil's default component. A
 * concrete subclass supplies setData, and getData reads back the mData field that setData is
 * expected to fill.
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

public abstract class ItemCustomerBinding extends ViewDataBinding {
  @Bindable
  public CustomerListBean.ListDTO mData;

  public ItemCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable CustomerListBean.ListDTO data);

  @Nullable
  public CustomerListBean.ListDTO getData() {
    return mData;
  }

  @NonNull
  public static ItemCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_customer under root, adding the new views to root only when attachToRoot is
    // true. Otherwise root only supplies layout parameters.
    return ViewDataBinding.<ItemCustomerBinding>inflateInternal(inflater, R.layout.item_customer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view carries no container layout parameters until
    // the caller adds it to one.
    return ViewDataBinding.<ItemCustomerBinding>inflateInternal(inflater, R.layout.item_customer, null, false, component);
  }

  public static ItemCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_customer, and the result is cast to this type.
    return (ItemCustomerBinding)bind(component, view, R.layout.item_customer);
  }
}
