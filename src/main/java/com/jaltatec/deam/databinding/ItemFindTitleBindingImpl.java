/*
 * Concrete binding for item_find_title: it looks up the root RelativeLayout and the tip TextView
 * through mapBindings, tracks pending work in mDirtyFlags, and accepts the data variable through
 * setVariable. Construction ends with invalidateAll, which sets the flags and asks the base class
 * for a rebind. executeBindings then only clears the flags under the same lock, so
 * hasPendingBindings turns false.
 */
package com.jaltatec.deam.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaltatec.deam.R;
import com.jaltatec.deam.data.bean.BaseFindBean;

public class ItemFindTitleBindingImpl extends ItemFindTitleBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Maps a view id to its slot in the bindings array; slot 0 is the root, so tv_item_tip lands
    // in slot 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_item_tip, 1);
  }

  // views
  @NonNull
  public final RelativeLayout rootLayout;
  // pending rebind flags, all set until the first binding
  public long mDirtyFlags = -1L;

  public ItemFindTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 is the array size: the root plus the one id-mapped view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public ItemFindTitleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Shares this lock with hasPendingBindings and executeBindings, so a flag write is never seen
    // half done.
    synchronized(this) {
        // Overwrites the initial -1 with a single bit: hasPendingBindings sees 0x2 != 0 and
        // returns true until executeBindings sets 0.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 10 is the id of the data variable
    if (10 == variableId) {
      // A null variable passes the cast; an object that is not a BaseFindBean throws
      // ClassCastException.
      setData((BaseFindBean) variable);
    }
    else {
      // Any other id returns false, telling the caller this layout has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable BaseFindBean Data) {
    this.mData = Data;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clears the flags only; no view value is written here.
      mDirtyFlags = 0;
    }
  }
}
