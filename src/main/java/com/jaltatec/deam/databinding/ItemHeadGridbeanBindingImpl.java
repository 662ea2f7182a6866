/*
 * Binds one grid cell, a single text view that is also the root, to a grid entry and a Boolean
 * flag. Each setter stores its value, sets its own bit, notifies listeners and requests a rebind.
 * executeBindings uses two masks, each joining one setter's bit with the full-rebind bit. As a
 * result, a change to the flag alone updates only the selected state and leaves the text
 * untouched.
 */
package com.jaltatec.deam.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaltatec.deam.data.bean.GridBean;

/**
 * One cell of the career grid: the cell's name, shown selected while the flag is true.
 */
public class ItemHeadGridbeanBindingImpl extends ItemHeadGridbeanBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final TextView mboundView0;
    // dirty flag: 0x1 grid, 0x2 flag, 0x4 full rebind
    public long mDirtyFlags = -1L;

    public ItemHeadGridbeanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 slot: the root text view is the only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ItemHeadGridbeanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit replaces any pending bits.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 10 is the grid entry and 23 the flag; any other id returns false without storing
        // anything.
        if (10 == variableId) {
            setGrid((GridBean) variable);
        } else if (23 == variableId) {
            // A null value reaches setFlag as null and is later read as false.
            setFlag((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setGrid(@Nullable GridBean Grid) {
        this.mGrid = Grid;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setFlag(@Nullable Boolean Flag) {
        this.mFlag = Flag;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter running during the writes below sets its bit
            // again for a later pass.
            mDirtyFlags = 0;
        }
        GridBean grid = mGrid;
        Boolean flag = mFlag;
        // 0x5 is the grid bit plus the full bit. Example: setFlag(true) alone gives 0x2; 0x2 & 0x5
        // = 0, so the text is skipped, while 0x2 & 0x6 = 0x2, so the selected state is set.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, grid != null ? grid.name : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null flag into false, so an unset flag shows the cell as
            // unselected.
            this.mboundView0.setSelected(ViewDataBinding.safeUnbox(flag));
        }
    }
}
