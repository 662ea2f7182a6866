/*
 * Gives typed access to the two image views of the item_image_pic_icon layout. It offers two ways
 * to get one: inflate builds a new view tree from that layout, and bind wraps a view already
 * inflated from it. Each shorter overload fills in the default binding component and forwards to
 * the longest form, which does the work through ViewDataBinding. A concrete subclass resolves the
 * views and hands them to the constructor.
 */
package com.jaltatec.deam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltatec.deam.R;

public abstract class ItemImagePicIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView delIcon;

  @NonNull
  public final ImageView picIcon;

  /**
   * Arguments map by position. The image passed as fiv becomes picIcon and the one passed as ivDel
   * becomes delIcon. Both are ImageView, so swapping them still compiles but silently exchanges
   * the two fields.
   */
  public ItemImagePicIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fiv, ImageView ivDel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delIcon = ivDel;
    this.picIcon = fiv;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the new root is not added to any container.
   */
  @NonNull
  public static ItemImagePicIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemImagePicIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemImagePicIconBinding)ViewDataBinding.<ItemImagePicIconBinding>inflateInternal(inflater, R.layout.item_image_pic_icon, null, false, component);
  }

  /**
   * When a parent is given, layout params are resolved against it, and attachToRoot decides
   * whether the new root is added to it at once.
   */
  @NonNull
  public static ItemImagePicIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemImagePicIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemImagePicIconBinding)ViewDataBinding.<ItemImagePicIconBinding>inflateInternal(inflater, R.layout.item_image_pic_icon, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from item_image_pic_icon, using the default binding component.
   */
  public static ItemImagePicIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemImagePicIconBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemImagePicIconBinding)bind(component, view, R.layout.item_image_pic_icon);
  }
}
