/*
 * Binds the item_complaint_list layout. gotoImage and rightLayout are the two views kept by id,
 * and a ComplaintBean.ListDTO is the one bindable variable. inflate and bind pass
 * R.layout.item_complaint_list to ViewDataBinding and return a concrete subclass such as
 * ItemComplaintListBindingImpl. Setting a complaint there marks it dirty and requests a rebind,
 * after which three text views show its showTime, typeName and content.
 */
package com.jaltatec.deam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltatec.deam.R;
import com.jaltatec.deam.data.bean.ComplaintBean;

public abstract class ItemComplaintListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView gotoImage;

  @NonNull
  public final LinearLayout rightLayout;

  @Bindable
  public ComplaintBean.ListDTO mComplaint;

  /**
   * ivGoto6 becomes gotoImage and llRight becomes rightLayout; ItemComplaintListBindingImpl passes
   * them from binding slots 5 and 4.
   */
  public ItemComplaintListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGoto6, LinearLayout llRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gotoImage = ivGoto6;
    this.rightLayout = llRight;
  }

  /**
   * ItemComplaintListBindingImpl implements this by storing the value, setting dirty bit 0x1 and
   * requesting a rebind.
   */
  public abstract void setComplaint(@Nullable ComplaintBean.ListDTO complaint);

  @Nullable
  public ComplaintBean.ListDTO getComplaint() {
    return mComplaint;
  }

  /**
   * Default component, no parent and attachToRoot false.
   */
  @NonNull
  public static ItemComplaintListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemComplaintListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComplaintListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemComplaintListBinding>inflateInternal(inflater, R.layout.item_complaint_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemComplaintListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemComplaintListBinding>inflateInternal(inflater, R.layout.item_complaint_list, null, false, component);
  }

  /**
   * For a view already inflated from item_complaint_list.
   */
  public static ItemComplaintListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemComplaintListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemComplaintListBinding)bind(component, view, R.layout.item_complaint_list);
  }
}
