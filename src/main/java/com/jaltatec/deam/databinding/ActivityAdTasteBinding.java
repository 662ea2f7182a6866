/*
 * Declares the typed binding for the activity_ad_taste layout. It exposes the root
 * ConstraintLayout and the button TextView found during inflation, and carries two bindable
 * variables: a TasteAdActivity click handler and an AdvertisementViewModel. Callers get an
 * instance in one of two ways: by inflating the layout through a static factory, or by binding a
 * view already inflated from it. Each path ends in a ViewDataBinding base call with
 * R.layout.activity_ad_taste and casts the result. A concrete subclass supplies the setters, which
 * must schedule a rebind so the views catch up.
 */
package com.jaltatec.deam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltatec.deam.R;
import com.jaltatec.deam.ui.page.advertisement.AdvertisementViewModel;
import com.jaltatec.deam.ui.page.advertisement.TasteAdActivity;

public abstract class ActivityAdTasteBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView buttonView;

  /**
   * The handler is read when a click arrives, not copied into views. Assign it through
   * setClickHandler so the change is announced and a rebind is requested.
   */
  @Bindable
  public TasteAdActivity.ClickHandler clickHandler;

  @Bindable
  public AdvertisementViewModel viewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register;
   * the two views arrive already located by the subclass.
   */
  public ActivityAdTasteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, TextView buttonView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.buttonView = buttonView;
  }

  /**
   * Implementations store the handler and request a rebind; the getter below simply returns the
   * stored field.
   */
  public abstract void setClickHandler(@Nullable TasteAdActivity.ClickHandler clickHandler);

  @Nullable
  public TasteAdActivity.ClickHandler getClickHandler() {
    return clickHandler;
  }

  public abstract void setViewModel(@Nullable AdvertisementViewModel viewModel);

  @Nullable
  public AdvertisementViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityAdTasteBinding inflateView(@NonNull LayoutInflater _inflater) {
    // Inflates with no parent, so the returned root gets no container layout params until the
    // caller attaches it.
    return inflateDetached(_inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAdTasteBinding inflateWithRoot(@NonNull LayoutInflater _inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(_inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdTasteBinding inflateWithComponent(@NonNull LayoutInflater _inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ActivityAdTasteBinding)inflateInternal(_inflater, R.layout.activity_ad_taste, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityAdTasteBinding inflateDetached(@NonNull LayoutInflater _inflater,
      @Nullable Object _bindingComponent) {
    return (ActivityAdTasteBinding)inflateInternal(_inflater, R.layout.activity_ad_taste, null, false, _bindingComponent);
  }

  @Deprecated
  public static ActivityAdTasteBinding bindWithComponent(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ActivityAdTasteBinding)bind(_bindingComponent, view, R.layout.activity_ad_taste);
  }

  /**
   * Expects a view inflated from activity_ad_taste and, like the other non-deprecated factories,
   * uses the default component.
   */
  public static ActivityAdTasteBinding bindView(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
}
