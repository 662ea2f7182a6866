/*
 * Holds the state shared by the scratch-card video popup binding: the ivBg image view fixed at
 * construction, plus the view model and the GuagualeActivity.ClickHandler proxy. The abstract
 * setters leave storing these, and any rebind, to a subclass. The getters return the stored fields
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
import com.jaltatec.deam.ui.page.advertisement.GuagualeActivity;

/**
 * Base binding for the popuwindow_guguale_vidio popup: the view model (coins of the next reward), the click
 * handler of GuagualeActivity and the ivBg view.
 */
public abstract class PopuwindowGugualeVidioBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgImage;

  @Bindable
  public AdvertisementViewModel mViewModel;

  @Bindable
  public GuagualeActivity.ClickHandler mClickProxy;

  /**
   * The local field count tells the base class how many observable fields will be registered.
   * bgImage is the view mapped to the ivBg id.
   */
  public PopuwindowGugualeVidioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImage = bgImage;
  }

  public abstract void setViewModel(@Nullable AdvertisementViewModel viewModel);

  public abstract void setClickProxy(@Nullable GuagualeActivity.ClickHandler clickProxy);

  @Nullable
  public AdvertisementViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public GuagualeActivity.ClickHandler getClickProxy() {
    return mClickProxy;
  }
}
