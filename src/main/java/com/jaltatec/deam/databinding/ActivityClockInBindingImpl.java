/*
 * Implements the clock-in binding by tracking pending work as dirty bits in mDirtyFlags. Setters
 * OR in their bit under a lock and request a rebind. The LiveData change handlers OR in their bit
 * and return true. executeBindings takes and clears the flags, reads the view model's tip, hint
 * and jobList LiveData, and pushes only the affected values into two TextViews and the
 * RecyclerView. Two ClickCallback listeners route taps on mboundView2 and mboundView5 into
 * _internalCallbackOnClick, which calls the current click handler.
 */
package com.jaltatec.deam.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewBackgroundAdapter;
import app.binding.ViewBindings;

import callback.ClickCallback;

import com.jaltatec.deam.R;

/**
 * Implements ClickCallback.Listener so the ClickCallback objects built in the constructor can call
 * _internalCallbackOnClick with their source id.
 */
public class ActivityClockInBindingImpl extends ActivityClockInBinding implements ClickCallback.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only flLayout is located by id, into slot 6 of the bindings array. The constructor reads
    // slots 0 to 5 by index.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.flLayout, 6);
  }
  /**
   * Bits: 0x1 tip, 0x2 hint, 0x4 jobList, 0x8 adapter, 0x10 click handler, 0x20 view model, 0x40
   * item decoration, 0x80 full rebind. The initial -1 is replaced with 0x80 by the constructor's
   * invalidateAll.
   */
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final LinearLayout mboundView2;
  @NonNull
  public final TextView mboundView3;
  @NonNull
  public final TextView mboundView4;
  /**
   * Receives the item decoration, the adapter and the jobList contents in executeBindings.
   */
  @NonNull
  public final RecyclerView mboundView44;
  @NonNull
  public final ImageView mboundView5;
  /**
   * Source ids 1 and 2. They are created once in the constructor and attached on a full rebind.
   */
  @Nullable
  public final View.OnClickListener mCallback1;
  @Nullable
  public final View.OnClickListener mCallback2;

  public ActivityClockInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills 7 slots, indices 0 to 6, before the array constructor picks them apart.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public ActivityClockInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the number of observed local fields: the tip, hint and jobList LiveData slots 0 to 2
    // used by onFieldChange and updateLiveDataRegistration.
    super(bindingComponent, root, 3
        , (ConstraintLayout) bindings[0]
        , (FrameLayout) bindings[6]
        );
    // Each bound view's tag is cleared after lookup. setRootTag then ties the root to this binding
    // so the binding can be found from the view.
    this.contentLayout.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[1];
    this.mboundView3.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[3];
    this.mboundView4.setTag(null);
    this.mboundView44 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
    this.mboundView44.setTag(null);
    this.mboundView5 = (android.widget.ImageView) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickCallback(this, 1);
    mCallback2 = new ClickCallback(this, 2);
    // Runs last, after all views and listeners exist. It sets the full-rebind bit, so the first
    // executeBindings attaches the listeners and background as well as the data.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs 0x80. Every mask in executeBindings includes that bit, so the
        // next pass redoes everything.
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any bit counts, including LiveData bits that are still waiting for executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 5, 7, 10 and 13 route to the adapter, click handler, view model and decoration setters.
    // Any other id returns false and changes nothing. A value of the wrong type fails at the cast.
    if (5 == variableId) {
      setAdapter((com.jaltatec.deam.ui.adapter.JobAdapter) variable);
    }
    else if (7 == variableId) {
      setClickHandler((com.jaltatec.deam.ui.page.advertisement.ClockInActivity.ReportHandler) variable);
    }
    else if (10 == variableId) {
      setViewModel((com.jaltatec.deam.ui.page.advertisement.AdvertisementViewModel) variable);
    }
    else if (13 == variableId) {
      setItemDecoration((com.jaltatec.deam.view.widget.LinearSpacingTopDecoration) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable com.jaltatec.deam.ui.adapter.JobAdapter Adapterc) {
    // Each setter stores the value, ORs its bit under the lock, notifies with the same id
    // setVariable uses, and requests a rebind. For example, 0x8 matches only the 0x88 mask, so
    // only the adapter is reattached.
    this.mAdapter = Adapterc;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  @Override
  public void setClickHandler(@Nullable com.jaltatec.deam.ui.page.advertisement.ClockInActivity.ReportHandler Click) {
    this.mClickHandler = Click;
    synchronized(this) {
      // No executeBindings mask contains 0x10, so no view changes. The handler is read from
      // mClickHandler when a click arrives.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.jaltatec.deam.ui.page.advertisement.AdvertisementViewModel Data) {
    this.mViewModel = Data;
    synchronized(this) {
      // 0x20 is in the 0xa1, 0xa2 and 0xa4 masks, so a new view model rereads all three LiveData
      // fields and moves their observers.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  @Override
  public void setItemDecoration(@Nullable com.jaltatec.deam.view.widget.LinearSpacingTopDecoration ItemDecoration) {
    this.mItemDecoration = ItemDecoration;
    synchronized(this) {
      // 0x40 matches only 0xc0, so just the RecyclerView decoration is rebound.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Routes a change of observed slot localFieldId to its handler. An unknown slot returns false,
    // so no rebind follows.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelGoldCoinPool((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelCoins((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelHistory((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.jaltatec.deam.data.bean.ItemJobBean.ListDTO>>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelGoldCoinPool(androidx.lifecycle.MutableLiveData<java.lang.String> DataGoldCoinPool, int fieldId) {
    // This handler covers slot 0 (viewModel.tip). The next two cover hint with 0x2 and jobList
    // with 0x4. Only fieldId 0 sets the bit and returns true; any other fieldId is ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelCoins(androidx.lifecycle.MutableLiveData<java.lang.String> DataCoinsDaka, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelHistory(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.jaltatec.deam.data.bean.ItemJobBean.ListDTO>> DataHistoryData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags under one lock means a change arriving during this pass sets
    // new bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Variables are read once into locals, so the whole pass uses one set of values.
    com.jaltatec.deam.ui.adapter.JobAdapter adapter = mAdapter;
    com.jaltatec.deam.ui.page.advertisement.AdvertisementViewModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.jaltatec.deam.data.bean.ItemJobBean.ListDTO>> viewModelHistory = null;
    com.jaltatec.deam.view.widget.LinearSpacingTopDecoration itemDecoration = mItemDecoration;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGoldCoinPool = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCoins = null;
    java.util.ArrayList<com.jaltatec.deam.data.bean.ItemJobBean.ListDTO> viewModelHistoryGetValue = null;
    java.lang.String viewModelGoldCoinPoolGetValue = null;
    java.lang.String viewModelCoinsGetValue = null;

    // 0xa7 is the union of the three LiveData masks. Without any of those bits the view model is
    // not read.
    if ((dirtyFlags & 0xa7L) != 0) {


      // For example, after tip changes only 0x1 is set. 0x1 & 0xa1 is nonzero, so tip is reread,
      // while 0x1 & 0xa2 and 0x1 & 0xa4 are zero, so hint and jobList are skipped.
      if ((dirtyFlags & 0xa1L) != 0) {

        if (viewModel != null) {
          // read viewModel.tip
          viewModelGoldCoinPool = viewModel.tip;
        }
        // Moves slot 0's observer to the current tip LiveData, or drops it when the view model is
        // null. In that case the text becomes null.
        updateLiveDataRegistration(0, viewModelGoldCoinPool);


        if (viewModelGoldCoinPool != null) {
          // read viewModel.tip.getValue()
          viewModelGoldCoinPoolGetValue = viewModelGoldCoinPool.getValue();
        }
      }
      // Same steps for hint, using slot 1.
      if ((dirtyFlags & 0xa2L) != 0) {

        if (viewModel != null) {
          // read viewModel.hint
          viewModelCoins = viewModel.hint;
        }
        updateLiveDataRegistration(1, viewModelCoins);


        if (viewModelCoins != null) {
          // read viewModel.hint.getValue()
          viewModelCoinsGetValue = viewModelCoins.getValue();
        }
      }
      // Same steps for jobList, using slot 2. A null list is passed to submitDataList unchanged.
      if ((dirtyFlags & 0xa4L) != 0) {

        if (viewModel != null) {
          // read viewModel.jobList
          viewModelHistory = viewModel.jobList;
        }
        updateLiveDataRegistration(2, viewModelHistory);


        if (viewModelHistory != null) {
          // read viewModel.jobList.getValue()
          viewModelHistoryGetValue = viewModelHistory.getValue();
        }
      }
    }
    // Listeners and background are set only on a full rebind, because their inputs are final
    // fields and constants.
    if ((dirtyFlags & 0x80L) != 0) {

      this.mboundView2.setOnClickListener(mCallback1);
      // bound background attributes; everything not given is left as zero or null
      ViewBackgroundAdapter.setViewBackground(this.mboundView2, 0, -10448642, 0, 0.0F, 0.0F, 0.0F, 50.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null,
              null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F,
              0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F,
              0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
              0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
              0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0,
              null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F,
              0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F,
              0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
              0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
              0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0,
              0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null,
              null, null, null, null);
      this.mboundView5.setOnClickListener(mCallback2);
    }
    // The TextViews update when their LiveData changes, when the view model is replaced, or on a
    // full rebind.
    if ((dirtyFlags & 0xa1L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelGoldCoinPoolGetValue);
    }
    if ((dirtyFlags & 0xa2L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCoinsGetValue);
    }
    // Decoration and adapter have separate bits, so replacing one does not resubmit the list.
    if ((dirtyFlags & 0xc0L) != 0) {

      ViewBindings.bindItemDecoration(this.mboundView44, itemDecoration);
    }
    if ((dirtyFlags & 0x88L) != 0) {

      ViewBindings.setBaseAdapter(this.mboundView44, adapter);
    }
    // Runs after setBaseAdapter in the same pass, so on a full rebind the adapter is set before
    // the list is submitted.
    if ((dirtyFlags & 0xa4L) != 0) {

      ViewBindings.submitDataList(this.mboundView44, viewModelHistoryGetValue);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Source id 1, from mboundView2, calls onReportClick. Id 2, from mboundView5, calls closePage.
    // With no handler set, or with an unknown id, the click does nothing.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        com.jaltatec.deam.ui.page.advertisement.ClockInActivity.ReportHandler clickHandler = mClickHandler;



        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {


          clickHandler.onReportClick();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        com.jaltatec.deam.ui.page.advertisement.ClockInActivity.ReportHandler clickHandler = mClickHandler;



        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {


          clickHandler.closePage();
        }
        break;
      }
    }
  }
}
