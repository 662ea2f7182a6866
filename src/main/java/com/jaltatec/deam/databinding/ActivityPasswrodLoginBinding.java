/*
 * Declares the typed binding for the password login layout, with seven view fields set once in the
 * constructor and three bindable variables. The variables are a LoginViewModel, a
 * PasswrodLoginActivity.ClickHandler and a SpannableStringBuilder. Each has an abstract setter
 * left to the concrete subclass and a getter that returns the stored field. The static inflate
 * overloads funnel into inflateInternal with R.layout.activity_passwrod_login, and bind funnels
 * into the base bind for that layout. Overloads without a component fill in DataBindingUtil's
 * default.
 */
package com.jaltatec.deam.databinding;

import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltatec.deam.R;
import com.jaltatec.deam.ui.page.login.LoginViewModel;
import com.jaltatec.deam.ui.page.login.PasswrodLoginActivity;

public abstract class ActivityPasswrodLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNext;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGetPasswordBg;

  @NonNull
  public final ImageView ivOpenPasswordBg;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneCode;

  /**
   * Has the same LoginViewModel type as the view model variable in ActivityLoginBinding.
   */
  @Bindable
  public LoginViewModel mViewModel;

  @Bindable
  public PasswrodLoginActivity.ClickHandler mClickProxy;

  @Bindable
  public SpannableStringBuilder mText;

  /**
   * Arguments are stored in declaration order, and the ivopenPasswordBg argument lands in
   * ivOpenPasswordBg, so callers must pass the two background images in this order.
   */
  public ActivityPasswrodLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etNext, EditText etPhone, ImageView ivClose,
      ImageView ivGetPasswordBg, ImageView ivopenPasswordBg, TextView tvPhone,
      TextView tvPhoneCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNext = etNext;
    this.etPhone = etPhone;
    this.ivClose = ivClose;
    this.ivGetPasswordBg = ivGetPasswordBg;
    this.ivOpenPasswordBg = ivopenPasswordBg;
    this.tvPhone = tvPhone;
    this.tvPhoneCode = tvPhoneCode;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClickProxy(@Nullable PasswrodLoginActivity.ClickHandler clickProxy);

  @Nullable
  public PasswrodLoginActivity.ClickHandler getClickProxy() {
    return mClickProxy;
  }

  /**
   * The setter is left to the subclass; getText hands back the same builder instance held in
   * mText, or null before any set.
   */
  public abstract void setText(@Nullable SpannableStringBuilder text);

  @Nullable
  public SpannableStringBuilder getText() {
    return mText;
  }

  @NonNull
  public static ActivityPasswrodLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent, so the root is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPasswrodLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPasswrodLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, with the layout id fixed to activity_passwrod_login.
    return ViewDataBinding.<ActivityPasswrodLoginBinding>inflateInternal(inflater, R.layout.activity_passwrod_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPasswrodLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPasswrodLoginBinding>inflateInternal(inflater, R.layout.activity_passwrod_login, null, false, component);
  }

  public static ActivityPasswrodLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPasswrodLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the generic binding for a view that was already inflated from
    // activity_passwrod_login.
    return (ActivityPasswrodLoginBinding)bind(component, view, R.layout.activity_passwrod_login);
  }
}
