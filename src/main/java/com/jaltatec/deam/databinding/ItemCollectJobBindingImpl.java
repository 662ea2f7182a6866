/*
 * Fills one job row: the name, salary, city address and merchant come from an ItemJobBean.ListDTO,
 * and a second text view shows a label string. setJobItem and setLabel each raise their own dirty
 * bit. executeBindings rewrites only the views whose bit, or the full-rebind bit 0x4, is set. The
 * tag adapter and layout manager setters take no part in that cycle.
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
 * Concrete binding for item_collect_job (CollectAdapter rows): the job's name, salary, place and
 * merchant from the row item (10) and the label (22). The welfare chips, the row click and its
 * padding are set by CollectAdapter.
 */
public class ItemCollectJobBindingImpl extends ItemCollectJobBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-only views at slots 3–9; slots 0–2 are the root and the two bound text views.
        sViewsWithIds = new SparseIntArray();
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

    public ItemCollectJobBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the three bound views plus the seven id-only ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ItemCollectJobBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, since neither variable is observable; the seven views passed up
        // fill the superclass's view fields.
        super(bindingComponent, root, 0
            , (com.google.android.flexbox.FlexboxLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, which executeBindings turns into both the item
                // update and the label update.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any of the three bits means a rebind is still due.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 and 22 are the ids the two setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (10 == variableId) {
            setJobItem((com.jaltatec.deam.data.bean.ItemJobBean.ListDTO) variable);
        }
        else if (22 == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setJobItem(@Nullable com.jaltatec.deam.data.bean.ItemJobBean.ListDTO jobItem) {
        this.mJobItem = jobItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable String label) {
        this.mLabel = label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setTagAdapter(@Nullable com.jaltatec.deam.ui.adapter.JobTagAdapter tagAdapter) {
        this.mTagAdapter = tagAdapter;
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
        // The full-rebind bit forces both groups, so the first pass after construction fills every
        // view even if no variable was set.
        boolean all = (dirtyFlags & 0x4L) != 0;
        boolean JobItemChanged = all || (dirtyFlags & 0x1L) != 0;
        boolean LabelChanged = all || (dirtyFlags & 0x2L) != 0;

        if (JobItemChanged) {
            com.jaltatec.deam.data.bean.ItemJobBean.ListDTO item = mJobItem;
            String jobName = null;
            String address = null;
            String merchant = null;
            // For a null item, the name, address and merchant views are cleared to null text,
            // while bindSalary is skipped and priceText keeps its previous text.
            if (item != null) {
                jobName = item.jobName;
                address = item.cityAddress;
                merchant = item.merchantName;
                TextViewBindingAdapters.bindSalary(this.priceText, item);
            }
            TextViewBindingAdapter.setText(this.titleText, jobName);
            TextViewBindingAdapter.setText(this.addressText, address);
            TextViewBindingAdapter.setText(this.mboundView1, merchant);
        }
        if (LabelChanged) {
            // mLabel is read here rather than in setLabel, so the pass shows the latest label even
            // if it was set several times before the rebind ran.
            TextViewBindingAdapter.setText(this.mboundView2, mLabel);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): JobItem
        flag 1 (0x2L): Label
        flag 2 (0x4L): null
    flag mapping end*/
}
