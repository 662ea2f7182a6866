/*
 * Declares the typed binding for the fragment_home_page layout. It holds nine views taken from the
 * inflated layout and four bindable variables: a click handler, a view model, a linear layout
 * manager and an item decoration. A subclass supplies the abstract setters and the code that
 * pushes these variables into the views. Callers get an instance through inflateView,
 * inflateViewAttached or bindView, and each routes to a with-component variant that uses
 * DataBindingUtil's default component. The caller then sets the variables before bindings run.
 */
package com.jaltatec.deam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.jaltatec.deam.R;
import com.jaltatec.deam.ui.fragment.home.HomePageFragment;
import com.jaltatec.deam.ui.fragment.home.HomePageViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views are final and set once in the constructor. The four m-prefixed variables are public and
 * mutable, and their getters return them directly, so a getter reflects whatever was last stored,
 * or null before any setter runs.
 */
public abstract class FragmentHomePageBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView centerImageOne;

  @NonNull
  public final ImageView centerImageTwo;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final LinearLayout topListLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  public HomePageFragment.HomeClickHandler mClickProxy;

  @Bindable
  public HomePageViewModel mViewModel;

  @Bindable
  public LinearLayoutManager mLayoutManager;

  @Bindable
  public RecyclerView.ItemDecoration mItemDecoration;

  /**
   * Receives views already looked up from the inflated layout and stores them in the order given.
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  public FragmentHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLayout, ImageView ivCenter1, ImageView ivCenter2,
      LinearLayout llAdress, LinearLayout llTopList, SmartRefreshLayout refreshLayout,
      RelativeLayout rlTitle, SlidingTabLayout stlTab, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = clLayout;
    this.centerImageOne = ivCenter1;
    this.centerImageTwo = ivCenter2;
    this.addressLayout = llAdress;
    this.topListLayout = llTopList;
    this.refreshLayout = refreshLayout;
    this.titleLayout = rlTitle;
    this.tabLayout = stlTab;
    this.viewPager = viewPager;
  }

  /**
   * Abstract so the subclass can record the value and schedule a rebind. The annotation allows a
   * null handler.
   */
  public abstract void setClickProxy(@Nullable HomePageFragment.HomeClickHandler clickProxy);

  @Nullable
  public HomePageFragment.HomeClickHandler getClickProxy() {
    return mClickProxy;
  }

  public abstract void setViewModel(@Nullable HomePageViewModel viewModel);

  @Nullable
  public HomePageViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setLayoutManager(@Nullable LinearLayoutManager layoutManager);

  @Nullable
  public LinearLayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration);

  @Nullable
  public RecyclerView.ItemDecoration getItemDecoration() {
    return mItemDecoration;
  }

  @NonNull
  public static FragmentHomePageBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller adds the returned root to a
    // container itself.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomePageBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent during inflation. With false, parent
    // only supplies layout params.
    return inflateViewAttachedWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomePageBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing null and false means no parent supplies layout params and the root stays detached.
    return (FragmentHomePageBinding)ViewDataBinding.<FragmentHomePageBinding>inflateInternal(inflater, R.layout.fragment_home_page, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentHomePageBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (FragmentHomePageBinding)ViewDataBinding.<FragmentHomePageBinding>inflateInternal(inflater, R.layout.fragment_home_page, parent, attachToParent, bindingComponent);
  }

  /**
   * Wraps a view already inflated from fragment_home_page instead of inflating a new one. The view
   * must come from that layout for bind to yield this type.
   */
  public static FragmentHomePageBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomePageBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentHomePageBinding)bind(bindingComponent, view, R.layout.fragment_home_page);
  }
}
