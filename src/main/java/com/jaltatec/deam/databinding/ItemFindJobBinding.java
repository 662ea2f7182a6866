/*
 * Gives typed access to the item_find_job layout, which holds one set of job views: a top row, an
 * enterprise block, a flexbox, an items row, and title, address and price texts. A subclass
 * constructor passes the views in, and they are fixed for the binding's life. A RecommendedJobDTO
 * and a String are the bindable values. They are set through the abstract setters and read back
 * through the getters. Instances come from inflate, which creates the layout, or from bind, which
 * wraps a view already inflated from it.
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

import com.google.android.flexbox.FlexboxLayout;
import com.jaltatec.deam.R;
import com.jaltatec.deam.data.bean.BaseFindBean;

public abstract class ItemFindJobBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout flexbox;

  @NonNull
  public final RelativeLayout llEnterprise;

  @NonNull
  public final LinearLayout llItems;

  @NonNull
  public final LinearLayout rlTop;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvadd;

  @NonNull
  public final TextView tvprice;

  /**
   * Null until setRecommendedJob stores a value.
   */
  @Bindable
  public BaseFindBean.RecommendedJobDTO mRecommendedJob;

  /**
   * Null until setText stores a value.
   */
  @Bindable
  public String mText;

  /**
   * Views are assigned by position in the order the layout defines, so callers must keep this
   * order.
   */
  public ItemFindJobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout flexbox, RelativeLayout llEnterprise, LinearLayout llItems,
      LinearLayout rlTop, TextView tvTitle, TextView tvadd,
      TextView tvprice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexbox = flexbox;
    this.llEnterprise = llEnterprise;
    this.llItems = llItems;
    this.rlTop = rlTop;
    this.tvTitle = tvTitle;
    this.tvadd = tvadd;
    this.tvprice = tvprice;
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
  public static ItemFindJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFindJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_find_job under root, attaching the views only when attachToRoot is true.
    return ViewDataBinding.<ItemFindJobBinding>inflateInternal(inflater, R.layout.item_find_job, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFindJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFindJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, leaving placement to the caller.
    return ViewDataBinding.<ItemFindJobBinding>inflateInternal(inflater, R.layout.item_find_job, null, false, component);
  }

  public static ItemFindJobBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFindJobBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_find_job, and the result is cast to this type.
    return (ItemFindJobBinding)bind(component, view, R.layout.item_find_job);
  }
}
