/*
 * Fills an info-list row from one entry: the remark text, a short creation time and a price line
 * built from the entry's coin value. setItem stores the entry, raises a dirty bit and requests a
 * rebind. executeBindings later snapshots and clears the bits under the lock, reads the entry's
 * fields and writes all three text views. A null entry leaves remark null and the time at zero.
 */
package com.jaltatec.deam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.TextViewBindingAdapters;

public class ItemInfoListBindingImpl extends ItemInfoListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is used, and mapBindings gets four slots: root at 0, price at 1, remark at 2
        // and creation time at 3, as the constructor's casts show.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView remarkText;
    @NonNull
    public final android.widget.TextView createTimeText;

    public ItemInfoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemInfoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view is held in a field.
        this.rootLayout.setTag(null);
        this.remarkText = (android.widget.TextView) bindings[2];
        this.remarkText.setTag(null);
        this.createTimeText = (android.widget.TextView) bindings[3];
        this.createTimeText.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. executeBindings tests it together with the item bit
                // through the mask 0x3.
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
        // 10 is the only id accepted, and it routes to setItem, where the cast throws
        // ClassCastException for a value of another type. Any other id leaves the binding
        // untouched and returns false.
        if (10 == variableId) {
            setItem((com.jaltatec.deam.data.bean.InfoListBean.ListDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.jaltatec.deam.data.bean.InfoListBean.ListDTO Data) {
        this.mItem = Data;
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
            // Copying and zeroing the flags in one locked step means a setItem that arrives
            // mid-pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object value = null;
        com.jaltatec.deam.data.bean.InfoListBean.ListDTO item = mItem;
        java.lang.String remark = null;
        java.lang.Long createTime = null;
        java.lang.String textViewAndroidTextTvPrice = null;
        long tvCreateTimeInfo = 0;

        // Either bit is enough to recompute. For example, after only setItem the flags are 0x1,
        // and 0x1 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // Fields are read only when an item exists. With a coin of 25 the price line is
                // the fixed prefix followed by 25. With a null item, value stays null, and the
                // string concatenation appends the word null.
                if (item != null) {
                    // read item.coin
                    value = item.coin;
                    // read item.remark
                    remark = item.remark;
                    // read item.createTime
                    createTime = item.createTime;
                }


                // read ("金币数量：+") + (item.coin)
                textViewAndroidTextTvPrice = ("金币数量：+") + (value);


                // safeUnbox turns a null createTime into 0, so bindShortTime always receives a
                // primitive long.
                tvCreateTimeInfo = androidx.databinding.ViewDataBinding.safeUnbox(createTime);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Uses the same dirty mask as the computation above, so the views are written only
            // when fresh values were just derived.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, remark);
            TextViewBindingAdapters.bindShortTime(this.createTimeText, tvCreateTimeInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, textViewAndroidTextTvPrice);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
