/*
 * Holds the views and bindable variables of the activity_collect layout: one refresh layout, plus
 * an adapter, a click handler, a view model and an item decoration. The static inflate and bind
 * methods create an instance either by inflating the layout or by wrapping a view that is already
 * inflated. The four setters are abstract, and ActivityCollectBindingImpl implements them by
 * recording the change and scheduling a rebind. The getters return the public fields as they
 * stand.
 */
package com.jaltatec.deam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltatec.deam.R;
import com.jaltatec.deam.ui.adapter.CollectAdapter;
import com.jaltatec.deam.ui.page.collect.CollectActivity;
import com.jaltatec.deam.ui.page.collect.CollectViewModel;
import com.jaltatec.deam.view.widget.LinearSpacingDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityCollectBinding extends ViewDataBinding {
  /**
   * This is the only view exposed here, and the implementation fills it from the slot reserved for
   * the refreshLayout id.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  public CollectAdapter mAdapter;

  @Bindable
  public CollectActivity.ClickHandler mClickProxy;

  @Bindable
  public CollectViewModel mViewModel;

  @Bindable
  public LinearSpacingDecoration mItemDecoration;

  /**
   * _localFieldCount tells the base class how many observation slots to reserve; the
   * implementation passes 4, one for each LiveData it watches.
   */
  public ActivityCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
  }

  public abstract void setAdapter(@Nullable CollectAdapter adapter);

  @Nullable
  public CollectAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setClickProxy(@Nullable CollectActivity.ClickHandler clickProxy);

  @Nullable
  public CollectActivity.ClickHandler getClickProxy() {
    return mClickProxy;
  }

  public abstract void setViewModel(@Nullable CollectViewModel viewModel);

  @Nullable
  public CollectViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setItemDecoration(@Nullable LinearSpacingDecoration itemDecoration);

  @Nullable
  public LinearSpacingDecoration getItemDecoration() {
    return mItemDecoration;
  }

  /**
   * The two overloads without a component delegate to the deprecated ones, passing
   * DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCollectBinding>inflateInternal(inflater, R.layout.activity_collect, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCollectBinding>inflateInternal(inflater, R.layout.activity_collect, null, false, component);
  }

  /**
   * The result is cast to this type, so the view must be the root of the activity_collect layout.
   */
  public static ActivityCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCollectBinding)bind(component, view, R.layout.activity_collect);
  }
}
