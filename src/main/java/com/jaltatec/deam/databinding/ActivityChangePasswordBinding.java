/*
 * Binds the activity_change_password layout to Java objects. It keeps final references to five
 * views plus two bindable variables: a ChangePasswordActivity.ChangePasswordClicks handler and a
 * ChangePasswordViewModel. The inflate overloads without a component fill in DataBindingUtil's
 * default component. All of them then reach ViewDataBinding.inflateInternal with
 * R.layout.activity_change_password, and the bind overloads reach bind with the same layout id.
 * Assigning the variables is left to the abstract setters of a concrete subclass, while the
 * getters just return the fields.
 */
package com.jaltatec.deam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltatec.deam.R;
import com.jaltatec.deam.ui.page.password.ChangePasswordActivity;
import com.jaltatec.deam.ui.page.password.ChangePasswordViewModel;

public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  /**
   * Returned by getClickHandler. Only setClickHandler should change it, so the subclass can react
   * to the new value.
   */
  @Bindable
  public ChangePasswordActivity.ChangePasswordClicks mClickHandler;

  @Bindable
  public ChangePasswordViewModel mViewModel;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RelativeLayout oldLayout;

  @NonNull
  public final TextView oldPasswordText;

  @NonNull
  public final TextView passwordText;

  @NonNull
  public final TextView newPasswordText;

  /**
   * The subclass passes views in layout order. llBottom becomes bottomLayout, tvSettingOldPass
   * becomes oldPasswordText, tvSettingPasswrod becomes passwordText and tvSettingnewPasswrod
   * becomes newPasswordText.
   */
  public ActivityChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llBottom, RelativeLayout oldLayout,
      TextView tvSettingOldPass, TextView tvSettingPasswrod, TextView tvSettingnewPasswrod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = llBottom;
    this.oldLayout = oldLayout;
    this.oldPasswordText = tvSettingOldPass;
    this.passwordText = tvSettingPasswrod;
    this.newPasswordText = tvSettingnewPasswrod;
  }

  /**
   * The implementing subclass stores the handler and arranges the rebind. A null handler is
   * allowed.
   */
  public abstract void setClickHandler(@Nullable ChangePasswordActivity.ChangePasswordClicks clickHandler);

  @Nullable
  public ChangePasswordActivity.ChangePasswordClicks getClickHandler() {
    return mClickHandler;
  }

  /**
   * Same contract as setClickHandler, for the view model.
   */
  public abstract void setViewModel(@Nullable ChangePasswordViewModel viewModel);

  @Nullable
  public ChangePasswordViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * No parent and no attachment. This forwards to the component overload with the default
   * component.
   */
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses root for layout parameters when it is non-null. The view is only added to root when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overload that does the inflation itself, with a caller-chosen component.
   */
  @Deprecated
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  /**
   * Fixes root to null and attachToRoot to false, so the returned binding's root has no parent.
   */
  @Deprecated
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  /**
   * For a view already inflated from activity_change_password. It binds instead of inflating.
   */
  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The ViewDataBinding found for this layout id is cast to ActivityChangePasswordBinding.
   */
  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
