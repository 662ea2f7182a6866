/*
 * Exposes the price text view of the item_info_list layout and holds the single list entry shown
 * in it, mItem. setItem is left to the concrete subclass, which stores the entry and schedules the
 * view update. getItem returns whatever was last stored, or null before any set. The static
 * inflate and bind overloads create or wrap the view tree for that layout, and each shorter form
 * fills in the default binding component.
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
import com.jaltatec.deam.data.bean.InfoListBean;

public abstract class ItemInfoListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPrice;

  /**
   * Change it through setItem rather than by assigning the field, because only that path marks the
   * binding dirty and requests a rebind.
   */
  @Bindable
  public InfoListBean.ListDTO mItem;

  public ItemInfoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPrice = tvPrice;
  }

  /**
   * Implementations must accept null, which the concrete class turns into empty values on the next
   * pass.
   */
  public abstract void setItem(@Nullable InfoListBean.ListDTO item);

  @Nullable
  public InfoListBean.ListDTO getItem() {
    return mItem;
  }

  @NonNull
  public static ItemInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemInfoListBinding)ViewDataBinding.<ItemInfoListBinding>inflateInternal(inflater, R.layout.item_info_list, null, false, component);
  }

  /**
   * When a parent is given, layout params come from it, and attachToRoot decides whether the new
   * root joins it immediately.
   */
  @NonNull
  public static ItemInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemInfoListBinding)ViewDataBinding.<ItemInfoListBinding>inflateInternal(inflater, R.layout.item_info_list, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from item_info_list, using the default binding component.
   */
  public static ItemInfoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemInfoListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInfoListBinding)bind(component, view, R.layout.item_info_list);
  }
}
