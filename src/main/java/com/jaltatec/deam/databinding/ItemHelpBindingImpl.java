/*
 * Concrete binding for item_help that finds the root LinearLayout and three child views through
 * mapBindings and hands the children to the abstract constructor. It holds no variables.
 * invalidateAll marks work pending, hasPendingBindings reports it, and executeBindings clears
 * mDirtyFlags under the same lock.
 */
package com.jaltatec.deam.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaltatec.deam.R;

public class ItemHelpBindingImpl extends ItemHelpBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Each view id gets its own slot in the bindings array; slot 0 is reserved for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_help_icon, 1);
    sViewsWithIds.put(R.id.tv_help_title, 2);
    sViewsWithIds.put(R.id.tv_help_content, 3);
  }

  // views
  @NonNull
  public final LinearLayout rootLayout;
  // pending rebind flags, all set until the first binding
  public long mDirtyFlags = -1L;

  public ItemHelpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 4: the root plus three mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ItemHelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are not passed in index order. Slot 3 (tv_help_content) fills contentView and slot
    // 2 (tv_help_title) fills titleView, matching the abstract constructor's icon, content, title
    // order.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 replaces the initial -1, so hasPendingBindings returns true until executeBindings
        // sets the flags to 0.
        mDirtyFlags = 0x1L;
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
    return variableSet;
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
