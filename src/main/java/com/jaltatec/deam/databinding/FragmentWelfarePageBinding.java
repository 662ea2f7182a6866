/*
 * Gives typed access to the fragment_welfare_page layout: seven ad ImageViews, two rows of seven
 * TextViews (qwcText1 to qwcText7 and qdText1 to qdText7), and two bindable variables, a
 * WelfareViewModle and a WelfareFragment.WelfareItemHandler. inflate and bind pass
 * R.layout.fragment_welfare_page to ViewDataBinding and return a concrete subclass under this
 * type, which implements both setters. Callers get an instance from inflate or bind, then set the
 * variables; the getters return the last values set, or null before that.
 */
package com.jaltatec.deam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltatec.deam.R;
import com.jaltatec.deam.ui.fragment.welfare.WelfareFragment;
import com.jaltatec.deam.ui.fragment.welfare.WelfareViewModle;

public abstract class FragmentWelfarePageBinding extends ViewDataBinding {
  /**
   * adImage1 to adImage7 are filled in argument order. The matching parameter suffixes run
   * ivAdImage, b, c, d, f, g, h, so adImage5 comes from ivAdImagef.
   */
  @NonNull
  public final ImageView adImage1;

  @NonNull
  public final ImageView adImage2;

  @NonNull
  public final ImageView adImage3;

  @NonNull
  public final ImageView adImage4;

  @NonNull
  public final ImageView adImage5;

  @NonNull
  public final ImageView adImage6;

  @NonNull
  public final ImageView adImage7;

  /**
   * Same positional rule as the ad images: tvQWC fills qwcText1, tvQWCf fills qwcText5 and tvQWCh
   * fills qwcText7.
   */
  @NonNull
  public final TextView qwcText1;

  @NonNull
  public final TextView qwcText2;

  @NonNull
  public final TextView qwcText3;

  @NonNull
  public final TextView qwcText4;

  @NonNull
  public final TextView qwcText5;

  @NonNull
  public final TextView qwcText6;

  @NonNull
  public final TextView qwcText7;

  /**
   * Here the numbers line up, from tvQd1 into qdText1 through tvQd7 into qdText7.
   */
  @NonNull
  public final TextView qdText1;

  @NonNull
  public final TextView qdText2;

  @NonNull
  public final TextView qdText3;

  @NonNull
  public final TextView qdText4;

  @NonNull
  public final TextView qdText5;

  @NonNull
  public final TextView qdText6;

  @NonNull
  public final TextView qdText7;

  @Bindable
  public WelfareViewModle mViewModel;

  @Bindable
  public WelfareFragment.WelfareItemHandler mClickProxy;

  /**
   * Twenty-one views follow the three base arguments, ordered images, then qwc texts, then qd
   * texts. Any other order from a subclass would put views into the wrong fields.
   */
  public FragmentWelfarePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdImage, ImageView ivAdImageb, ImageView ivAdImagec, ImageView ivAdImaged,
      ImageView ivAdImagef, ImageView ivAdImageg, ImageView ivAdImageh, TextView tvQWC,
      TextView tvQWCb, TextView tvQWCc, TextView tvQWCd, TextView tvQWCf, TextView tvQWCg,
      TextView tvQWCh, TextView tvQd1, TextView tvQd2, TextView tvQd3, TextView tvQd4,
      TextView tvQd5, TextView tvQd6, TextView tvQd7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adImage1 = ivAdImage;
    this.adImage2 = ivAdImageb;
    this.adImage3 = ivAdImagec;
    this.adImage4 = ivAdImaged;
    this.adImage5 = ivAdImagef;
    this.adImage6 = ivAdImageg;
    this.adImage7 = ivAdImageh;
    this.qwcText1 = tvQWC;
    this.qwcText2 = tvQWCb;
    this.qwcText3 = tvQWCc;
    this.qwcText4 = tvQWCd;
    this.qwcText5 = tvQWCf;
    this.qwcText6 = tvQWCg;
    this.qwcText7 = tvQWCh;
    this.qdText1 = tvQd1;
    this.qdText2 = tvQd2;
    this.qdText3 = tvQd3;
    this.qdText4 = tvQd4;
    this.qdText5 = tvQd5;
    this.qdText6 = tvQd6;
    this.qdText7 = tvQd7;
  }

  public abstract void setViewModel(@Nullable WelfareViewModle viewModel);

  @Nullable
  public WelfareViewModle getViewModel() {
    return mViewModel;
  }

  public abstract void setClickProxy(@Nullable WelfareFragment.WelfareItemHandler clickProxy);

  @Nullable
  public WelfareFragment.WelfareItemHandler getClickProxy() {
    return mClickProxy;
  }

  /**
   * Ends in the two-argument overload with the default component, inflating with no parent and
   * attachToRoot false.
   */
  @NonNull
  public static FragmentWelfarePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is also added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentWelfarePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWelfarePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWelfarePageBinding>inflateInternal(inflater, R.layout.fragment_welfare_page, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWelfarePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWelfarePageBinding>inflateInternal(inflater, R.layout.fragment_welfare_page, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_welfare_page, using the default component.
   */
  public static FragmentWelfarePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWelfarePageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWelfarePageBinding)bind(component, view, R.layout.fragment_welfare_page);
  }
}
