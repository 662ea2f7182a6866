/*
 * Concrete binding for item_show_job that writes a WorkInfoDTO into three TextViews: company name,
 * a start-to-end date range, and job description. Setters and invalidateAll set bits in
 * mDirtyFlags under the object's lock and call requestRebind. executeBindings later takes and
 * clears those bits in one step and, if either bit is set, reads the current mWorkInfo and pushes
 * all three strings to the views. The first constructor runs mapBindings so the second can pull
 * each view out of the resulting array by index.
 */
package com.jaltatec.deam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaltatec.deam.data.bean.ResumeInfo;

public class ItemShowJobBindingImpl extends ItemShowJobBinding {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		// No view is found by id alone; every view in this layout is reached through its binding
		// index.
		sViewsWithIds = null;
	}
	// views
	@NonNull
	public final android.widget.TextView mboundView1;
	@NonNull
	public final android.widget.TextView mboundView2;
	@NonNull
	public final android.widget.TextView mboundView3;

	public ItemShowJobBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings scans root into an array of 4 slots. Index 0 is the root LinearLayout and
		// indexes 1 to 3 are the bound TextViews.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	public ItemShowJobBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.LinearLayout) bindings[0]
			);
		// Clears the tags that mapBindings used to find these views, once each view is captured in
		// a field.
		this.llLayout.setTag(null);
		this.mboundView1 = (android.widget.TextView) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView2 = (android.widget.TextView) bindings[2];
		this.mboundView2.setTag(null);
		this.mboundView3 = (android.widget.TextView) bindings[3];
		this.mboundView3.setTag(null);
		// Links this binding to root, so a later bind on the same view returns this instance
		// instead of creating another.
		setRootTag(root);
		// Marks everything dirty, so the first pass fills the views even if setWorkInfo is never
		// called.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// A plain assignment rather than an OR, because flag 1 alone already forces every
				// text view to be rewritten.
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
		// Any other id returns false, so a caller setting variables generically can tell this
		// layout has no such variable.
		if (10 == variableId) {
			setWorkInfo((ResumeInfo.WorkInfoDTO) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setWorkInfo(@Nullable ResumeInfo.WorkInfoDTO WorkInfo) {
		// The field is written before the flag is raised, so the executeBindings pass that the
		// flag triggers sees the new object.
		this.mWorkInfo = WorkInfo;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(10);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Copying and zeroing in one locked block means a setter racing with this pass raises
			// a fresh flag for the next pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		ResumeInfo.WorkInfoDTO workInfo = mWorkInfo;
		java.lang.String workInfoCompanyName = null;
		java.lang.String workInfoJobDescription = null;
		java.lang.String workInfoStartDateWorkInfoEndDate = null;
		java.lang.String workInfoStartDate = null;
		java.lang.String workInfoEndDate = null;

		// The mask 0x3 covers both flags, so a new workInfo and a full invalidate take the same
		// path.
		if ((dirtyFlags & 0x3L) != 0) {



				// When workInfo is null all four strings stay null, and the concatenation below
				// gives "null至null" because Java turns null into "null". With startDate "2019-03"
				// and endDate "2021-07" the range text is "2019-03至2021-07".
				if (workInfo != null) {
					// read workInfo.companyName
					workInfoCompanyName = workInfo.companyName;
					// read workInfo.jobDescription
					workInfoJobDescription = workInfo.jobDescription;
					// read workInfo.endDate
					workInfoEndDate = workInfo.endDate;
					// read workInfo.startDate
					workInfoStartDate = workInfo.startDate;
				}


				// read (workInfo.startDate) + ("至")
				workInfoStartDateWorkInfoEndDate = (workInfoStartDate) + ("至");


				// read ((workInfo.startDate) + ("至")) + (workInfo.endDate)
				workInfoStartDateWorkInfoEndDate = workInfoStartDateWorkInfoEndDate + workInfoEndDate;
		}
		// batch finished
		if ((dirtyFlags & 0x3L) != 0) {

			// Company name and description may be null here, which leaves the corresponding
			// TextView empty.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, workInfoCompanyName);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, workInfoStartDateWorkInfoEndDate);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, workInfoJobDescription);
		}
	}
	// dirty flag
	public  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): workInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
