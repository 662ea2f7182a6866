/*
 * Binds a job card row to a recommended job and a label string. Each of the two setters stores its
 * value, sets its own dirty bit (0x1 for the job, 0x2 for the label), notifies listeners and
 * requests a rebind. invalidateAll sets the full bit 0x4 alone. executeBindings snapshots and
 * clears the bits under the lock, then redraws only the groups whose own bit or the full bit is
 * set, so setting the label does not re-read the job. Job fields go to views held by the
 * superclass, with helper adapters producing the salary text and the authentication icon.
 */
package com.jaltatec.deam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ImageBindings;
import app.binding.TextViewBindingAdapters;

/**
 * Concrete binding for item_find_job_bg (FindAdapter job rows): the left card's job name, salary,
 * merchant and its authentication icon from the recommended job (10), and the label (22). The right
 * card (ll_next) and the chips are filled by FindAdapter.
 */
public class ItemFindJobBgBindingImpl extends ItemFindJobBgBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each put maps a view id to its slot in the bindings array. Slots 3 to 19 hold these 17
        // views; slots 0 to 2 are the root, the icon and the label, which have no entry here.
        sViewsWithIds.put(com.jaltatec.deam.R.id.flexbox, 3);
        sViewsWithIds.put(com.jaltatec.deam.R.id.flexbox1, 4);
        sViewsWithIds.put(com.jaltatec.deam.R.id.iv_merchantName, 5);
        sViewsWithIds.put(com.jaltatec.deam.R.id.llEnterprise, 6);
        sViewsWithIds.put(com.jaltatec.deam.R.id.llEnterprise1, 7);
        sViewsWithIds.put(com.jaltatec.deam.R.id.llItems, 8);
        sViewsWithIds.put(com.jaltatec.deam.R.id.llItems1, 9);
        sViewsWithIds.put(com.jaltatec.deam.R.id.ll_next, 10);
        sViewsWithIds.put(com.jaltatec.deam.R.id.rlTop, 11);
        sViewsWithIds.put(com.jaltatec.deam.R.id.rlTop1, 12);
        sViewsWithIds.put(com.jaltatec.deam.R.id.tv_merchantName, 13);
        sViewsWithIds.put(com.jaltatec.deam.R.id.tvTitle, 14);
        sViewsWithIds.put(com.jaltatec.deam.R.id.tvTitle1, 15);
        sViewsWithIds.put(com.jaltatec.deam.R.id.tvadd, 16);
        sViewsWithIds.put(com.jaltatec.deam.R.id.tvadd1, 17);
        sViewsWithIds.put(com.jaltatec.deam.R.id.tvprice, 18);
        sViewsWithIds.put(com.jaltatec.deam.R.id.tvprice1, 19);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemFindJobBgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the 3 bound views at slots 0 to 2 plus the 17 id'd views at slots 3 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    public ItemFindJobBgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the id'd views to the superclass in slot order, 3 to 19. The 0 is the count of
        // observed local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.google.android.flexbox.FlexboxLayout) bindings[3]
            , (com.google.android.flexbox.FlexboxLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, because the pass it schedules writes into those
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits with the full-rebind bit alone, since that pass redraws both
                // groups anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the setters use, so a bit set by another thread is seen.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 selects the job and 22 the label. Any other id returns false, and a value of the
        // wrong type fails its cast.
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
            // Adds only the job bit, so a pending label or full-rebind bit stays set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable String text) {
        this.mText = text;
        synchronized(this) {
            // Adds only the label bit; the job group is not redrawn for this change unless its own
            // bit or the full bit is also set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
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
            dirtyFlags = mDirtyFlags;
            // Clearing here, inside the lock, means a setter that runs during the view writes
            // below gets a fresh pass instead of being swallowed.
            mDirtyFlags = 0;
        }
        // Example: after setText alone the snapshot is 0x2, so all and RecommendedJobChanged are
        // false and only the label view is written. After construction the snapshot is 0x4, and
        // both groups run.
        boolean all = (dirtyFlags & 0x4L) != 0;
        boolean RecommendedJobChanged = all || (dirtyFlags & 0x1L) != 0;
        boolean TextChanged = all || (dirtyFlags & 0x2L) != 0;

        if (RecommendedJobChanged) {
            String jobName = null;
            String merchant = null;
            // With a null job, the title and merchant views are set to null. The salary view and
            // the icon are not written in that case, so they keep what they showed before.
            if (mRecommendedJob != null) {
                jobName = mRecommendedJob.jobName;
                merchant = mRecommendedJob.merchantName;
                // Salary formatting lives in TextViewBindingAdapters.bindRecommendedSalary, which
                // receives the whole job rather than one field.
                TextViewBindingAdapters.bindRecommendedSalary(this.tvPrice, mRecommendedJob);
                // The icon chosen from authType is drawn into mboundView1, the image view at slot
                // 1.
                ImageBindings.setAuthTypeImage(this.mboundView1, mRecommendedJob.authType);
            }
            TextViewBindingAdapter.setText(this.tvTitle, jobName);
            TextViewBindingAdapter.setText(this.tvAddress, merchant);
        }
        if (TextChanged) {
            // The label is written to mboundView2 even when it is null.
            TextViewBindingAdapter.setText(this.mboundView2, mText);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): RecommendedJob
        flag 1 (0x2L): Text
        flag 2 (0x4L): null
    flag mapping end*/
}
