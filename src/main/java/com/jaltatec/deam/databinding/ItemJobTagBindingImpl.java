/*
 * Binds one tag row. setSelfTag stores the bean and marks bit 0x1, invalidateAll marks bit 0x2,
 * and executeBindings later takes and clears those bits and writes the tag title into the root
 * TextView. Variable id 10 is the only id accepted; for any other id setVariable returns false, so
 * the caller knows the value was not consumed.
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
 * Concrete binding for item_job_tag (JobTagAdapter rows): the tag's title.
 */
public class ItemJobTagBindingImpl extends ItemJobTagBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView0;

    public ItemJobTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one slot because the root TextView is the only view, so no id map is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ItemJobTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        // Clears the tag that mapBindings used to find the view, once the view is held in the
        // field.
        this.mboundView0.setTag(null);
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
        if (10 == variableId) {
            setSelfTag((com.jaltatec.deam.data.bean.SelfTagBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelfTag(@Nullable com.jaltatec.deam.data.bean.SelfTagBean selfTag) {
        this.mSelfTag = selfTag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the superclass got a count of 0, so there is
        // nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean all = (dirtyFlags & 0x2L) != 0;
        boolean SelfTagChanged = all || (dirtyFlags & 0x1L) != 0;

        if (SelfTagChanged) {
            // A null tag clears the text instead of leaving the previous row's title.
            TextViewBindingAdapter.setText(this.mboundView0, mSelfTag != null ? mSelfTag.title : null);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): SelfTag
        flag 1 (0x2L): null
    flag mapping end*/
}
