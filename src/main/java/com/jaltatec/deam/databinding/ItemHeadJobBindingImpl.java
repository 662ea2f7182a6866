/*
 * Binds a job list row to one job entry and a label string. setItem and setText each store their
 * value, set their own dirty bit (0x1 and 0x2), notify listeners and request a rebind;
 * invalidateAll sets 0x4 to redraw both groups. executeBindings copies and clears the bits under
 * the lock. It then writes the job's name, city address, merchant and salary, and the label, but
 * only for the groups whose own bit or the full bit is set. The adapter, position and layout
 * manager setters only keep their values in fields.
 */
package com.jaltatec.deam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.TextViewBindingAdapters;

/**
 * Concrete binding for item_head_job (JobAdapter rows): the job's name, salary, place and merchant
 * from the row item (10) and the apply label (22). The welfare chips, the row click and its padding
 * are set by JobAdapter; the tag colour it passes as 9 has no variable here.
 */
public class ItemHeadJobBindingImpl extends ItemHeadJobBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 9 hold the seven id'd views. Slots 0 to 2 are the root frame and two text
        // views with no id entry.
        sViewsWithIds.put(com.jaltatec.deam.R.id.flexbox, 3);
        sViewsWithIds.put(com.jaltatec.deam.R.id.llEnterprise, 4);
        sViewsWithIds.put(com.jaltatec.deam.R.id.llItems, 5);
        sViewsWithIds.put(com.jaltatec.deam.R.id.rlTop, 6);
        sViewsWithIds.put(com.jaltatec.deam.R.id.tvTitle, 7);
        sViewsWithIds.put(com.jaltatec.deam.R.id.tvadd, 8);
        sViewsWithIds.put(com.jaltatec.deam.R.id.tvprice, 9);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemHeadJobBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: 3 bound views plus 7 id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ItemHeadJobBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The seven id'd views go to the superclass in slot order, 3 to 9; slots 0 to 2 are kept
        // in the fields below.
        super(bindingComponent, root, 0
            , (com.google.android.flexbox.FlexboxLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Called once all fields are set, since the scheduled pass writes into them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 10 selects the job entry and 22 the label. Any other id returns false, and a wrong type
        // fails its cast.
        if (10 == variableId) {
            setItem((com.jaltatec.deam.data.bean.ItemJobBean.ListDTO) variable);
        }
        else if (22 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.jaltatec.deam.data.bean.ItemJobBean.ListDTO item) {
        this.mItem = item;
        synchronized(this) {
            // Only the item bit is added, so a pending label or full-rebind bit stays set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable String text) {
        this.mText = text;
        synchronized(this) {
            // Only the label bit is added, so the job views are not rewritten for a label change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.jaltatec.deam.ui.adapter.JobTagAdapter adapter) {
        this.mAdapter = adapter;
    }
    @Override
    public void setPosition(int position) {
        this.mPosition = position;
    }
    @Override
    public void setLayoutManager(@Nullable com.google.android.flexbox.FlexboxLayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: setText alone gives 0x2, so ItemChanged is false and only mboundView2 is
        // written. After construction, 0x4 makes both flags true.
        boolean all = (dirtyFlags & 0x4L) != 0;
        boolean ItemChanged = all || (dirtyFlags & 0x1L) != 0;
        boolean TextChanged = all || (dirtyFlags & 0x2L) != 0;

        if (ItemChanged) {
            com.jaltatec.deam.data.bean.ItemJobBean.ListDTO item = mItem;
            String jobName = null;
            String address = null;
            String merchant = null;
            // A null item writes null to the title, address and merchant views. The salary view is
            // written only for a real item, so otherwise it keeps its earlier text.
            if (item != null) {
                jobName = item.jobName;
                address = item.cityAddress;
                merchant = item.merchantName;
                // bindSalary receives the whole item, so which fields make up the salary text is
                // decided by that helper.
                TextViewBindingAdapters.bindSalary(this.priceView, item);
            }
            TextViewBindingAdapter.setText(this.titleView, jobName);
            TextViewBindingAdapter.setText(this.addView, address);
            // The merchant name goes to mboundView1 at slot 1, not to a view held by the
            // superclass.
            TextViewBindingAdapter.setText(this.mboundView1, merchant);
        }
        if (TextChanged) {
            // The label is written to mboundView2 even when it is null.
            TextViewBindingAdapter.setText(this.mboundView2, mText);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): Text
        flag 2 (0x4L): null
    flag mapping end*/
}
