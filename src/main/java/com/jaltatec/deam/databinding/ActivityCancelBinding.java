/*
 * Binds the activity_cancel layout to Java objects. It holds final references to seven views and
 * two bindable variables: a CancelActivity.CancelClickHandler and a CancelViewModel. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_cancel, and passes the default component when the caller gives none. The
 * setters are abstract, so a concrete subclass decides how a new value reaches the views. The
 * getters only return the stored fields.
 */
package com.jaltatec.deam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltatec.deam.R;
import com.jaltatec.deam.ui.page.cancel.CancelActivity;
import com.jaltatec.deam.ui.page.cancel.CancelViewModel;

public abstract class ActivityCancelBinding extends ViewDataBinding {
  /**
   * Read back by getClickHandler. Write it through setClickHandler, because writing the field
   * directly skips whatever the subclass setter does.
   */
  @Bindable
  public CancelActivity.CancelClickHandler mClickHandler;

  @Bindable
  public CancelViewModel mViewModel;

  @NonNull
  public final TextView codeInfo;

  @NonNull
  public final EditText etCodeInfo;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final TextView tvCancelTip;

  @NonNull
  public final TextView tvPhoneCode;

  @NonNull
  public final TextView tvOtherLogin;

  /**
   * A concrete subclass calls this with the views it found. flGgcontent is stored as contentLayout
   * and tvotherlogin as tvOtherLogin. The other views keep their own names. _localFieldCount goes
   * to ViewDataBinding unchanged.
   */
  public ActivityCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView codeInfo, EditText etCodeInfo, FrameLayout flGgcontent, TextView textInfo,
      TextView tvCancelTip, TextView tvPhoneCode, TextView tvotherlogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeInfo = codeInfo;
    this.etCodeInfo = etCodeInfo;
    this.contentLayout = flGgcontent;
    this.textInfo = textInfo;
    this.tvCancelTip = tvCancelTip;
    this.tvPhoneCode = tvPhoneCode;
    this.tvOtherLogin = tvotherlogin;
  }

  /**
   * Abstract so the concrete subclass can store the handler and schedule a rebind. Null is
   * accepted.
   */
  public abstract void setClickHandler(@Nullable CancelActivity.CancelClickHandler clickHandler);

  @Nullable
  public CancelActivity.CancelClickHandler getClickHandler() {
    return mClickHandler;
  }

  public abstract void setViewModel(@Nullable CancelViewModel viewModel);

  @Nullable
  public CancelViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and no attachment, using the default component, by going through the
   * component overload below.
   */
  @NonNull
  public static ActivityCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root, when given, supplies the layout parameters of the inflated view. attachToRoot decides
   * whether the view is also added to it.
   */
  @NonNull
  public static ActivityCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component instead of the default one.
   */
  @Deprecated
  @NonNull
  public static ActivityCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCancelBinding>inflateInternal(inflater, R.layout.activity_cancel, root, attachToRoot, component);
  }

  /**
   * Equivalent to the root overload with root null and attachToRoot false, so the result has no
   * parent.
   */
  @Deprecated
  @NonNull
  public static ActivityCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCancelBinding>inflateInternal(inflater, R.layout.activity_cancel, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_cancel instead of inflating a new one.
   */
  public static ActivityCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the ViewDataBinding returned for this layout id to this type.
   */
  @Deprecated
  public static ActivityCancelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCancelBinding)bind(component, view, R.layout.activity_cancel);
  }
}
