/*
 * Binds the activity_change_phone layout. It holds two EditText inputs, a close ImageView, a
 * bottom LinearLayout and three TextViews. It also holds a bindable
 * ChangePhoneActivity.ClickHandler and ChangePhoneViewModel. The parameterless-component inflate
 * and bind overloads add DataBindingUtil's default component and delegate, so every path ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_change_phone. Setting either
 * variable is abstract and belongs to a concrete subclass, which is expected to push the value
 * into the views. Reading either variable just returns its field.
 */
package com.jaltatec.deam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltatec.deam.R;
import com.jaltatec.deam.ui.page.phone.ChangePhoneActivity;
import com.jaltatec.deam.ui.page.phone.ChangePhoneViewModel;

public abstract class ActivityChangePhoneBinding extends ViewDataBinding {
  /**
   * Exposed through getClickHandler. Set it with setClickHandler rather than directly, or the
   * subclass never sees the change.
   */
  @Bindable
  public ChangePhoneActivity.ClickHandler mClickHandler;

  @Bindable
  public ChangePhoneViewModel mViewModel;

  @NonNull
  public final EditText nextInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView phoneCodeText;

  @NonNull
  public final TextView phoneCodeTitleText;

  /**
   * Called by the concrete subclass. The parameter names map to fields as follows: etNext to
   * nextInput, etPhone to phoneInput, ivClose to closeIcon, llBottom to bottomLayout, tvPhone to
   * phoneText, tvPhoneCode to phoneCodeText and tvPhoneCodeTitle to phoneCodeTitleText.
   */
  public ActivityChangePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNext, EditText etPhone, ImageView ivClose, LinearLayout llBottom,
      TextView tvPhone, TextView tvPhoneCode, TextView tvPhoneCodeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextInput = etNext;
    this.phoneInput = etPhone;
    this.closeIcon = ivClose;
    this.bottomLayout = llBottom;
    this.phoneText = tvPhone;
    this.phoneCodeText = tvPhoneCode;
    this.phoneCodeTitleText = tvPhoneCodeTitle;
  }

  /**
   * Implemented by the subclass, which stores the value and schedules a rebind. A null value is
   * accepted.
   */
  public abstract void setClickHandler(@Nullable ChangePhoneActivity.ClickHandler clickHandler);

  @Nullable
  public ChangePhoneActivity.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  /**
   * Same as setClickHandler but for the view model.
   */
  public abstract void setViewModel(@Nullable ChangePhoneViewModel viewModel);

  @Nullable
  public ChangePhoneViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates a detached view with the default component by calling the two-argument component
   * overload.
   */
  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is non-null it provides the layout parameters. attachToRoot controls whether the new
   * view is added to root.
   */
  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inflating overload that takes an explicit component rather than the default one.
   */
  @Deprecated
  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePhoneBinding>inflateInternal(inflater, R.layout.activity_change_phone, root, attachToRoot, component);
  }

  /**
   * Passes root null and attachToRoot false, so the binding's root view starts without a parent.
   */
  @Deprecated
  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePhoneBinding>inflateInternal(inflater, R.layout.activity_change_phone, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_change_phone, without inflating again.
   */
  public static ActivityChangePhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for this layout id to this binding type.
   */
  @Deprecated
  public static ActivityChangePhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChangePhoneBinding)bind(component, view, R.layout.activity_change_phone);
  }
}
