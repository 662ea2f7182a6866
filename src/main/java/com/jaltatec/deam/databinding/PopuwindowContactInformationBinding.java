/*
 * Declares the typed binding for the contact-information popup layout, with no view fields of its
 * own and two bindable variables, a NotesViewModel and a NotesActivity.ActionHandler. The abstract
 * setters are left to a subclass, while the getters return the stored fields directly. The static
 * inflate and bind methods all resolve to R.layout.popuwindow_contact_information and differ only
 * in parent, attach flag and binding component.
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
import com.jaltatec.deam.ui.page.notes.NotesActivity;
import com.jaltatec.deam.ui.page.notes.NotesViewModel;

public abstract class PopuwindowContactInformationBinding extends ViewDataBinding {

  @Bindable
  public NotesViewModel mViewModel;

  @Bindable
  public NotesActivity.ActionHandler mClickProxy;

  public PopuwindowContactInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount tells the base class how many observable fields a subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable NotesViewModel viewModel);

  public abstract void setClickProxy(@Nullable NotesActivity.ActionHandler clickProxy);

  @Nullable
  public NotesViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public NotesActivity.ActionHandler getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static PopuwindowContactInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component; bind(View) below does the same.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopuwindowContactInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopuwindowContactInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (PopuwindowContactInformationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popuwindow_contact_information, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static PopuwindowContactInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attach, so the caller still has to add the returned root to a
    // view hierarchy.
    return (PopuwindowContactInformationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popuwindow_contact_information, null, false, bindingComponent);
  }

  public static PopuwindowContactInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopuwindowContactInformationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps an existing view of this layout instead of inflating; the cast expects the view to
    // come from popuwindow_contact_information.
    return (PopuwindowContactInformationBinding)bind(bindingComponent, view, R.layout.popuwindow_contact_information);
  }
}
