/*
 * Declares the typed binding for the improve-resume popup layout, holding a notes view model, an
 * action handler, a flexbox layout manager and a grid adapter as bindable variables. Each setter
 * is abstract and is implemented by the layout's generated subclass, while the getters return the
 * stored fields. The static inflate and bind methods create or attach the binding for that one
 * layout.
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

import com.google.android.flexbox.FlexboxLayoutManager;
import com.jaltatec.deam.R;
import com.jaltatec.deam.ui.adapter.GridViewAdapter;
import com.jaltatec.deam.ui.page.notes.NotesActivity;
import com.jaltatec.deam.ui.page.notes.NotesViewModel;

public abstract class PopuwindowImproveResumeBinding extends ViewDataBinding {
  /**
   * These fields are set only through the abstract setters, which let the subclass mark them dirty
   * for the next rebind.
   */
  @Bindable
  public NotesViewModel mViewModel;

  @Bindable
  public NotesActivity.ActionHandler mHandler;

  @Bindable
  public FlexboxLayoutManager mLayoutManager;

  @Bindable
  public GridViewAdapter mAdapter;

  public PopuwindowImproveResumeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable NotesViewModel viewModel);

  public abstract void setHandler(@Nullable NotesActivity.ActionHandler handler);

  public abstract void setLayoutManager(@Nullable FlexboxLayoutManager layoutManager);

  public abstract void setAdapter(@Nullable GridViewAdapter adapter);

  @Nullable
  public NotesViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public NotesActivity.ActionHandler getHandler() {
    return mHandler;
  }

  @Nullable
  public FlexboxLayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  @Nullable
  public GridViewAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static PopuwindowImproveResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, as each non-deprecated overload here does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopuwindowImproveResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToRoot false, root
    // only supplies layout parameters.
    return ViewDataBinding.<PopuwindowImproveResumeBinding>inflateInternal(inflater, R.layout.popuwindow_improve_resume, root, attachToRoot, component);
  }

  @NonNull
  public static PopuwindowImproveResumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopuwindowImproveResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is not attached anywhere.
    return ViewDataBinding.<PopuwindowImproveResumeBinding>inflateInternal(inflater, R.layout.popuwindow_improve_resume, null, false, component);
  }

  public static PopuwindowImproveResumeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopuwindowImproveResumeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view from this layout and casts the result to this type.
    return (PopuwindowImproveResumeBinding)bind(component, view, R.layout.popuwindow_improve_resume);
  }
}
