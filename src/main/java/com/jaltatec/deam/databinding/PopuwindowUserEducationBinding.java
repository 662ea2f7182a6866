/*
 * Wraps the views of R.layout.popuwindow_user_education for data binding. The constructor receives
 * three ImageView references, and two bindable variables, a NotesViewModel and a
 * NotesActivity.ActionHandler, are kept in public fields with plain getters while their setters
 * are abstract. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout
 * id, and both bind overloads go through ViewDataBinding.bind. Callers therefore always work with
 * a concrete subclass that implements the setters.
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

import com.jaltatec.deam.R;
import com.jaltatec.deam.ui.page.notes.NotesActivity;
import com.jaltatec.deam.ui.page.notes.NotesViewModel;

public abstract class PopuwindowUserEducationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView gotoPhone1;

  @NonNull
  public final ImageView gotoPhone2;

  @NonNull
  public final ImageView gotoPhone3;

  /**
   * getViewModel reads only this field, which has no initializer, so it stays null until a setter
   * implementation or other code assigns it.
   */
  @Bindable
  public NotesViewModel mViewModel;

  @Bindable
  public NotesActivity.ActionHandler mClickHandler;

  public PopuwindowUserEducationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView gotoPhone1, ImageView gotoPhone2, ImageView gotoPhone3) {
    // _localFieldCount tells ViewDataBinding how many observable slots to track for the
    // expressions in this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.gotoPhone1 = gotoPhone1;
    this.gotoPhone2 = gotoPhone2;
    this.gotoPhone3 = gotoPhone3;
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

  @NonNull
  public static PopuwindowUserEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component held by DataBindingUtil, which may be null, so the deprecated
    // overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopuwindowUserEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopuwindowUserEducationBinding>inflateInternal(inflater, R.layout.popuwindow_user_education, root, attachToRoot, component);
  }

  @NonNull
  public static PopuwindowUserEducationBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the overload below, which inflates with a null parent and attachToRoot false, so the
    // caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopuwindowUserEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopuwindowUserEducationBinding>inflateInternal(inflater, R.layout.popuwindow_user_education, null, false, component);
  }

  public static PopuwindowUserEducationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopuwindowUserEducationBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the binding is built for R.layout.popuwindow_user_education, so
    // view should be the root of that layout; the cast is needed because the base bind returns
    // ViewDataBinding.
    return (PopuwindowUserEducationBinding)bind(component, view, R.layout.popuwindow_user_education);
  }
}
