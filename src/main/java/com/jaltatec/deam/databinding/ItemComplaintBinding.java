/*
 * Binds the item_complaint layout, which exposes no view fields and only one bindable variable, a
 * SelfTagBean. inflate and bind pass R.layout.item_complaint to ViewDataBinding and return a
 * concrete subclass, which implements setSelfTag. getSelfTag returns the last value set, or null
 * before that.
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
import com.jaltatec.deam.data.bean.SelfTagBean;

public abstract class ItemComplaintBinding extends ViewDataBinding {
  @Bindable
  public SelfTagBean mSelfTag;

  /**
   * There are no view parameters, so the constructor only hands the component, root and local
   * field count to ViewDataBinding.
   */
  public ItemComplaintBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Accepts null, after which getSelfTag returns null.
   */
  public abstract void setSelfTag(@Nullable SelfTagBean selfTag);

  @Nullable
  public SelfTagBean getSelfTag() {
    return mSelfTag;
  }

  /**
   * Default component, no parent and attachToRoot false.
   */
  @NonNull
  public static ItemComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true also adds the inflated view to root.
   */
  @NonNull
  public static ItemComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemComplaintBinding>inflateInternal(inflater, R.layout.item_complaint, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemComplaintBinding>inflateInternal(inflater, R.layout.item_complaint, null, false, component);
  }

  /**
   * For a view already inflated from item_complaint.
   */
  public static ItemComplaintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemComplaintBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemComplaintBinding)bind(component, view, R.layout.item_complaint);
  }
}
