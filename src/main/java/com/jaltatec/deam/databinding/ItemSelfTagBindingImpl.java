/*
 * Binds one tag chip from a SelfTagBean. setSelfTag marks bit 0x1, invalidateAll marks bit 0x2,
 * and executeBindings later writes the title and the select flag into the single TextView. The
 * select flag is read only at bind time and is not observed, so toggling it on the bean shows only
 * after setSelfTag or invalidateAll.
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

import com.jaltatec.deam.data.bean.SelfTagBean;

/**
 * One tag chip: shows the tag's title and marks the chip selected when the tag is.
 */
public class ItemSelfTagBindingImpl extends ItemSelfTagBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final TextView mboundView0;
    // dirty flag: 0x1 selfTag, 0x2 full rebind
    public long mDirtyFlags = -1L;

    public ItemSelfTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, because the chip itself is the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ItemSelfTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means a bind is still owed.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (10 == variableId) {
            setSelfTag((SelfTagBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSelfTag(@Nullable SelfTagBean SelfTag) {
        this.mSelfTag = SelfTag;
        synchronized (this) {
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
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelfTagBean selfTag = mSelfTag;
        String selfTagTitle = null;
        // These defaults are used for a null tag: no text and not selected.
        boolean selfTagSelect = false;
        if ((dirtyFlags & 0x3L) != 0) {
            if (selfTag != null) {
                selfTagTitle = selfTag.title;
                selfTagSelect = selfTag.select;
            }
            TextViewBindingAdapter.setText(this.mboundView0, selfTagTitle);
            // A null tag turns the selected state off, so a reused chip does not stay selected.
            this.mboundView0.setSelected(selfTagSelect);
        }
    }
}
