/*
 * Binds one search entry to a row and shows the entry's name in its title view. setData stores the
 * entry, sets bit 0x1, notifies listeners and requests a rebind; invalidateAll sets bit 0x2 to
 * force a full pass. executeBindings copies and clears the bits under the lock and, when either
 * bit is set, writes the name or null. The other views found here are handed to the superclass and
 * are not written by this class.
 */
package com.jaltatec.deam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Concrete binding for item_find_text (no adapter inflates it): the entry's name (10).
 */
public class ItemFindTextBindingImpl extends ItemFindTextBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 are the id'd views; the root takes slot 0.
        sViewsWithIds.put(com.jaltatec.deam.R.id.flexbox, 1);
        sViewsWithIds.put(com.jaltatec.deam.R.id.frameLayout, 2);
        sViewsWithIds.put(com.jaltatec.deam.R.id.llItems, 3);
        sViewsWithIds.put(com.jaltatec.deam.R.id.tvTitle, 4);
        sViewsWithIds.put(com.jaltatec.deam.R.id.tvadd, 5);
        sViewsWithIds.put(com.jaltatec.deam.R.id.tvprice, 6);
    }

    public ItemFindTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ItemFindTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 is the fourth superclass argument, after slot 3. The argument order
        // follows the superclass parameters, not the slots.
        super(bindingComponent, root, 0
            , (com.google.android.flexbox.FlexboxLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // llayout is the only view whose tag is cleared here.
        this.llayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the entry's id. Any other id returns false, and a value that is not a BaseFindBean
        // fails the cast.
        if (10 == variableId) {
            setData((com.jaltatec.deam.data.bean.BaseFindBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.jaltatec.deam.data.bean.BaseFindBean data) {
        this.mData = data;
        synchronized(this) {
            // ORs, so a pending full-rebind bit is kept; the lock matches the one used when the
            // bits are read.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen together, so a setData call during the write below
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setData the snapshot is 0x1, so all is false and DataChanged is true.
        // After construction it is 0x2, and the name is written as well.
        boolean all = (dirtyFlags & 0x2L) != 0;
        boolean DataChanged = all || (dirtyFlags & 0x1L) != 0;

        if (DataChanged) {
            // A null entry writes null, so the title does not keep the name from an earlier entry.
            TextViewBindingAdapter.setText(this.title, mData != null ? mData.name : null);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): Data
        flag 1 (0x2L): null
    flag mapping end*/
}
