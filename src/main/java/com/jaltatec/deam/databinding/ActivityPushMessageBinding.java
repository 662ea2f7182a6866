/*
 * Declares the binding for the activity_push_message layout. It holds eleven views taken from the
 * mapped hierarchy and two bindable variables, a view model and a click proxy. The setters are
 * abstract and left to a concrete subclass, while the getters return the stored fields. The static
 * inflate and bind methods build an instance by inflating activity_push_message or by wrapping a
 * view already inflated from it; the non-deprecated ones use the default binding component.
 */
package com.jaltatec.deam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.jaltatec.deam.R;
import com.jaltatec.deam.ui.fragment.message.PushMessageActivity;
import com.jaltatec.deam.ui.fragment.message.PushMessageViewModle;

public abstract class ActivityPushMessageBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and is non-null, so callers can use it
   * directly after inflation or bind.
   */
  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final ImageView rightPic;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView jobDescriptionText;

  @NonNull
  public final TextView jobNameText;

  @NonNull
  public final TextView operationText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView titleText;

  /**
   * Writing this public field directly only stores the value; it does not go through setViewModel.
   */
  @Bindable
  public PushMessageViewModle mViewModel;

  /**
   * Same as the view model field: setClickProxy is the route that lets an implementation react to
   * the change, whereas a direct write does not.
   */
  @Bindable
  public PushMessageActivity.PushActions mClickProxy;

  /**
   * Receives the views in the order listed and stores each one in its matching final field. The
   * local field count is handed to ViewDataBinding to size its slots for observed fields.
   */
  public ActivityPushMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout flexboxLayout, ImageView rightImage, ImageView rightPic,
      RelativeLayout bottomLayout, RelativeLayout titleBarLayout, TextView contentText,
      TextView jobDescriptionText, TextView jobNameText, TextView operationText, TextView priceText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexboxLayout = flexboxLayout;
    this.rightImage = rightImage;
    this.rightPic = rightPic;
    this.bottomLayout = bottomLayout;
    this.titleBarLayout = titleBarLayout;
    this.contentText = contentText;
    this.jobDescriptionText = jobDescriptionText;
    this.jobNameText = jobNameText;
    this.operationText = operationText;
    this.priceText = priceText;
    this.titleText = titleText;
  }

  /**
   * Abstract, so an implementation decides how a new view model reaches the views.
   */
  public abstract void setViewModel(@Nullable PushMessageViewModle viewModel);

  @Nullable
  public PushMessageViewModle getViewModel() {
    return mViewModel;
  }

  public abstract void setClickProxy(@Nullable PushMessageActivity.PushActions clickProxy);

  @Nullable
  public PushMessageActivity.PushActions getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static ActivityPushMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use inflate(inflater) instead.
   */
  @Deprecated
  @NonNull
  public static ActivityPushMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached root view that the caller must attach
    // itself.
    return ViewDataBinding.<ActivityPushMessageBinding>inflateInternal(inflater, R.layout.activity_push_message, null, false, component);
  }

  @NonNull
  public static ActivityPushMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use inflate(inflater, root, attachToRoot) instead.
   */
  @Deprecated
  @NonNull
  public static ActivityPushMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to that parent, while
    // the returned binding still points at the layout's own root.
    return ViewDataBinding.<ActivityPushMessageBinding>inflateInternal(inflater, R.layout.activity_push_message, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view inflated from activity_push_message rather than inflating again.
   */
  public static ActivityPushMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use bind(view) instead.
   */
  @Deprecated
  public static ActivityPushMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPushMessageBinding)bind(component, view, R.layout.activity_push_message);
  }
}
