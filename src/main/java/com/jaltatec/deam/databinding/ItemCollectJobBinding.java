/*
 * Binds the item_collect_job layout: a FlexboxLayout, two LinearLayouts, a RelativeLayout and
 * three TextViews, plus four bindable variables, which are a JobTagAdapter, an ItemJobBean.ListDTO
 * job item, a FlexboxLayoutManager and a String label. inflate and bind pass
 * R.layout.item_collect_job to ViewDataBinding and return a concrete subclass, which implements
 * all four setters. Each getter only returns its field, so it yields null until its setter has
 * run.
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
import com.google.android.flexbox.FlexboxLayoutManager;
import com.jaltatec.deam.R;
import com.jaltatec.deam.data.bean.ItemJobBean;
import com.jaltatec.deam.ui.adapter.JobTagAdapter;

public abstract class ItemCollectJobBinding extends ViewDataBinding {
  /**
   * flexboxLayout is a FlexboxLayout view, held apart from the FlexboxLayoutManager kept in
   * mLayoutManager.
   */
  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final LinearLayout enterpriseLayout;

  @NonNull
  public final LinearLayout itemsLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView priceText;

  @Bindable
  public JobTagAdapter mTagAdapter;

  @Bindable
  public ItemJobBean.ListDTO mJobItem;

  @Bindable
  public FlexboxLayoutManager mLayoutManager;

  /**
   * mLabel is a plain String, and setLabel accepts null as well.
   */
  @Bindable
  public String mLabel;

  /**
   * Seven views arrive by position, with flexbox, llEnterprise, llItems, rlTop, tvTitle, tvadd and
   * tvprice filling flexboxLayout through priceText in the same order.
   */
  public ItemCollectJobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout flexbox, LinearLayout llEnterprise, LinearLayout llItems, RelativeLayout rlTop,
      TextView tvTitle, TextView tvadd, TextView tvprice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexboxLayout = flexbox;
    this.enterpriseLayout = llEnterprise;
    this.itemsLayout = llItems;
    this.topLayout = rlTop;
    this.titleText = tvTitle;
    this.addressText = tvadd;
    this.priceText = tvprice;
  }

  /**
   * getTagAdapter returns mTagAdapter, so it reflects whatever the subclass setter last wrote.
   */
  public abstract void setTagAdapter(@Nullable JobTagAdapter tagAdapter);

  @Nullable
  public JobTagAdapter getTagAdapter() {
    return mTagAdapter;
  }

  public abstract void setJobItem(@Nullable ItemJobBean.ListDTO jobItem);

  @Nullable
  public ItemJobBean.ListDTO getJobItem() {
    return mJobItem;
  }

  public abstract void setLayoutManager(@Nullable FlexboxLayoutManager layoutManager);

  @Nullable
  public FlexboxLayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  /**
   * Default component, no parent and attachToRoot false.
   */
  @NonNull
  public static ItemCollectJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a parent and attachToRoot false, the row gets the parent's layout parameters but is not
   * added to the parent.
   */
  @NonNull
  public static ItemCollectJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCollectJobBinding>inflateInternal(inflater, R.layout.item_collect_job, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCollectJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCollectJobBinding>inflateInternal(inflater, R.layout.item_collect_job, null, false, component);
  }

  /**
   * For a view already inflated from item_collect_job.
   */
  public static ItemCollectJobBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectJobBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCollectJobBinding)bind(component, view, R.layout.item_collect_job);
  }
}
