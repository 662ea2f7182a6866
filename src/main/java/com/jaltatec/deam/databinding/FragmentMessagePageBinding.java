/*
 * Declares the typed binding for fragment_message_page. It holds one image view and four bindable
 * variables: a MessageActions click proxy, a MessagePageViewModle, a MessageAdapter and a
 * DividerItemDecoration. A subclass implements the abstract setters and the binding logic.
 * inflateView, inflateViewAttached and bindView route to the with-component variants, passing
 * DataBindingUtil's default component.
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
import com.jaltatec.deam.ui.adapter.MessageAdapter;
import com.jaltatec.deam.ui.fragment.message.MessagePageFragment;
import com.jaltatec.deam.ui.fragment.message.MessagePageViewModle;
import com.jaltatec.deam.view.widget.DividerItemDecoration;

/**
 * The getters return the stored fields directly, so each is null until its matching setter has
 * run.
 */
public abstract class FragmentMessagePageBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView;

  @Bindable
  public MessagePageFragment.MessageActions mClickProxy;

  @Bindable
  public MessagePageViewModle mViewModel;

  @Bindable
  public MessageAdapter mAdapter;

  @Bindable
  public DividerItemDecoration mItemDecoration;

  /**
   * Stores the image view passed in as ivgfkf and hands _localFieldCount to the base class
   * unchanged.
   */
  public FragmentMessagePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivgfkf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = ivgfkf;
  }

  /**
   * The setters are abstract, leaving it to the subclass to store the value and schedule a rebind.
   */
  public abstract void setClickProxy(@Nullable MessagePageFragment.MessageActions clickProxy);

  @Nullable
  public MessagePageFragment.MessageActions getClickProxy() {
    return mClickProxy;
  }

  public abstract void setViewModel(@Nullable MessagePageViewModle viewModel);

  @Nullable
  public MessagePageViewModle getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable MessageAdapter adapter);

  @Nullable
  public MessageAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setItemDecoration(@Nullable DividerItemDecoration itemDecoration);

  @Nullable
  public DividerItemDecoration getItemDecoration() {
    return mItemDecoration;
  }

  @NonNull
  public static FragmentMessagePageBinding inflateView(@NonNull LayoutInflater inflater) {
    // Returns an unattached root that the caller must place in a container.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMessagePageBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added to parent during inflation. With false, parent
    // only supplies layout params.
    return inflateViewAttachedWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessagePageBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentMessagePageBinding)ViewDataBinding.<FragmentMessagePageBinding>inflateInternal(inflater, R.layout.fragment_message_page, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentMessagePageBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (FragmentMessagePageBinding)ViewDataBinding.<FragmentMessagePageBinding>inflateInternal(inflater, R.layout.fragment_message_page, parent, attachToParent, bindingComponent);
  }

  public static FragmentMessagePageBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessagePageBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view already inflated from fragment_message_page instead of inflating it again.
    return (FragmentMessagePageBinding)bind(bindingComponent, view, R.layout.fragment_message_page);
  }
}
