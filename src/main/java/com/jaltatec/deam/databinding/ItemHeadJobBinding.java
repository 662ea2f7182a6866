/*
 * Abstract binding for item_head_job that exposes seven views of the layout and five bindable
 * values: a JobTagAdapter, a FlexboxLayoutManager, an int position, an ItemJobBean.ListDTO item
 * and a String. The getters return the fields as stored. Each setter is abstract, so a subclass
 * decides how a new value reaches the views. Static inflate and bind factories create or attach
 * the binding for R.layout.item_head_job. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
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

public abstract class ItemHeadJobBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final RelativeLayout enterpriseLayout;

  @NonNull
  public final LinearLayout itemsLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView addView;

  @NonNull
  public final TextView priceView;

  /**
   * Paired with mLayoutManager; this class only stores both as bindable values and sets neither on
   * a view.
   */
  @Bindable
  public JobTagAdapter mAdapter;

  /**
   * Primitive int, so it starts at 0 and can never hold null, unlike the other bindable fields.
   */
  @Bindable
  public int mPosition;

  @Bindable
  public ItemJobBean.ListDTO mItem;

  @Bindable
  public FlexboxLayoutManager mLayoutManager;

  @Bindable
  public String mText;

  /**
   * Views arrive in the order declared here, and each goes straight into its final field. A
   * subclass must pass them in exactly this order, or a view lands in the wrong field or fails its
   * type.
   */
  public ItemHeadJobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout flexboxLayout, RelativeLayout enterpriseLayout, LinearLayout itemsLayout,
      RelativeLayout topLayout, TextView titleView, TextView addView, TextView priceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexboxLayout = flexboxLayout;
    this.enterpriseLayout = enterpriseLayout;
    this.itemsLayout = itemsLayout;
    this.topLayout = topLayout;
    this.titleView = titleView;
    this.addView = addView;
    this.priceView = priceView;
  }

  public abstract void setAdapter(@Nullable JobTagAdapter adapter);

  @Nullable
  public JobTagAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setItem(@Nullable ItemJobBean.ListDTO item);

  @Nullable
  public ItemJobBean.ListDTO getItem() {
    return mItem;
  }

  public abstract void setLayoutManager(@Nullable FlexboxLayoutManager layoutManager);

  @Nullable
  public FlexboxLayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  /**
   * Both inflate(inflater) and this overload inflate with no parent and with attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ItemHeadJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHeadJobBinding>inflateInternal(inflater, R.layout.item_head_job, null, false, component);
  }

  @NonNull
  public static ItemHeadJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHeadJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeadJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ItemHeadJobBinding>inflateInternal(inflater, R.layout.item_head_job, root, attachToRoot, component);
  }

  public static ItemHeadJobBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeadJobBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class result to this binding type; the layout id ties the view to
    // item_head_job.
    return (ItemHeadJobBinding)bind(component, view, R.layout.item_head_job);
  }
}
