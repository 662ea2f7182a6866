/*
 * Declares the binding for the activity_qualification layout. It exposes two images and two row
 * layouts, and holds one bindable variable, the click proxy. The setter is abstract and left to a
 * concrete subclass, while the getter returns the stored field. The static inflate methods create
 * the layout, and bind wraps a view already inflated from it.
 */
package com.jaltatec.deam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltatec.deam.R;
import com.jaltatec.deam.ui.page.about.QualificationActivity;

public abstract class ActivityQualificationBinding extends ViewDataBinding {
  /**
   * The four view fields are assigned once in the constructor and are non-null afterwards.
   */
  @NonNull
  public final ImageView goSetUp1Image;

  @NonNull
  public final ImageView goSetUpRImage;

  @NonNull
  public final RelativeLayout setUp1Layout;

  @NonNull
  public final RelativeLayout setUpRLayout;

  /**
   * Writing this public field directly only stores the proxy; it does not go through
   * setClickProxy.
   */
  @Bindable
  public QualificationActivity.QualificationActions mClickProxy;

  /**
   * The arguments map in order onto the two images and then the two layouts. A caller that swaps
   * them would store the wrong view in each field.
   */
  public ActivityQualificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView goSetUp1Image, ImageView goSetUpRImage,
      RelativeLayout setUp1Layout, RelativeLayout setUpRLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goSetUp1Image = goSetUp1Image;
    this.goSetUpRImage = goSetUpRImage;
    this.setUp1Layout = setUp1Layout;
    this.setUpRLayout = setUpRLayout;
  }

  /**
   * Abstract; an implementation decides how a new proxy is used.
   */
  public abstract void setClickProxy(@Nullable QualificationActivity.QualificationActions clickProxy);

  @Nullable
  public QualificationActivity.QualificationActions getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static ActivityQualificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use inflate(inflater) instead.
   */
  @Deprecated
  @NonNull
  public static ActivityQualificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the root detached for the caller to attach.
    return ViewDataBinding.<ActivityQualificationBinding>inflateInternal(inflater, R.layout.activity_qualification, null, false, component);
  }

  @NonNull
  public static ActivityQualificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use inflate(inflater, root, attachToRoot) instead.
   */
  @Deprecated
  @NonNull
  public static ActivityQualificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQualificationBinding>inflateInternal(inflater, R.layout.activity_qualification, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view inflated from activity_qualification.
   */
  public static ActivityQualificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use bind(view) instead.
   */
  @Deprecated
  public static ActivityQualificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityQualificationBinding)bind(component, view, R.layout.activity_qualification);
  }
}
