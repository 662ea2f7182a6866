/*
 * Gives typed access to the item_find_job_bg layout, which holds two parallel sets of job views: a
 * top block, an enterprise block, a flexbox, an items row, title, address and price. The fields
 * without a suffix hold the first set and the Secondary fields hold the second, plus llNext, the
 * merchant image and the merchant name. The views are fixed when the subclass constructor passes
 * them in. Two bindable values, a RecommendedJobDTO and a String, are assigned only through the
 * abstract setters, and the getters read them back. Instances come from inflate, which builds the
 * layout, or from bind, which wraps an existing item_find_job_bg view.
 */
package com.jaltatec.deam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.jaltatec.deam.R;
import com.jaltatec.deam.data.bean.BaseFindBean;

public abstract class ItemFindJobBgBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout flexbox;

  @NonNull
  public final FlexboxLayout flexboxSecondary;

  @NonNull
  public final ImageView ivMerchantImage;

  @NonNull
  public final RelativeLayout llEnterprise;

  @NonNull
  public final RelativeLayout llEnterpriseSecondary;

  @NonNull
  public final LinearLayout llItems;

  @NonNull
  public final LinearLayout llItemsSecondary;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final LinearLayout rlTop;

  @NonNull
  public final LinearLayout rlTopSecondary;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleSecondary;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressSecondary;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceSecondary;

  /**
   * Stays null until setRecommendedJob assigns it, so getRecommendedJob returns null before then.
   */
  @Bindable
  public BaseFindBean.RecommendedJobDTO mRecommendedJob;

  /**
   * Stays null until setText assigns it.
   */
  @Bindable
  public String mText;

  /**
   * Parameters arrive in a fixed positional order, so swapping two of the same type would silently
   * wire the wrong view.
   */
  public ItemFindJobBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout flexbox, FlexboxLayout flexbox1, ImageView ivMerchantName,
      RelativeLayout llEnterprise, RelativeLayout llEnterprise1,
      LinearLayout llItems, LinearLayout llItems1,
      LinearLayout llNext, LinearLayout rlTop, LinearLayout rlTop1,
      TextView tvMerchantName, TextView tvTitle, TextView tvTitle1,
      TextView tvadd, TextView tvadd1, TextView tvprice,
      TextView tvprice1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexbox = flexbox;
    // Each parameter ending in 1 fills the matching Secondary field, and flexbox1 goes here.
    this.flexboxSecondary = flexbox1;
    // The parameter named ivMerchantName is stored as ivMerchantImage. Assignment is by position,
    // not by name.
    this.ivMerchantImage = ivMerchantName;
    this.llEnterprise = llEnterprise;
    this.llEnterpriseSecondary = llEnterprise1;
    this.llItems = llItems;
    this.llItemsSecondary = llItems1;
    this.llNext = llNext;
    this.rlTop = rlTop;
    this.rlTopSecondary = rlTop1;
    this.tvMerchantName = tvMerchantName;
    this.tvTitle = tvTitle;
    this.tvTitleSecondary = tvTitle1;
    // tvadd and tvprice become tvAddress and tvPrice, and tvadd1 and tvprice1 become their
    // Secondary counterparts just below.
    this.tvAddress = tvadd;
    this.tvAddressSecondary = tvadd1;
    this.tvPrice = tvprice;
    this.tvPriceSecondary = tvprice1;
  }

  public abstract void setRecommendedJob(@Nullable BaseFindBean.RecommendedJobDTO recommendedJob);

  @Nullable
  public BaseFindBean.RecommendedJobDTO getRecommendedJob() {
    return mRecommendedJob;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static ItemFindJobBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFindJobBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_find_job_bg under root, adding the views only when attachToRoot is true.
    return ViewDataBinding.<ItemFindJobBgBinding>inflateInternal(inflater, R.layout.item_find_job_bg, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFindJobBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFindJobBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root where
    // needed.
    return ViewDataBinding.<ItemFindJobBgBinding>inflateInternal(inflater, R.layout.item_find_job_bg, null, false, component);
  }

  public static ItemFindJobBgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFindJobBgBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that must already be inflated from item_find_job_bg and casts the result to
    // this type.
    return (ItemFindJobBgBinding)bind(component, view, R.layout.item_find_job_bg);
  }
}
