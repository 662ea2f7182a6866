/*
 * Declares the typed binding for the game-taste popup layout: a bgImage view plus two bindable
 * variables, an AdvertisementViewModel and a TasteAdActivity.ClickHandler. Values reach the layout
 * through the abstract setters that a subclass implements, and the getters return whatever was
 * last stored, possibly null. Every static factory resolves to R.layout.popuwindow_game_taste and
 * casts the library's binding to this type.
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
import com.jaltatec.deam.ui.page.advertisement.AdvertisementViewModel;
import com.jaltatec.deam.ui.page.advertisement.TasteAdActivity;

public abstract class PopuwindowGameTasteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgImage;

  @Bindable
  public AdvertisementViewModel mViewModel;

  @Bindable
  public TasteAdActivity.ClickHandler mClickProxy;

  public PopuwindowGameTasteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgImage) {
    super(_bindingComponent, _root, _localFieldCount);
    // bgImage is handed in by the subclass, taken from the bindings it mapped from the inflated
    // view.
    this.bgImage = bgImage;
  }

  public abstract void setViewModel(@Nullable AdvertisementViewModel viewModel);

  public abstract void setClickProxy(@Nullable TasteAdActivity.ClickHandler clickProxy);

  @Nullable
  public AdvertisementViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public TasteAdActivity.ClickHandler getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static PopuwindowGameTasteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopuwindowGameTasteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopuwindowGameTasteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (PopuwindowGameTasteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popuwindow_game_taste, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static PopuwindowGameTasteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attach, so the caller places the returned root itself.
    return (PopuwindowGameTasteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popuwindow_game_taste, null, false, bindingComponent);
  }

  public static PopuwindowGameTasteBinding bind(@NonNull View view) {
    // Uses the default component to bind a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopuwindowGameTasteBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (PopuwindowGameTasteBinding)bind(bindingComponent, view, R.layout.popuwindow_game_taste);
  }
}
