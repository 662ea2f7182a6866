/*
 * Declares the view references and bindable variables for the job details layout and leaves each
 * setter abstract. The constructor stores the thirteen views it is handed and passes the local
 * field count on to ViewDataBinding. Every static inflate and bind method ends in inflateInternal
 * or bind with R.layout.activity_job_details, using DataBindingUtil's default component when none
 * is given. Each getter returns the field as it stands, which is null until something stores a
 * value.
 */
package com.jaltatec.deam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.jaltatec.deam.R;
import com.jaltatec.deam.ui.adapter.ImageIconAdapter;
import com.jaltatec.deam.ui.adapter.JobAdapter;
import com.jaltatec.deam.ui.adapter.JobTagAdapter;
import com.jaltatec.deam.ui.page.jobdetails.JobDetailsActivity;
import com.jaltatec.deam.ui.page.jobdetails.JobDetailsViewModel;
import com.jaltatec.deam.view.widget.LinearSpacingTopDecoration;

public abstract class ActivityJobDetailsBinding extends ViewDataBinding {
  /**
   * These are views of the layout that callers reach by name. They are stored exactly as passed to
   * the constructor.
   */
  @NonNull
  public final LinearLayout clLayout;

  @NonNull
  public final FlexboxLayout flexbox;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llMShowMore;

  @NonNull
  public final LinearLayout llRightTitle;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvJobDescription;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSimilar;

  @NonNull
  public final TextView tvTextMore;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  /**
   * Nine bindable variables follow. Writing one of these fields directly neither notifies nor
   * schedules anything, while the abstract setters below are declared for that.
   */
  @Bindable
  public FlexboxLayoutManager mFlexboxLayoutManager;

  @Bindable
  public LinearLayoutManager mLinearLayoutManager;

  @Bindable
  public JobTagAdapter mJobTagAdapter;

  @Bindable
  public ImageIconAdapter mImageIconAdapter;

  @Bindable
  public JobAdapter mJobAdapter;

  @Bindable
  public JobDetailsActivity.ActionHandler mClickProxy;

  @Bindable
  public JobDetailsViewModel mViewModel;

  @Bindable
  public LinearSpacingTopDecoration mTopDecoration;

  /**
   * This is typed as the general RecyclerView.ItemDecoration, unlike mTopDecoration, so any
   * decoration type can be bound here.
   */
  @Bindable
  public RecyclerView.ItemDecoration mItemDecoration;

  public ActivityJobDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clLayout, FlexboxLayout flexbox, FrameLayout frameLayout, LinearLayout llBottom,
      LinearLayout llMShowMore, LinearLayout llRightTitle, RelativeLayout rlTitle,
      TextView tvJobDescription, TextView tvPrice, TextView tvSimilar, TextView tvTextMore,
      TextView tvTip1, TextView tvTip2) {
    // _localFieldCount tells ViewDataBinding how many observable slots to keep for onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.clLayout = clLayout;
    this.flexbox = flexbox;
    this.frameLayout = frameLayout;
    this.llBottom = llBottom;
    this.llMShowMore = llMShowMore;
    this.llRightTitle = llRightTitle;
    this.rlTitle = rlTitle;
    this.tvJobDescription = tvJobDescription;
    this.tvPrice = tvPrice;
    this.tvSimilar = tvSimilar;
    this.tvTextMore = tvTextMore;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
  }

  public abstract void setFlexboxLayoutManager(@Nullable FlexboxLayoutManager flexboxLayoutManager);

  @Nullable
  public FlexboxLayoutManager getFlexboxLayoutManager() {
    return mFlexboxLayoutManager;
  }

  public abstract void setLinearLayoutManager(@Nullable LinearLayoutManager linearLayoutManager);

  @Nullable
  public LinearLayoutManager getLinearLayoutManager() {
    return mLinearLayoutManager;
  }

  public abstract void setJobTagAdapter(@Nullable JobTagAdapter jobTagAdapter);

  @Nullable
  public JobTagAdapter getJobTagAdapter() {
    return mJobTagAdapter;
  }

  public abstract void setImageIconAdapter(@Nullable ImageIconAdapter imageIconAdapter);

  @Nullable
  public ImageIconAdapter getImageIconAdapter() {
    return mImageIconAdapter;
  }

  public abstract void setJobAdapter(@Nullable JobAdapter jobAdapter);

  @Nullable
  public JobAdapter getJobAdapter() {
    return mJobAdapter;
  }

  public abstract void setClickProxy(@Nullable JobDetailsActivity.ActionHandler clickProxy);

  @Nullable
  public JobDetailsActivity.ActionHandler getClickProxy() {
    return mClickProxy;
  }

  public abstract void setViewModel(@Nullable JobDetailsViewModel viewModel);

  @Nullable
  public JobDetailsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setTopDecoration(@Nullable LinearSpacingTopDecoration topDecoration);

  @Nullable
  public LinearSpacingTopDecoration getTopDecoration() {
    return mTopDecoration;
  }

  public abstract void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration);

  @Nullable
  public RecyclerView.ItemDecoration getItemDecoration() {
    return mItemDecoration;
  }

  @NonNull
  public static ActivityJobDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the shortest form. It inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityJobDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed through unchanged. With attachToRoot false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJobDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both overloads that take a component are deprecated. The other overloads reach them with
    // DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<ActivityJobDetailsBinding>inflateInternal(inflater, R.layout.activity_job_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityJobDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This behaves like the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityJobDetailsBinding>inflateInternal(inflater, R.layout.activity_job_details, null, false, component);
  }

  public static ActivityJobDetailsBinding bind(@NonNull View view) {
    // This binds to a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJobDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view should come from activity_job_details.
    return (ActivityJobDetailsBinding)bind(component, view, R.layout.activity_job_details);
  }
}
