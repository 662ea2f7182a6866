/*
 * Holds the state shared by the roulette popup binding: the ivBg image view fixed at construction,
 * plus the view model and the RouletteGameActivity.ClickHandler proxy. The abstract setters leave
 * storing these, and flagging a rebind, to the subclass. The getters return the stored fields
 * unchanged.
 */
package com.jaltatec.deam.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jaltatec.deam.ui.page.advertisement.AdvertisementViewModel;
import com.jaltatec.deam.ui.page.advertisement.RouletteGameActivity;

/**
 * Base binding for the popuwindow_game_vroulette popup: the view model (coins of the next reward), the click
 * handler of RouletteGameActivity and the ivBg view.
 */
public abstract class PopuwindowGameVrouletteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgImage;

  @Bindable
  public AdvertisementViewModel mViewModel;

  @Bindable
  public RouletteGameActivity.ClickHandler mClickProxy;

  /**
   * The local field count tells the base class how many observable fields the subclass registers.
   * bgImage is the view mapBindings placed in slot 4.
   */
  public PopuwindowGameVrouletteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImage = bgImage;
  }

  public abstract void setViewModel(@Nullable AdvertisementViewModel viewModel);

  public abstract void setClickProxy(@Nullable RouletteGameActivity.ClickHandler clickProxy);

  @Nullable
  public AdvertisementViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public RouletteGameActivity.ClickHandler getClickProxy() {
    return mClickProxy;
  }
}
