/*
 * Gives typed access to the item_find_nt_image layout, which holds two ImageViews, stored as
 * imageView and imageViewNext, along with a bindable BaseFindBean. The concrete subclass passes
 * both views to the constructor and implements setData, and getData returns what it stored.
 * Instances come from inflate, which builds the layout, or from bind, which wraps an existing view
 * from that layout.
 */
package com.jaltatec.deam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltatec.deam.R;
import com.jaltatec.deam.data.bean.BaseFindBean;

public abstract class ItemFindNtImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewNext;

  /**
   * Stays null until setData assigns it.
   */
  @Bindable
  public BaseFindBean mData;

  public ItemFindNtImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImageView, ImageView ivImageViewNext) {
    super(_bindingComponent, _root, _localFieldCount);
    // ivImageView fills imageView and ivImageViewNext fills imageViewNext, in that positional
    // order.
    this.imageView = ivImageView;
    this.imageViewNext = ivImageViewNext;
  }

  public abstract void setData(@Nullable BaseFindBean data);

  @Nullable
  public BaseFindBean getData() {
    return mData;
  }

  @NonNull
  public static ItemFindNtImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFindNtImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFindNtImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_find_nt_image under root, adding the views to root only if attachToRoot is
    // true.
    return ViewDataBinding.<ItemFindNtImageBinding>inflateInternal(inflater, R.layout.item_find_nt_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFindNtImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent and does not attach, so the caller places the returned root.
    return ViewDataBinding.<ItemFindNtImageBinding>inflateInternal(inflater, R.layout.item_find_nt_image, null, false, component);
  }

  public static ItemFindNtImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFindNtImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be inflated from item_find_nt_image, and the result is cast to this type.
    return (ItemFindNtImageBinding)bind(component, view, R.layout.item_find_nt_image);
  }
}
