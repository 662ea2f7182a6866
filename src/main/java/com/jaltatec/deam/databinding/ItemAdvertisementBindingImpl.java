/*
 * Fills one job row from an ItemJobBean.ListDTO: the name and salary follow the item, while
 * enrollText takes ApplyConfig.applyButtonText only on a full rebind. setJobItem and invalidateAll
 * just mark bits and request a rebind, which executeBindings carries out.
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

import com.jaltatec.deam.data.bean.ItemJobBean;

import app.binding.TextViewBindingAdapters;
import config.ApplyConfig;

/**
 * Binds one row of the start-up job popup: the job name (slot 1), the salary (slot 2) and the
 * apply button text (tvbaoming, slot 3; AdvertisementAdapter sets its click). Dirty bits: 0x1
 * jobItem, 0x2 full rebind.
 */
public class ItemAdvertisementBindingImpl extends ItemAdvertisementBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-rebind bit 0x2.
     */
    public long mDirtyFlags = -1L;

    public ItemAdvertisementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemAdvertisementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields: nothing here is observable, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.enrollText.setTag(null);
        setRootTag(root);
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
        // 10 is the id setJobItem passes to notifyPropertyChanged; any other id returns false.
        if (10 == variableId) {
            setJobItem((ItemJobBean.ListDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setJobItem(@Nullable ItemJobBean.ListDTO JobItem) {
        this.mJobItem = JobItem;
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
        ItemJobBean.ListDTO jobItem = mJobItem;
        java.lang.String jobItemJobName = null;

        // Mask 0x3 covers both a new item and a full rebind; a null item leaves jobItemJobName
        // null, so the name view is cleared.
        if ((dirtyFlags & 0x3L) != 0) {
                if (jobItem != null) {
                    // read jobItem.jobName
                    jobItemJobName = jobItem.jobName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, jobItemJobName);
            // bindSalary is skipped for a null item, so the salary view keeps its previous text.
            if (jobItem != null) {
                TextViewBindingAdapters.bindSalary(this.mboundView2, jobItem);
            }
        }
        // ApplyConfig.applyButtonText is read only here, so a later change to it appears only
        // after invalidateAll, not on setJobItem.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setText(this.enrollText, ApplyConfig.applyButtonText);
        }
    }
}
