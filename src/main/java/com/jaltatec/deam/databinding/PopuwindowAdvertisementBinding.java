/*
 * Declares the typed binding for the advertisement popup layout: it holds the bgImage view and
 * three bindable variables, an AdvertisementAdapter, a HomeViewModel and a
 * HomeActivity.PopupActions click handler. A subclass implements the abstract setters to store
 * each value and schedule a rebind, while the getters return the stored fields. The static inflate
 * and bind methods resolve to R.layout.popuwindow_advertisement and cast the library's result to
 * this type.
 */
package com.jaltatec.deam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltatec.deam.R;
import com.jaltatec.deam.ui.adapter.AdvertisementAdapter;
import com.jaltatec.deam.ui.page.HomeActivity;
import com.jaltatec.deam.ui.page.HomeViewModel;

public abstract class PopuwindowAdvertisementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgImage;

  @Bindable
  public AdvertisementAdapter mAdapter;

  @Bindable
  public HomeViewModel mViewModel;

  @Bindable
  public HomeActivity.PopupActions mClickProxy;

  public PopuwindowAdvertisementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImage = bgImage;
  }

  public abstract void setAdapter(@Nullable AdvertisementAdapter adapter);

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  public abstract void setClickProxy(@Nullable HomeActivity.PopupActions clickProxy);

  @Nullable
  public AdvertisementAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public HomeActivity.PopupActions getClickProxy() {
    return mClickProxy;
  }

  /**
   * Uses the process-wide default DataBindingComponent; each overload without a component
   * delegates this way.
   */
  @NonNull
  public static PopuwindowAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopuwindowAdvertisementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopuwindowAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal builds the binding for this layout id, and the cast relies on
    // R.layout.popuwindow_advertisement being mapped to this type.
    return (PopuwindowAdvertisementBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popuwindow_advertisement, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static PopuwindowAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view to a
    // hierarchy itself.
    return (PopuwindowAdvertisementBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popuwindow_advertisement, null, false, bindingComponent);
  }

  public static PopuwindowAdvertisementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopuwindowAdvertisementBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an already inflated view rather than inflating a new one.
    return (PopuwindowAdvertisementBinding)bind(bindingComponent, view, R.layout.popuwindow_advertisement);
  }
}
