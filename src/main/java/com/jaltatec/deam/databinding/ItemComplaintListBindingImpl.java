/*
 * Maps the inflated item_complaint_list tree into a six-slot array, keeps the views, and schedules
 * a first full pass. setComplaint records the new ComplaintBean.ListDTO and sets a dirty bit, and
 * executeBindings later copies its showTime, typeName and content into three TextViews. A
 * dirty-flag word guarded by synchronized(this) links the setters and the binding pass, so a
 * change made while a pass runs is kept for the next one.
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

import com.jaltatec.deam.R;

import app.binding.ViewBindings;

public class ItemComplaintListBindingImpl extends ItemComplaintListBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slots 4 and 5 are found through these ids; slots 0 to 3 (the root and the three text views)
    // have no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llRight, 4);
    sViewsWithIds.put(R.id.ivGoto6, 5);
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

  /**
   * mapBindings fills an array of 6 views, covering indices 0 to 5, the highest being ivGoto6 at
   * 5.
   */
  public ItemComplaintListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ItemComplaintListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 local fields, and onFieldChange likewise has nothing to react to and returns false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Leaves a full pass pending, so the first executeBindings writes the text views even if no
    // complaint is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any pending 0x1 bit is overwritten, but executeBindings tests the mask 0x3, so 0x2 alone
        // still triggers the full pass.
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
    // 10 is the same id that setComplaint sends to notifyPropertyChanged; any other id returns
    // false and changes nothing.
    if (10 == variableId) {
      setComplaint((com.jaltatec.deam.data.bean.ComplaintBean.ListDTO) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setComplaint(@Nullable com.jaltatec.deam.data.bean.ComplaintBean.ListDTO Complaint) {
    this.mComplaint = Complaint;
    synchronized(this) {
      // If no pass has run since construction, the flags go from 0x2 to 0x3; the next
      // executeBindings reads 0x3, clears the word to 0 and rebinds.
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
    // Reading and clearing under the lock means a setComplaint that lands during the pass sets its
    // bit again for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String complaintTypeName = null;
    com.jaltatec.deam.data.bean.ComplaintBean.ListDTO complaint = mComplaint;
    java.lang.String complaintContent = null;
    java.lang.String complaintShowTime = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // A null complaint leaves all three strings null, so the text views are given
                // null.
                if (complaint != null) {
                    // read complaint.typeName
                    complaintTypeName = complaint.typeName;
                    // read complaint.content
                    complaintContent = complaint.content;
                    // read complaint.showTime
                    complaintShowTime = complaint.showTime;
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, complaintShowTime);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, complaintTypeName);
        // content goes through ViewBindings.setHtmlText, instead of the plain setText used for
        // showTime and typeName.
        ViewBindings.setHtmlText(this.mboundView3, complaintContent);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): complaint
      flag 1 (0x2L): null
    flag mapping end*/
}
