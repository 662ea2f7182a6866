/*
 * Binds one ItemMy to a row made of a root LinearLayout, a CircleImageView icon, a TextView and an
 * ImageView reached by id. Setting the item marks a dirty bit and asks for a rebind, and
 * executeBindings later copies the item's itemimg and name into the icon and the text in one pass.
 * The dirty bits are shared between the setter and executeBindings under the object's lock. The
 * constructor's invalidateAll forces the first full pass.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaltatec.deam.R;
import com.jaltatec.deam.data.bean.ItemMy;
import com.jaltatec.deam.view.widget.CircleImageView;

import app.binding.ViewBindings;

public class MyMessageBindingImpl extends MyMessageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // ivGoto has no binding expression, so it is located by id and handed to the base class as
        // bindings[3]; the 4 passed to mapBindings sizes the array for indices 0 to 3.
        sViewsWithIds.put(R.id.ivGoto, 3);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView2;

    // dirty flags: 0x1 = item, 0x2 = full rebind
    public long mDirtyFlags = -1L;

    public MyMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public MyMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, since nothing here is watched for changes.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (CircleImageView) bindings[1]
            );
        this.messageIcon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with the full-rebind bit, so the first executeBindings
        // writes every bound view.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 maps to item; any other id returns false and leaves state untouched.
        if (10 == variableId) {
            setItem((ItemMy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ItemMy Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemMy item = mItem;
        int itemimgItem = 0;
        String nameItem = null;

        // Mask 0x3 covers the item bit and the full-rebind bit. Example: a setItem after the first
        // pass leaves flags at 0x1, and 0x1 & 0x3 is nonzero, so both views are refreshed; a null
        // item pushes 0 and null to them.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.itemimg
                    itemimgItem = item.itemimg;
                    // read item.name
                    nameItem = item.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.setImageResourceId(this.messageIcon, itemimgItem);
            TextViewBindingAdapter.setText(this.mboundView2, nameItem);
        }
    }
}
