/*
 * Exposes the four views of the web-view dialog layout (a close image, a close label and two
 * protocol text views) as final fields that are set once in the constructor. It declares no
 * bindable variables, so callers work with the view fields directly. It also offers the same
 * inflate and bind factories as the other bindings, all of which resolve to
 * R.layout.dialog_webview through DataBindingUtil's default component unless one is passed.
 */
package com.jaltatec.deam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltatec.deam.R;

public abstract class DialogWebviewBinding extends ViewDataBinding {

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView closeText;

  @NonNull
  public final TextView protocolText;

  @NonNull
  public final TextView protocolDetailText;

  /**
   * Each view is stored as given; because the fields are annotated non-null, the subclass must
   * pass views that were actually found in the layout.
   */
  public DialogWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImage, TextView closeText, TextView protocolText, TextView protocolDetailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.closeText = closeText;
    this.protocolText = protocolText;
    this.protocolDetailText = protocolDetailText;
  }

  @NonNull
  public static DialogWebviewBinding inflateView(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the dialog root stays detached until it is added to a
    // window or container.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWebviewBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWebviewBinding inflateViewWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because dialog_webview maps to this binding type.
    return (DialogWebviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_webview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogWebviewBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogWebviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_webview, null, false, component);
  }

  public static DialogWebviewBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWebviewBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_webview, or the cast fails.
    return (DialogWebviewBinding)bind(component, view, R.layout.dialog_webview);
  }
}
