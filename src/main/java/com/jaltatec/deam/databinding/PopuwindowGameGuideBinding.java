/*
 * Declares the typed binding for the game-guide popup layout: a bgImage view plus one bindable
 * ScratchTicketActivity.ScratchClickHandler. A subclass implements setClickProxy to store the
 * handler and schedule a rebind, and getClickProxy returns the stored field. The static factories
 * route every inflate or bind through R.layout.popuwindow_game_guide, using the default component
 * unless one is given.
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
import com.jaltatec.deam.ui.page.advertisement.ScratchTicketActivity;

public abstract class PopuwindowGameGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgImage;

  @Bindable
  public ScratchTicketActivity.ScratchClickHandler mClickProxy;

  public PopuwindowGameGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgImage) {
    super(_bindingComponent, _root, _localFieldCount);
    // bgImage is the id-only view that the subclass extracts from the mapped bindings and hands
    // over here.
    this.bgImage = bgImage;
  }

  public abstract void setClickProxy(@Nullable ScratchTicketActivity.ScratchClickHandler clickProxy);

  @Nullable
  public ScratchTicketActivity.ScratchClickHandler getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static PopuwindowGameGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopuwindowGameGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopuwindowGameGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (PopuwindowGameGuideBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popuwindow_game_guide, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static PopuwindowGameGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached, with no parent to supply layout parameters.
    return (PopuwindowGameGuideBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popuwindow_game_guide, null, false, bindingComponent);
  }

  public static PopuwindowGameGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopuwindowGameGuideBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds to a view already inflated from popuwindow_game_guide.
    return (PopuwindowGameGuideBinding)bind(bindingComponent, view, R.layout.popuwindow_game_guide);
  }
}
