/*
 * Declares the typed binding for the login layout. It holds final fields for its edit texts,
 * images and text views, plus three bindable variables: a click handler, a view model and
 * spannable text. A concrete subclass supplies the setters. The static inflate and bind methods
 * all end in ViewDataBinding's inflateInternal or bind with R.layout.activity_login and cast the
 * result to this type. Overloads that take no component fill in DataBindingUtil's default
 * component.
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
import com.jaltatec.deam.ui.page.login.LoginActivity;
import com.jaltatec.deam.ui.page.login.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNext;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGetCodeBg;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneCode;

  @NonNull
  public final TextView tvGetCode;

  @Bindable
  public LoginActivity.LoginHandler mClickProxy;

  @Bindable
  public LoginViewModel mViewModel;

  @Bindable
  public SpannableStringBuilder mText;

  /**
   * Views arrive in this fixed parameter order and are stored as they are, with the tvgetCode
   * argument landing in tvGetCode, so callers must pass views in exactly this sequence.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNext, EditText etPhone, ImageView ivClose, ImageView ivGetCodeBg, TextView tvPhone,
      TextView tvPhoneCode, TextView tvgetCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNext = etNext;
    this.etPhone = etPhone;
    this.ivClose = ivClose;
    this.ivGetCodeBg = ivGetCodeBg;
    this.tvPhone = tvPhone;
    this.tvPhoneCode = tvPhoneCode;
    this.tvGetCode = tvgetCode;
  }

  /**
   * The setter is abstract so the subclass can record the handler and schedule a rebind; the
   * getter below only reads mClickProxy.
   */
  public abstract void setClickProxy(@Nullable LoginActivity.LoginHandler clickProxy);

  @Nullable
  public LoginActivity.LoginHandler getClickProxy() {
    return mClickProxy;
  }

  /**
   * The matching getter returns the field as stored, so it gives null until a view model has been
   * set.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setText(@Nullable SpannableStringBuilder text);

  @Nullable
  public SpannableStringBuilder getText() {
    return mText;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is attached to no ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, LayoutInflater adds the inflated layout to root; with false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, with the layout id fixed to activity_login.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from activity_login, then
    // narrows it to this type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
