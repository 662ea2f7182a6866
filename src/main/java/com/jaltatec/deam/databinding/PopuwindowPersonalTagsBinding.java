/*
 * Declares the typed binding for the personal-tags popup layout. It holds a notes view model, an
 * action handler, three adapters of one type for self, hot and other tags, and three flexbox
 * layout managers as bindable variables. The setters are abstract and are implemented by the
 * layout's generated subclass, which marks each variable dirty. The getters return the stored
 * fields, and the static inflate and bind methods create or attach the binding for this layout.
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
import com.jaltatec.deam.ui.adapter.SelfTagAdapter;
import com.jaltatec.deam.ui.page.notes.NotesActivity;
import com.jaltatec.deam.ui.page.notes.NotesViewModel;

public abstract class PopuwindowPersonalTagsBinding extends ViewDataBinding {
  /**
   * The three adapter fields share one type, so the field name alone decides which tag list an
   * adapter is bound to.
   */
  @Bindable
  public SelfTagAdapter mSelfTagAdapter;

  @Bindable
  public SelfTagAdapter mHotTagAdapter;

  @Bindable
  public SelfTagAdapter mOtherTagAdapter;

  @Bindable
  public NotesActivity.ActionHandler mHandler;

  @Bindable
  public NotesViewModel mViewModel;

  /**
   * Likewise, the three layout-manager fields are told apart only by name.
   */
  @Bindable
  public FlexboxLayoutManager mLayoutManager;

  @Bindable
  public FlexboxLayoutManager mSelfTagsLayoutManager;

  @Bindable
  public FlexboxLayoutManager mHotTagsLayoutManager;

  /**
   * The subclass passes in how many observable fields it watches.
   */
  public PopuwindowPersonalTagsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value and request a rebind, so the getters return what was last set,
   * or null before any set.
   */
  public abstract void setSelfTagAdapter(@Nullable SelfTagAdapter selfTagAdapter);

  public abstract void setHotTagAdapter(@Nullable SelfTagAdapter hotTagAdapter);

  public abstract void setOtherTagAdapter(@Nullable SelfTagAdapter otherTagAdapter);

  public abstract void setHandler(@Nullable NotesActivity.ActionHandler handler);

  public abstract void setViewModel(@Nullable NotesViewModel viewModel);

  public abstract void setLayoutManager(@Nullable FlexboxLayoutManager layoutManager);

  public abstract void setSelfTagsLayoutManager(@Nullable FlexboxLayoutManager selfTagsLayoutManager);

  public abstract void setHotTagsLayoutManager(@Nullable FlexboxLayoutManager hotTagsLayoutManager);

  @Nullable
  public SelfTagAdapter getSelfTagAdapter() {
    return mSelfTagAdapter;
  }

  @Nullable
  public SelfTagAdapter getHotTagAdapter() {
    return mHotTagAdapter;
  }

  @Nullable
  public SelfTagAdapter getOtherTagAdapter() {
    return mOtherTagAdapter;
  }

  @Nullable
  public NotesActivity.ActionHandler getHandler() {
    return mHandler;
  }

  @Nullable
  public NotesViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public FlexboxLayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  @Nullable
  public FlexboxLayoutManager getSelfTagsLayoutManager() {
    return mSelfTagsLayoutManager;
  }

  @Nullable
  public FlexboxLayoutManager getHotTagsLayoutManager() {
    return mHotTagsLayoutManager;
  }

  @NonNull
  public static PopuwindowPersonalTagsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the returned root view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopuwindowPersonalTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root supplies layout parameters and becomes the parent
    // only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopuwindowPersonalTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding.
    return ViewDataBinding.<PopuwindowPersonalTagsBinding>inflateInternal(inflater, R.layout.popuwindow_personal_tags, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopuwindowPersonalTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is not attached anywhere.
    return ViewDataBinding.<PopuwindowPersonalTagsBinding>inflateInternal(inflater, R.layout.popuwindow_personal_tags, null, false, component);
  }

  public static PopuwindowPersonalTagsBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopuwindowPersonalTagsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout for the cast to this type to hold.
    return (PopuwindowPersonalTagsBinding)bind(component, view, R.layout.popuwindow_personal_tags);
  }
}
