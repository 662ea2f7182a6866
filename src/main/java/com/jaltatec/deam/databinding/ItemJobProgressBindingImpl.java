/*
 * Binds one job-progress row. setItem stores the bean and marks bit 0x1, invalidateAll marks bit
 * 0x2, and each of them schedules requestRebind. The framework later calls executeBindings. It
 * takes and clears the bits under the lock and, if either was set, writes the job name, a built
 * salary string and the description into three text views and picks the status image. The bean is
 * only read, never written, and none of its fields is observed, so a change inside a bean that is
 * already set shows only after setItem or invalidateAll runs again.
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

/**
 * Concrete binding for item_job_progress (JobProgressAdataer rows): the job's name, salary and
 * description and the status stamp (1 signed up, 2 hired, 3 completed) of the row item (10). The
 * layout manager (17) and tag adapter (1) the adapter also passes have no variable here.
 */
public class ItemJobProgressBindingImpl extends ItemJobProgressBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to their slots in the bindings
        // array, so mapBindings can place them and the constructor can pass slots 2 to 5 to the
        // superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jaltatec.deam.R.id.llRight, 2);
        sViewsWithIds.put(com.jaltatec.deam.R.id.tvTitle, 3);
        sViewsWithIds.put(com.jaltatec.deam.R.id.tvprice, 4);
        sViewsWithIds.put(com.jaltatec.deam.R.id.tvzwxq, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public ItemJobProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the size of the bindings array, covering slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemJobProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so the row fills in even before setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because bit 0x2 alone makes
                // executeBindings refresh everything.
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
            setItem((com.jaltatec.deam.data.bean.JobProgressBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.jaltatec.deam.data.bean.JobProgressBean item) {
        this.mItem = item;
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared under the lock, a setItem that arrives while views are
            // being written sets a fresh bit and gets its own later pass.
            mDirtyFlags = 0;
        }
        boolean all = (dirtyFlags & 0x2L) != 0;
        boolean ItemChanged = all || (dirtyFlags & 0x1L) != 0;

        if (ItemChanged) {
            com.jaltatec.deam.data.bean.JobProgressBean item = mItem;
            String jobName = null;
            String salary = null;
            String description = null;
            if (item != null) {
                jobName = item.jobName;
                // Example: salary 5000 with unit name 月 gives 5000元/月; a null salary with unit 天
                // gives /天; both null give an empty string.
                salary = (item.salary != null ? item.salary + "元" : "")
                        + (item.salaryUnitName != null ? "/" + item.salaryUnitName : "");
                description = item.jobDescription;
                // This runs only when an item is present, so with a null item the three texts are
                // cleared but the image keeps what it last showed.
                ImageBindings.setStatusImage(this.priceImage, item.status);
            }
            TextViewBindingAdapter.setText(this.titleText, jobName);
            TextViewBindingAdapter.setText(this.mboundView1, salary);
            TextViewBindingAdapter.setText(this.descText, description);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): null
    flag mapping end*/
}
