/*
 * Binds one skill certificate row. setSelfTag stores the bean and marks bit 0x1, invalidateAll
 * marks bit 0x2, and executeBindings later writes the title into the text view. The delete icon in
 * slot 2 is found by id and exposed through the superclass; this binding attaches no listener to
 * it.
 */
package com.jaltatec.deam.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaltatec.deam.R;
import com.jaltatec.deam.data.bean.SelfTagBean;
import com.jaltatec.deam.view.widget.CircleImageView;

/**
 * One skill certificate in the skills popup: its title, and the delete icon the adapter finds by
 * id.
 */
public class ItemSelectSkillTagsBindingImpl extends ItemSelectSkillTagsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Puts the delete icon in slot 2, after the root in slot 0 and the title view in slot 1.
        sViewsWithIds.put(R.id.ivDelete, 2);
    }

    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    // dirty flag: 0x1 selfTag, 0x2 full rebind
    public long mDirtyFlags = -1L;

    public ItemSelectSkillTagsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, title and delete icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemSelectSkillTagsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is cast to CircleImageView, so the view with that id in the layout has to be of
        // that type.
        super(bindingComponent, root, 0, (CircleImageView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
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
            // The flags are copied and cleared under the lock; a set that races in afterwards
            // raises a new bit for the next pass.
            mDirtyFlags = 0;
        }
        SelfTagBean selfTag = mSelfTag;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null tag clears the text.
            TextViewBindingAdapter.setText(this.mboundView1, selfTag != null ? selfTag.title : null);
        }
    }
}
