/*
 * Declares the binding for the activity_complaint_list layout. Its views are a RecyclerView and a
 * top bar, and its bindable variables are a view model, a click proxy, a list adapter and a
 * divider decoration. The static inflate and bind methods create an instance by inflating the
 * layout or by wrapping an existing view. The setters are abstract and left to a subclass, and the
 * getters return the public fields as they stand.
 */
package com.jaltatec.deam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltatec.deam.R;
import com.jaltatec.deam.ui.adapter.ComplaintListAdapter;
import com.jaltatec.deam.ui.page.jobdetails.ComplaintListActivity;
import com.jaltatec.deam.ui.page.jobdetails.ComplaintListViewModel;
import com.jaltatec.deam.view.widget.DividerItemDecoration;

public abstract class ActivityComplaintListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * This binding shares ComplaintListViewModel with the complaint content binding, so both screens
   * bind to the same view model type.
   */
  @Bindable
  public ComplaintListViewModel mViewModel;

  @Bindable
  public ComplaintListActivity.ComplaintListClickProxy mClickProxy;

  @Bindable
  public ComplaintListAdapter mAdapter;

  /**
   * The adapter and the decoration are bindable variables, so they are set from code through
   * setAdapter and setItemDecoration instead of being fixed in the layout.
   */
  @Bindable
  public DividerItemDecoration mItemDecoration;

  /**
   * The layout's rlTop view is stored in the topLayout field.
   */
  public ActivityComplaintListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, RelativeLayout rlTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.topLayout = rlTop;
  }

  public abstract void setViewModel(@Nullable ComplaintListViewModel viewModel);

  @Nullable
  public ComplaintListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClickProxy(@Nullable ComplaintListActivity.ComplaintListClickProxy clickProxy);

  @Nullable
  public ComplaintListActivity.ComplaintListClickProxy getClickProxy() {
    return mClickProxy;
  }

  public abstract void setAdapter(@Nullable ComplaintListAdapter adapter);

  @Nullable
  public ComplaintListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setItemDecoration(@Nullable DividerItemDecoration itemDecoration);

  @Nullable
  public DividerItemDecoration getItemDecoration() {
    return mItemDecoration;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the inflated view is not
   * added to it.
   */
  @NonNull
  public static ActivityComplaintListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload inflates with no parent and with DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityComplaintListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplaintListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityComplaintListBinding>inflateInternal(inflater, R.layout.activity_complaint_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityComplaintListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityComplaintListBinding>inflateInternal(inflater, R.layout.activity_complaint_list, null, false, component);
  }

  public static ActivityComplaintListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload takes an explicit component. The result is cast, so the view must be
   * the root of activity_complaint_list.
   */
  @Deprecated
  public static ActivityComplaintListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityComplaintListBinding)bind(component, view, R.layout.activity_complaint_list);
  }
}
