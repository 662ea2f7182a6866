/*
 * Abstract binding for the item_find_title layout: it holds the layout's tip TextView and a
 * bindable BaseFindBean, and offers static inflate and bind factories. The factories that take no
 * component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads.
 * Those overloads reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_find_title. The setter for the bean is left to a subclass.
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
import com.jaltatec.deam.data.bean.BaseFindBean;

public abstract class ItemFindTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemTipView;

  /**
   * Backing field for getData; a subclass's setData writes it.
   */
  @Bindable
  public BaseFindBean mData;

  /**
   * Subclasses pass the view found for the layout's tip id. _localFieldCount is the number of
   * observed fields the base class tracks for this binding.
   */
  public ItemFindTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemTipView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTipView = itemTipView;
  }

  public abstract void setData(@Nullable BaseFindBean data);

  @Nullable
  public BaseFindBean getData() {
    return mData;
  }

  @NonNull
  public static ItemFindTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the (inflater, component) overload, so the view is inflated with no parent and
    // is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFindTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFindTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view, and the view is also added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ItemFindTitleBinding>inflateInternal(inflater, R.layout.item_find_title, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFindTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFindTitleBinding>inflateInternal(inflater, R.layout.item_find_title, null, false, component);
  }

  public static ItemFindTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFindTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class result to this binding type; view is expected to be the root of an
    // item_find_title inflation.
    return (ItemFindTitleBinding)bind(component, view, R.layout.item_find_title);
  }
}
