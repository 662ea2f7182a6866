/*
 * Gives typed access to the item_find_text layout, which holds a flexbox, a FrameLayout, two
 * LinearLayouts, and title, address and price texts, along with a bindable BaseFindBean. The
 * subclass constructor passes the views in, and setData, also left to the subclass, is what fills
 * mData for getData. Instances come from inflate, which builds the layout, or from bind, which
 * wraps a view already inflated from it.
 */
package com.jaltatec.deam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.jaltatec.deam.R;
import com.jaltatec.deam.data.bean.BaseFindBean;

public abstract class ItemFindTextBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout flexbox;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout llItems;

  @NonNull
  public final LinearLayout llayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView toAddr;

  @NonNull
  public final TextView toPrice;

  /**
   * Null until setData assigns a value.
   */
  @Bindable
  public BaseFindBean mData;

  /**
   * Views are assigned by position, so the order of these arguments must match the subclass that
   * calls this constructor.
   */
  public ItemFindTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout flexbox, FrameLayout frameLayout, LinearLayout llItems,
      LinearLayout llLayout, TextView tvTitle, TextView tvadd,
      TextView tvprice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexbox = flexbox;
    this.frameLayout = frameLayout;
    this.llItems = llItems;
    // llLayout is stored as llayout, and just below tvTitle, tvadd and tvprice are stored as
    // title, toAddr and toPrice.
    this.llayout = llLayout;
    this.title = tvTitle;
    this.toAddr = tvadd;
    this.toPrice = tvprice;
  }

  public abstract void setData(@Nullable BaseFindBean data);

  @Nullable
  public BaseFindBean getData() {
    return mData;
  }

  @NonNull
  public static ItemFindTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFindTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_find_text under root, adding the views only if attachToRoot is true.
    return ViewDataBinding.<ItemFindTextBinding>inflateInternal(inflater, R.layout.item_find_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFindTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFindTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller adds the returned root.
    return ViewDataBinding.<ItemFindTextBinding>inflateInternal(inflater, R.layout.item_find_text, null, false, component);
  }

  public static ItemFindTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFindTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that must come from item_find_text and casts the result to this type.
    return (ItemFindTextBinding)bind(component, view, R.layout.item_find_text);
  }
}
