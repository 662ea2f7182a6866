/*
 * Gives typed access to the views of the fragment_my_page layout and to three bindable variables:
 * a MyPageViewModle, a MyPageFragment.MenuClickHandler and a MyAdapter. The static inflate and
 * bind methods pass R.layout.fragment_my_page to ViewDataBinding, which returns a concrete
 * subclass under this abstract type. That subclass implements the three setters, and each getter
 * returns the field as it last stood. A caller first obtains an instance through inflate or bind,
 * then assigns the variables through the setters.
 */
package com.jaltatec.deam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltatec.deam.R;
import com.jaltatec.deam.ui.adapter.MyAdapter;
import com.jaltatec.deam.ui.fragment.my.MyPageFragment;
import com.jaltatec.deam.ui.fragment.my.MyPageViewModle;
import com.jaltatec.deam.view.widget.CircleImageView;

public abstract class FragmentMyPageBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ImageView bzzxImage;

  @NonNull
  public final ImageView goBzzxImage;

  @NonNull
  public final ImageView goGywmImage;

  @NonNull
  public final ImageView goLxwmImage;

  @NonNull
  public final ImageView goSczwImage;

  @NonNull
  public final ImageView goSzImage;

  @NonNull
  public final ImageView goZshzImage;

  @NonNull
  public final ImageView gywmImage;

  @NonNull
  public final ImageView lxwmImage;

  @NonNull
  public final ImageView meBgImage;

  @NonNull
  public final ImageView sczwImage;

  @NonNull
  public final ImageView szImage;

  @NonNull
  public final ImageView zshzImage;

  @NonNull
  public final LinearLayout userInfoLayout;

  @Bindable
  public MyPageViewModle mViewModel;

  @Bindable
  public MyPageFragment.MenuClickHandler mClickProxy;

  @Bindable
  public MyAdapter mAdapter;

  /**
   * Views arrive by position and their parameter names differ from the fields: civHeadimg goes to
   * headImage, and llUserInfro, the last argument, goes to userInfoLayout. A subclass must pass
   * the views in exactly this order.
   */
  public FragmentMyPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civHeadimg, FrameLayout flGgcontent, ImageView ivBzzx, ImageView ivGoBzzx,
      ImageView ivGoGywm, ImageView ivGoLxwm, ImageView ivGoSczw, ImageView ivGoSz,
      ImageView ivGoZshz, ImageView ivGywm, ImageView ivLxwm, ImageView ivMeBg, ImageView ivSczw,
      ImageView ivSz, ImageView ivZshz, LinearLayout llUserInfro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headImage = civHeadimg;
    this.contentLayout = flGgcontent;
    this.bzzxImage = ivBzzx;
    this.goBzzxImage = ivGoBzzx;
    this.goGywmImage = ivGoGywm;
    this.goLxwmImage = ivGoLxwm;
    this.goSczwImage = ivGoSczw;
    this.goSzImage = ivGoSz;
    this.goZshzImage = ivGoZshz;
    this.gywmImage = ivGywm;
    this.lxwmImage = ivLxwm;
    this.meBgImage = ivMeBg;
    this.sczwImage = ivSczw;
    this.szImage = ivSz;
    this.zshzImage = ivZshz;
    this.userInfoLayout = llUserInfro;
  }

  /**
   * Null is allowed; getViewModel returns whatever the subclass has put in mViewModel.
   */
  public abstract void setViewModel(@Nullable MyPageViewModle viewModel);

  @Nullable
  public MyPageViewModle getViewModel() {
    return mViewModel;
  }

  public abstract void setClickProxy(@Nullable MyPageFragment.MenuClickHandler clickProxy);

  @Nullable
  public MyPageFragment.MenuClickHandler getClickProxy() {
    return mClickProxy;
  }

  public abstract void setAdapter(@Nullable MyAdapter adapter);

  @Nullable
  public MyAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Delegates to the two-argument overload with the default component, which inflates with no
   * parent and attachToRoot false, so the returned root is not added to any view group.
   */
  @NonNull
  public static FragmentMyPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Goes through the four-argument overload with the default component; root supplies layout
   * parameters, and with attachToRoot true the inflated view is also added to it.
   */
  @NonNull
  public static FragmentMyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate chains end here or in the next overload, passing R.layout.fragment_my_page to
   * inflateInternal with the chosen component.
   */
  @NonNull
  @Deprecated
  public static FragmentMyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyPageBinding>inflateInternal(inflater, R.layout.fragment_my_page, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyPageBinding>inflateInternal(inflater, R.layout.fragment_my_page, null, false, component);
  }

  /**
   * For a view already inflated from fragment_my_page, using the default component.
   */
  public static FragmentMyPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyPageBinding)bind(component, view, R.layout.fragment_my_page);
  }
}
