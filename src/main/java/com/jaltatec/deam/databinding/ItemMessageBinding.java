/*
 * Gives typed access to the views of a swipeable message row in the item_message layout: the swipe
 * container, the bottom wrapper with its archive and delete texts, the message body and icon
 * containers, and the time text. It also holds the message shown in the row. setMessage is
 * abstract, and getMessage returns the last stored message, or null. The static inflate and bind
 * overloads build or wrap the layout's view tree, and each shorter form supplies the default
 * binding component.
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

import com.daimajia.swipe.SwipeLayout;
import com.jaltatec.deam.R;
import com.jaltatec.deam.data.bean.ItemMessage;

public abstract class ItemMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView archiveText;

  @NonNull
  public final LinearLayout bottomWrapper;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final FrameLayout messageIconLayout;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView timeText;

  /**
   * Bindable, with the abstract setMessage as the declared way to change it.
   */
  @Bindable
  public ItemMessage mMessage;

  /**
   * Seven views arrive in a fixed order and most are renamed: archive becomes archiveText, delete
   * becomes deleteText, flMessageIcon becomes messageIconLayout, llmessage becomes messageLayout,
   * sample1 becomes swipeLayout and tvTime becomes timeText. archive, delete and tvTime share the
   * TextView type, and bottomWrapper and llmessage share LinearLayout. Swapping arguments within
   * either group compiles but exchanges the fields.
   */
  public ItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView archive, LinearLayout bottomWrapper, TextView delete, FrameLayout flMessageIcon,
      LinearLayout llmessage, SwipeLayout sample1, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.archiveText = archive;
    this.bottomWrapper = bottomWrapper;
    this.deleteText = delete;
    this.messageIconLayout = flMessageIcon;
    this.messageLayout = llmessage;
    this.swipeLayout = sample1;
    this.timeText = tvTime;
  }

  /**
   * Implementations receive a possibly null message.
   */
  public abstract void setMessage(@Nullable ItemMessage message);

  @Nullable
  public ItemMessage getMessage() {
    return mMessage;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere.
   */
  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemMessageBinding)ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, null, false, component);
  }

  /**
   * When a parent is given, layout params are resolved against it, and attachToRoot decides
   * whether the root joins it.
   */
  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMessageBinding)ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from item_message, using the default binding component.
   */
  public static ItemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMessageBinding)bind(component, view, R.layout.item_message);
  }
}
