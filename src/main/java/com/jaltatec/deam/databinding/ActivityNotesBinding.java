/*
 * Declares the typed binding for the notes layout, with twelve view fields filled from the
 * constructor and nine bindable variables. The variables cover a view model, a click handler, a
 * switch listener, two Flexbox layout managers, two SelfTagAdapter instances, a ShowJobAdapter and
 * a JobItemDecoration. Each variable has an abstract setter for the concrete subclass and a getter
 * that returns the stored field. Inflation and binding go through a chain of static overloads
 * fixed to R.layout.activity_notes, using DataBindingUtil's default component when none is given.
 */
package com.jaltatec.deam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.jaltatec.deam.R;
import com.jaltatec.deam.ui.adapter.SelfTagAdapter;
import com.jaltatec.deam.ui.adapter.ShowJobAdapter;
import com.jaltatec.deam.ui.page.notes.NotesActivity;
import com.jaltatec.deam.ui.page.notes.NotesViewModel;
import com.jaltatec.deam.view.widget.CircleImageView;
import com.jaltatec.deam.view.widget.JobItemDecoration;
import com.suke.widget.SwitchButton;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public abstract class ActivityNotesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoto;

  @NonNull
  public final ImageView ivGotoPhone;

  @NonNull
  public final ImageView ivGotoPhone1;

  @NonNull
  public final ImageView ivGotoPhone2;

  @NonNull
  public final ImageView ivGotoPhone3;

  @NonNull
  public final ImageView ivGotoPhone5;

  @NonNull
  public final ImageView ivGotoPhone8;

  @NonNull
  public final CircleImageView ivMessageIcon;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ZzHorizontalProgressBar progressBar;

  /**
   * Holds a SwitchButton rather than an ImageView, although its constructor argument is named
   * ivGoEyeCareSettings4.
   */
  @NonNull
  public final SwitchButton switchEyeCare;

  @NonNull
  public final TextView tvWs;

  @Bindable
  public NotesViewModel mViewModel;

  @Bindable
  public NotesActivity.ActionHandler mClickProxy;

  /**
   * Stored as a listener object; setHeckedChange is the abstract setter for it, and
   * getSwitchListener reads it.
   */
  @Bindable
  public SwitchButton.OnCheckedChangeListener mSwitchListener;

  /**
   * Kept apart from mTagLayoutManager, because a RecyclerView LayoutManager instance can be
   * attached to only one RecyclerView at a time.
   */
  @Bindable
  public FlexboxLayoutManager mJobLayoutManager;

  @Bindable
  public FlexboxLayoutManager mTagLayoutManager;

  @Bindable
  public SelfTagAdapter mSelfTagAdapter;

  /**
   * A second variable of the same SelfTagAdapter type, held in its own field and set independently
   * of mSelfTagAdapter.
   */
  @Bindable
  public SelfTagAdapter mSelfTagAdapter2;

  @Bindable
  public ShowJobAdapter mShowJobAdapter;

  @Bindable
  public JobItemDecoration mJobItemDecoration;

  /**
   * Parameter order and names differ from the fields: clLayout goes to layoutRoot,
   * ivGoEyeCareSettings4 to switchEyeCare, pb to progressBar and tvWS to tvWs. A caller must
   * therefore follow this argument order, not the order in which the fields are declared.
   */
  public ActivityNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLayout, ImageView gotoPhone, ImageView gotoPhone1,
      ImageView gotoPhone2, ImageView gotoPhone3, ImageView gotoPhone5,
      ImageView gotoPhone8, SwitchButton ivGoEyeCareSettings4, ImageView ivGoto,
      CircleImageView ivMessageIcon, ZzHorizontalProgressBar pb, TextView tvWS) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = clLayout;
    this.ivGotoPhone = gotoPhone;
    this.ivGotoPhone1 = gotoPhone1;
    this.ivGotoPhone2 = gotoPhone2;
    this.ivGotoPhone3 = gotoPhone3;
    this.ivGotoPhone5 = gotoPhone5;
    this.ivGotoPhone8 = gotoPhone8;
    this.switchEyeCare = ivGoEyeCareSettings4;
    this.ivGoto = ivGoto;
    this.ivMessageIcon = ivMessageIcon;
    this.progressBar = pb;
    this.tvWs = tvWS;
  }

  public abstract void setViewModel(@Nullable NotesViewModel viewModel);

  @Nullable
  public NotesViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClickProxy(@Nullable NotesActivity.ActionHandler clickProxy);

  @Nullable
  public NotesActivity.ActionHandler getClickProxy() {
    return mClickProxy;
  }

  /**
   * The getter for this listener is getSwitchListener, which reads mSwitchListener, so the setter
   * and getter names do not match.
   */
  public abstract void setHeckedChange(@Nullable SwitchButton.OnCheckedChangeListener HeckedChange);

  @Nullable
  public SwitchButton.OnCheckedChangeListener getSwitchListener() {
    return mSwitchListener;
  }

  public abstract void setJobLayoutManager(@Nullable FlexboxLayoutManager jobLayoutManager);

  @Nullable
  public FlexboxLayoutManager getJobLayoutManager() {
    return mJobLayoutManager;
  }

  public abstract void setTagLayoutManager(@Nullable FlexboxLayoutManager tagLayoutManager);

  @Nullable
  public FlexboxLayoutManager getTagLayoutManager() {
    return mTagLayoutManager;
  }

  public abstract void setSelfTagAdapter(@Nullable SelfTagAdapter SelfTagAdapter);

  @Nullable
  public SelfTagAdapter getSelfTagAdapter() {
    return mSelfTagAdapter;
  }

  public abstract void setSelfTagAdapter2(@Nullable SelfTagAdapter SelfTagAdapter2);

  @Nullable
  public SelfTagAdapter getSelfTagAdapter2() {
    return mSelfTagAdapter2;
  }

  public abstract void setShowJobAdapter(@Nullable ShowJobAdapter ShowJobAdapter);

  @Nullable
  public ShowJobAdapter getShowJobAdapter() {
    return mShowJobAdapter;
  }

  /**
   * Like the other setters, this one is abstract; the getter below returns whatever was last
   * stored, or null before any set.
   */
  public abstract void setJobItemDecoration(@Nullable JobItemDecoration JobItemDecoration);

  @Nullable
  public JobItemDecoration getJobItemDecoration() {
    return mJobItemDecoration;
  }

  @NonNull
  public static ActivityNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component and ends in inflateInternal with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, with the layout id fixed to activity_notes.
    return ViewDataBinding.<ActivityNotesBinding>inflateInternal(inflater, R.layout.activity_notes, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNotesBinding>inflateInternal(inflater, R.layout.activity_notes, null, false, component);
  }

  public static ActivityNotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotesBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the generic binding for a view that was already inflated from activity_notes.
    return (ActivityNotesBinding)bind(component, view, R.layout.activity_notes);
  }
}
