/*
 * Abstract binding for item_head_search that declares no views or variables, only the root the
 * base class keeps. Its static inflate and bind factories reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_head_search. The overloads that take no component
 * forward to the deprecated ones with DataBindingUtil.getDefaultComponent().
 */
package com.jaltatec.deam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltatec.deam.R;

public abstract class ItemHeadSearchBinding extends ViewDataBinding {
  /**
   * Only passes through to the base class, since there are no view fields to store.
   */
  public ItemHeadSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHeadSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the (inflater, component) overload, which inflates with a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHeadSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeadSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true also adds the inflated view to root; false uses root only for layout
    // params.
    return ViewDataBinding.<ItemHeadSearchBinding>inflateInternal(inflater, R.layout.item_head_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHeadSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHeadSearchBinding>inflateInternal(inflater, R.layout.item_head_search, null, false, component);
  }

  public static ItemHeadSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeadSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class result to this binding type.
    return (ItemHeadSearchBinding)bind(component, view, R.layout.item_head_search);
  }
}
