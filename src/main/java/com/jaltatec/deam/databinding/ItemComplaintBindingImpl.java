/*
 * Shows one SelfTagBean as a text chip: its title becomes the text and its select flag becomes the
 * view's selected state. setSelfTag sets bit 0x1 and requests a rebind, and invalidateAll sets the
 * full-rebind bit 0x2. executeBindings reads both fields once either bit is present.
 */
package com.jaltatec.deam.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaltatec.deam.data.bean.SelfTagBean;

/**
 * Binding for item_complaint: one complaint / feedback type chip, its label and selected state.
 */
public class ItemComplaintBindingImpl extends ItemComplaintBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views, so the bindings array holds just the root and the text view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final TextView mboundView1;

    public ItemComplaintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the FrameLayout root at 0 and the text view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemComplaintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields: SelfTagBean is read as a plain object, so later changes to its
        // fields show only after setSelfTag or invalidateAll is called again.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-rebind bit, which the 0x3 mask in executeBindings includes.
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
        // 10 is the id setSelfTag passes to notifyPropertyChanged; any other id returns false.
        if (10 == variableId) {
            setSelfTag((SelfTagBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelfTag(@Nullable SelfTagBean SelfTag) {
        this.mSelfTag = SelfTag;
        synchronized(this) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelfTagBean selfTag = mSelfTag;
        String selfTagTitle = null;
        boolean selfTagSelect = false;

        // A null tag yields null text and false, so a reused chip shows empty and unselected
        // rather than keeping the previous tag's look.
        if ((dirtyFlags & 0x3L) != 0) {
                if (selfTag != null) {
                    // read selfTag.title
                    selfTagTitle = selfTag.title;
                    // read selfTag.select
                    selfTagSelect = selfTag.select;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // setSelected sets the view's selected state, which state-list drawables or colours in
            // the layout can react to.
            this.mboundView1.setSelected(selfTagSelect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, selfTagTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): selfTag
        flag 1 (0x2L): null
    flag mapping end*/
}
