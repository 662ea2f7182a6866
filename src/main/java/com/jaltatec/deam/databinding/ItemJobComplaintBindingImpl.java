/*
 * Binds a row for one job application to a JobProgressBean, showing its job name, a salary line
 * and its description. setItem stores the bean, sets bit 0x1, notifies listeners and requests a
 * rebind; invalidateAll sets bit 0x2 to force a full pass. executeBindings takes and clears the
 * bits under the lock, builds the salary line from two fields and a fixed suffix, and writes all
 * three texts when either bit is set. The two views found by id are handed to the superclass and
 * are not written here.
 */
package com.jaltatec.deam.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaltatec.deam.R;
import com.jaltatec.deam.data.bean.JobProgressBean;

/**
 * Binding for item_job_complaint: one application the user may complain about (job name, salary,
 * description). JobComplaintAdapter listens for taps on rlItems.
 */
public class ItemJobComplaintBindingImpl extends ItemJobComplaintBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rlItems and tvtousu take slots 4 and 5. Slots 0 to 3 are the root and the three bound
        // text views.
        sViewsWithIds.put(R.id.rlItems, 4);
        sViewsWithIds.put(R.id.tvtousu, 5);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;

    public ItemJobComplaintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: 4 bound views plus 2 id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemJobComplaintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The id'd views from slots 4 and 5 go to the superclass in that order; the 0 means no
        // local field is observed.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Links the root view to this binding so the binding can be retrieved from the view.
        setRootTag(root);
        // listeners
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
            // True while any bit is set; executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the item's id. Other ids return false, and a value that is not a JobProgressBean
        // fails the cast.
        if (10 == variableId) {
            setItem((JobProgressBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable JobProgressBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORs so a pending full-rebind bit is kept; the lock matches the one taken when the
            // bits are read.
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
            // Reset together with the copy, so a setItem call during the writes below triggers its
            // own pass.
            mDirtyFlags = 0;
        }
        JobProgressBean item = mItem;
        String itemJobName = null;
        String itemSalaryText = null;
        String itemJobDescription = null;

        // 0x3 joins the item bit and the full bit, so either one refreshes all three texts. With a
        // null item, all three views get null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.jobName
                    itemJobName = item.jobName;
                    // read ((item.salary) + ("元/")) + (item.salaryUnitName)
                    itemSalaryText = ((item.salary) + ("元/")) + (item.salaryUnitName);
                    // read item.jobDescription
                    itemJobDescription = item.jobDescription;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemJobName);
            // The salary line joins the salary, a fixed suffix and the unit name by string
            // concatenation. For a salary of 5000 and a unit name "month", it reads 5000, then the
            // suffix, then month. A null unit name appears as the text null, because that is how
            // Java concatenation writes null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemSalaryText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemJobDescription);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
