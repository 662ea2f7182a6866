/*
 * Declares the typed binding for the activity_add_qualification layout. It exposes a LinearLayout
 * and a RelativeLayout located during inflation, along with two bindable variables: an
 * AddQualificationActivity qualification handler and a UserInformationViewModel. Instances come
 * from the static factories, which either inflate the layout or attach to a view already inflated
 * from it. All of them pass the layout id to the ViewDataBinding base and cast the result to this
 * type. A subclass fills in the abstract setters, which is where any rebind is triggered.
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
import com.jaltatec.deam.ui.page.information.AddQualificationActivity;
import com.jaltatec.deam.ui.page.information.UserInformationViewModel;

public abstract class ActivityAddQualificationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final RelativeLayout topBar;

  /**
   * Assigning this field directly bypasses setClickHandler, so the binding is never told the value
   * changed.
   */
  @Bindable
  public AddQualificationActivity.QualificationHandler clickHandler;

  @Bindable
  public UserInformationViewModel viewModel;

  /**
   * The layout's views arrive already resolved; _localFieldCount sizes the base class's table of
   * observed fields.
   */
  public ActivityAddQualificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout topLayout, RelativeLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.topBar = topBar;
  }

  public abstract void setClickHandler(
      @Nullable AddQualificationActivity.QualificationHandler clickHandler);

  @Nullable
  public AddQualificationActivity.QualificationHandler getClickHandler() {
    return clickHandler;
  }

  public abstract void setViewModel(@Nullable UserInformationViewModel viewModel);

  @Nullable
  public UserInformationViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityAddQualificationBinding inflateView(@NonNull LayoutInflater _inflater) {
    return inflateDetached(_inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddQualificationBinding inflateWithRoot(@NonNull LayoutInflater _inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; when attachToRoot is true, the inflated
    // tree is added to root.
    return inflateWithComponent(_inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddQualificationBinding inflateWithComponent(
      @NonNull LayoutInflater _inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return (ActivityAddQualificationBinding)inflateInternal(_inflater, R.layout.activity_add_qualification, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityAddQualificationBinding inflateDetached(@NonNull LayoutInflater _inflater,
      @Nullable Object _bindingComponent) {
    // Passing a null parent and false means the caller must add the returned root to a hierarchy
    // itself.
    return (ActivityAddQualificationBinding)inflateInternal(_inflater, R.layout.activity_add_qualification, null, false, _bindingComponent);
  }

  @Deprecated
  public static ActivityAddQualificationBinding bindWithComponent(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast assumes view is the root of an activity_add_qualification inflation.
    return (ActivityAddQualificationBinding)bind(_bindingComponent, view, R.layout.activity_add_qualification);
  }

  public static ActivityAddQualificationBinding bindView(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
}
