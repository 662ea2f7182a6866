/*
 * Binds a job row to a recommended job, showing its name, salary and merchant. setRecommendedJob
 * stores the job, sets bit 0x1, notifies listeners and requests a rebind. invalidateAll sets bit
 * 0x2 to force a full pass. executeBindings snapshots and clears the bits under the lock and
 * refreshes the three text views when either bit is set.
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
 * Concrete binding for item_find_job (no adapter inflates it): the recommended job's name, salary
 * and merchant (10).
 */
public class ItemFindJobBindingImpl extends ItemFindJobBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root has no id and sits at slot 0. The six id'd views take slots 1 to 6.
        sViewsWithIds.put(com.jaltatec.deam.R.id.flexbox, 1);
        sViewsWithIds.put(com.jaltatec.deam.R.id.llEnterprise, 2);
        sViewsWithIds.put(com.jaltatec.deam.R.id.rlTop, 3);
        sViewsWithIds.put(com.jaltatec.deam.R.id.tvTitle, 4);
        sViewsWithIds.put(com.jaltatec.deam.R.id.tvadd, 5);
        sViewsWithIds.put(com.jaltatec.deam.R.id.tvprice, 6);
    }

    public ItemFindJobBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ItemFindJobBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 is the third superclass argument, placed between slots 2 and 3. The
        // argument order follows the superclass parameters, not the slot numbers, so both must
        // change together.
        super(bindingComponent, root, 0
            , (com.google.android.flexbox.FlexboxLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // llItems is the only view whose tag is cleared here.
        this.llItems.setTag(null);
        setRootTag(root);
        // Last step, so the first scheduled pass fills the row with whatever job is set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit replaces anything pending.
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
        // 10 selects the job and 22 the label; any other id returns false.
        if (10 == variableId) {
            setRecommendedJob((com.jaltatec.deam.data.bean.BaseFindBean.RecommendedJobDTO) variable);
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
    public void setRecommendedJob(@Nullable com.jaltatec.deam.data.bean.BaseFindBean.RecommendedJobDTO recommendedJob) {
        this.mRecommendedJob = recommendedJob;
        synchronized(this) {
            // Only the job bit is added, so a pending full-rebind bit stays set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable String text) {
        this.mText = text;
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
        // Example: a new job gives 0x1, so all is false but RecommendedJobChanged is true. A pass
        // right after construction sees 0x2 and refreshes the same views.
        boolean all = (dirtyFlags & 0x2L) != 0;
        boolean RecommendedJobChanged = all || (dirtyFlags & 0x1L) != 0;

        if (RecommendedJobChanged) {
            String jobName = null;
            String merchant = null;
            // A null job sets the title and merchant to null but leaves the salary view as it was.
            if (mRecommendedJob != null) {
                jobName = mRecommendedJob.jobName;
                merchant = mRecommendedJob.merchantName;
                TextViewBindingAdapters.bindRecommendedSalary(this.tvprice, mRecommendedJob);
            }
            TextViewBindingAdapter.setText(this.tvTitle, jobName);
            TextViewBindingAdapter.setText(this.tvadd, merchant);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): RecommendedJob
        flag 1 (0x2L): null
    flag mapping end*/
}
