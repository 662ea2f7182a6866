/*
 * Declares the binding for the find page layout, which has four bindable slots: the find view
 * model, a find adapter, a linear layout manager and a grid spacing decoration. There are no view
 * fields, so callers reach views through the root or through the concrete subclass. The abstract
 * setters are implemented by that subclass, which turns each change into a targeted view update.
 * The static factories inflate or bind R.layout.fragment_find_page, defaulting to
 * DataBindingUtil's default component.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jaltatec.deam.R;
import com.jaltatec.deam.ui.adapter.FindAdapter;
import com.jaltatec.deam.ui.fragment.find.FindPageViewModel;
import com.jaltatec.deam.view.widget.GridSpacingItemDecoration;

public abstract class FragmentFindPageBinding extends ViewDataBinding {

  @Bindable
  public FindPageViewModel mViewModel;

  @Bindable
  public FindAdapter mAdapter;

  /**
   * The layout manager is a bindable input, so whoever sets it decides how the list is arranged.
   */
  @Bindable
  public LinearLayoutManager mLayoutManager;

  /**
   * Although the type is a grid decoration, it is bound alongside a linear layout manager; the two
   * are independent slots.
   */
  @Bindable
  public GridSpacingItemDecoration mSpacingDecoration;

  /**
   * The local field count goes to ViewDataBinding, which sizes its table of observed LiveData
   * sources from it.
   */
  public FragmentFindPageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable FindPageViewModel viewModel);

  public abstract void setAdapter(@Nullable FindAdapter adapter);

  /**
   * The implementation forwards the value straight to RecyclerView.setLayoutManager on the next
   * pass, null included.
   */
  public abstract void setLayoutManager(@Nullable LinearLayoutManager layoutManager);

  public abstract void setSpacingDecoration(@Nullable GridSpacingItemDecoration spacingDecoration);

  /**
   * Returns the stored model, which is null until something assigns it.
   */
  @Nullable
  public FindPageViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public FindAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public LinearLayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  @Nullable
  public GridSpacingItemDecoration getSpacingDecoration() {
    return mSpacingDecoration;
  }

  @NonNull
  public static FragmentFindPageBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFindPageBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFindPageBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on fragment_find_page mapping to this binding type.
    return (FragmentFindPageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_find_page, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFindPageBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentFindPageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_find_page, null, false, component);
  }

  public static FragmentFindPageBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFindPageBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_find_page for the cast to hold.
    return (FragmentFindPageBinding)bind(component, view, R.layout.fragment_find_page);
  }
}
