/*
 * Data binding holder for R.layout.popuwindow_work_experience. The constructor receives the
 * ImageView gotoPhone2 and the RecyclerView rvWork. Three bindable variables, a NotesViewModel, a
 * NotesActivity.ActionHandler and a WorkItemAdapter, sit in public fields with getters, while
 * their setters are left abstract. The inflate and bind overloads that take no component fetch
 * DataBindingUtil's default component and forward it. Callers then receive a subclass that
 * supplies the setters.
 */
package com.jaltatec.deam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltatec.deam.R;
import com.jaltatec.deam.ui.adapter.WorkItemAdapter;
import com.jaltatec.deam.ui.page.notes.NotesActivity;
import com.jaltatec.deam.ui.page.notes.NotesViewModel;

public abstract class PopuwindowWorkExperienceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView gotoPhone2;

  @NonNull
  public final RecyclerView rvWork;

  @Bindable
  public NotesViewModel mViewModel;

  @Bindable
  public NotesActivity.ActionHandler mClickHandler;

  /**
   * Returned by getAdapter; like the other two variables it has no initializer, so it is null
   * until assigned.
   */
  @Bindable
  public WorkItemAdapter mAdapter;

  public PopuwindowWorkExperienceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView gotoPhone2, RecyclerView rvWork) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gotoPhone2 = gotoPhone2;
    this.rvWork = rvWork;
  }

  public abstract void setViewModel(@Nullable NotesViewModel viewModel);

  @Nullable
  public NotesViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClickHandler(@Nullable NotesActivity.ActionHandler clickHandler);

  @Nullable
  public NotesActivity.ActionHandler getClickHandler() {
    return mClickHandler;
  }

  /**
   * getAdapter reads only mAdapter, so it reflects a setAdapter call only if the implementation
   * assigns that field.
   */
  public abstract void setAdapter(@Nullable WorkItemAdapter adapter);

  @Nullable
  public WorkItemAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static PopuwindowWorkExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopuwindowWorkExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters, as with LayoutInflater.
    return ViewDataBinding.<PopuwindowWorkExperienceBinding>inflateInternal(inflater, R.layout.popuwindow_work_experience, root, attachToRoot, component);
  }

  @NonNull
  public static PopuwindowWorkExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopuwindowWorkExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no layout parameters from a container until
    // it is added to one.
    return ViewDataBinding.<PopuwindowWorkExperienceBinding>inflateInternal(inflater, R.layout.popuwindow_work_experience, null, false, component);
  }

  public static PopuwindowWorkExperienceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopuwindowWorkExperienceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type rather than this
    // binding class.
    return (PopuwindowWorkExperienceBinding)bind(component, view, R.layout.popuwindow_work_experience);
  }
}
