/*
 * Binds the item_advertisement layout: one TextView reference, enrollText, and one bindable
 * ItemJobBean.ListDTO job item. inflate and bind hand R.layout.item_advertisement to
 * ViewDataBinding and return a concrete subclass, which implements setJobItem. getJobItem returns
 * what was last set, or null before that.
 */
package com.jaltatec.deam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltatec.deam.R;
import com.jaltatec.deam.data.bean.ItemJobBean;

public abstract class ItemAdvertisementBinding extends ViewDataBinding {
  @NonNull
  public final TextView enrollText;

  @Bindable
  public ItemJobBean.ListDTO mJobItem;

  /**
   * The only view argument, tvbaoming, is stored as enrollText.
   */
  public ItemAdvertisementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvbaoming) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enrollText = tvbaoming;
  }

  /**
   * Accepts null, in which case getJobItem returns null.
   */
  public abstract void setJobItem(@Nullable ItemJobBean.ListDTO jobItem);

  @Nullable
  public ItemJobBean.ListDTO getJobItem() {
    return mJobItem;
  }

  /**
   * Uses the default component and no parent, so the returned root is not attached to any view
   * group.
   */
  @NonNull
  public static ItemAdvertisementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a parent with attachToRoot false gives the root the parent's layout parameters without
   * adding it to the parent.
   */
  @NonNull
  public static ItemAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAdvertisementBinding>inflateInternal(inflater, R.layout.item_advertisement, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAdvertisementBinding>inflateInternal(inflater, R.layout.item_advertisement, null, false, component);
  }

  /**
   * For a view already inflated from item_advertisement, with the default component.
   */
  public static ItemAdvertisementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdvertisementBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAdvertisementBinding)bind(component, view, R.layout.item_advertisement);
  }
}
