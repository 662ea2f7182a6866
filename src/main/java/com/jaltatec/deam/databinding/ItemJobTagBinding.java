/*
 * Holds the self-tag value shown by the item_job_tag layout and creates or wraps that layout's
 * view tree. No child views are exposed as fields, so callers reach the layout only through the
 * root and the selfTag value. setSelfTag is abstract, and getSelfTag returns the last stored
 * value, or null before any set. The shorter inflate and bind overloads fill in the default
 * binding component.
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

public abstract class ItemJobTagBinding extends ViewDataBinding {
  /**
   * Bindable, with the abstract setSelfTag as the declared way to change it.
   */
  @Bindable
  public SelfTagBean mSelfTag;

  /**
   * Takes no child views, only the root and the local field count passed on to ViewDataBinding.
   */
  public ItemJobTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations receive a possibly null tag.
   */
  public abstract void setSelfTag(@Nullable SelfTagBean selfTag);

  @Nullable
  public SelfTagBean getSelfTag() {
    return mSelfTag;
  }

  /**
   * Inflates with no parent, so the root is not attached to any container.
   */
  @NonNull
  public static ItemJobTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemJobTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemJobTagBinding)ViewDataBinding.<ItemJobTagBinding>inflateInternal(inflater, R.layout.item_job_tag, null, false, component);
  }

  /**
   * When a parent is given, layout params come from it, and attachToRoot decides whether the root
   * is added to it.
   */
  @NonNull
  public static ItemJobTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemJobTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemJobTagBinding)ViewDataBinding.<ItemJobTagBinding>inflateInternal(inflater, R.layout.item_job_tag, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from item_job_tag, using the default binding component.
   */
  public static ItemJobTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemJobTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemJobTagBinding)bind(component, view, R.layout.item_job_tag);
  }
}
