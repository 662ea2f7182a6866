/*
 * Declares the views and bindable variables of the activity_complaint layout. The views are two
 * RelativeLayouts, a LinearLayout and a RecyclerView; the variables are a view model, a submit
 * click handler, a grid layout manager and an adapter. The static inflate and bind methods build
 * an instance by inflating the layout or by wrapping an existing view. The setters are abstract
 * and left to a subclass, and the getters return the public fields as last stored.
 */
package com.jaltatec.deam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltatec.deam.R;
import com.jaltatec.deam.ui.adapter.ComplaintAdapter;
import com.jaltatec.deam.ui.page.complaint.ComplaintActivity;
import com.jaltatec.deam.ui.page.complaint.ComplaintViewModel;

public abstract class ActivityComplaintBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout clLayout;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * The view model is a bindable variable, so it is supplied from code through setViewModel.
   */
  @Bindable
  public ComplaintViewModel mViewModel;

  @Bindable
  public ComplaintActivity.SubmitHandler mClickProxy;

  /**
   * The layout manager is a bindable variable instead of being fixed in the layout, so the grid
   * can be supplied at runtime through setLayoutManager.
   */
  @Bindable
  public GridLayoutManager mLayoutManager;

  @Bindable
  public ComplaintAdapter mAdapter;

  /**
   * The view arguments are stored in constructor order. clLayout and rlTop are both
   * RelativeLayout, so swapping them still compiles but wires the wrong views.
   */
  public ActivityComplaintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout clLayout, LinearLayout llBottom, RecyclerView recycler, RelativeLayout rlTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLayout = clLayout;
    this.llBottom = llBottom;
    this.recycler = recycler;
    this.rlTop = rlTop;
  }

  public abstract void setViewModel(@Nullable ComplaintViewModel viewModel);

  @Nullable
  public ComplaintViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClickProxy(@Nullable ComplaintActivity.SubmitHandler clickProxy);

  @Nullable
  public ComplaintActivity.SubmitHandler getClickProxy() {
    return mClickProxy;
  }

  public abstract void setLayoutManager(@Nullable GridLayoutManager layoutManager);

  @Nullable
  public GridLayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setAdapter(@Nullable ComplaintAdapter adapter);

  @Nullable
  public ComplaintAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * The overloads without a component use DataBindingUtil's default component and delegate to the
   * deprecated ones.
   */
  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityComplaintBinding>inflateInternal(inflater, R.layout.activity_complaint, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityComplaintBinding>inflateInternal(inflater, R.layout.activity_complaint, null, false, component);
  }

  public static ActivityComplaintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so the view must be the root of activity_complaint.
   */
  @Deprecated
  public static ActivityComplaintBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityComplaintBinding)bind(component, view, R.layout.activity_complaint);
  }
}
