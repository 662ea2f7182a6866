/*
 * Declares the typed binding for the activity_add_user_information layout, holding a LinearLayout
 * and a RelativeLayout found at inflation time. It also carries two bindable variables: an
 * AddUserInforActivity user info handler and a UserInformationViewModel shared in type with the
 * qualification screen. The static factories either inflate the layout, detached or under a
 * parent, or bind a view already inflated from it. Each factory hands the layout id to the
 * ViewDataBinding base and casts what comes back. The setters are abstract, so a subclass decides
 * how a new value reaches the views.
 */
package com.jaltatec.deam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltatec.deam.R;
import com.jaltatec.deam.ui.page.information.AddUserInforActivity;
import com.jaltatec.deam.ui.page.information.UserInformationViewModel;

public abstract class ActivityAddUserInformationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final RelativeLayout topBar;

  /**
   * Direct writes skip setClickHandler and any rebind a subclass requests there.
   */
  @Bindable
  public AddUserInforActivity.UserInfoHandler clickHandler;

  @Bindable
  public UserInformationViewModel viewModel;

  /**
   * Both views are passed in already located, and the base class is told how many observable
   * fields to track.
   */
  public ActivityAddUserInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout topLayout, RelativeLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.topBar = topBar;
  }

  public abstract void setClickHandler(@Nullable AddUserInforActivity.UserInfoHandler clickHandler);

  @Nullable
  public AddUserInforActivity.UserInfoHandler getClickHandler() {
    return clickHandler;
  }

  public abstract void setViewModel(@Nullable UserInformationViewModel viewModel);

  @Nullable
  public UserInformationViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityAddUserInformationBinding inflateView(@NonNull LayoutInflater _inflater) {
    // Inflates with no parent through the default component, so the caller attaches the root.
    return inflateDetached(_inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddUserInformationBinding inflateWithRoot(@NonNull LayoutInflater _inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(_inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddUserInformationBinding inflateWithComponent(
      @NonNull LayoutInflater _inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return (ActivityAddUserInformationBinding)inflateInternal(_inflater, R.layout.activity_add_user_information, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityAddUserInformationBinding inflateDetached(@NonNull LayoutInflater _inflater,
      @Nullable Object _bindingComponent) {
    // Same layout id as the attached path; only the null parent and false attach flag differ.
    return (ActivityAddUserInformationBinding)inflateInternal(_inflater, R.layout.activity_add_user_information, null, false, _bindingComponent);
  }

  @Deprecated
  public static ActivityAddUserInformationBinding bindWithComponent(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ActivityAddUserInformationBinding)bind(_bindingComponent, view, R.layout.activity_add_user_information);
  }

  /**
   * Expects the root of an activity_add_user_information inflation and uses the default component.
   */
  public static ActivityAddUserInformationBinding bindView(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
}
