/*
 * Abstract binding for item_image_icon that exposes one CircleImageView and no bindable variables.
 * The static factories inflate or bind R.layout.item_image_icon through ViewDataBinding. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones.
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
import com.jaltatec.deam.view.widget.CircleImageView;

public abstract class ItemImageIconBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarView;

  /**
   * The subclass supplies the view found for the layout's icon id, stored in the final avatarView.
   */
  public ItemImageIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
  }

  @NonNull
  public static ItemImageIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, through the (inflater, component)
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemImageIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params, and the view is added to it only if attachToRoot is true.
    return ViewDataBinding.<ItemImageIconBinding>inflateInternal(inflater, R.layout.item_image_icon, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemImageIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemImageIconBinding>inflateInternal(inflater, R.layout.item_image_icon, null, false, component);
  }

  public static ItemImageIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageIconBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class result to this binding type.
    return (ItemImageIconBinding)bind(component, view, R.layout.item_image_icon);
  }
}
