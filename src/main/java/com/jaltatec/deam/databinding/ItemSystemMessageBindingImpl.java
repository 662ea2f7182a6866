/*
 * Concrete binding that shows a SystemMessage in three text views: creation time, title and
 * content. Content goes through ViewBindings.setHtmlText instead of plain setText.
 * setSystemMessage and invalidateAll set a bit in mDirtyFlags under the object's lock and request
 * a rebind. executeBindings snapshots and clears the bits, then refreshes all three views if any
 * bit was set. The llRight layout is captured by its id, not by a binding expression.
 */
package com.jaltatec.deam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaltatec.deam.R;
import com.jaltatec.deam.data.bean.SystemMessage;

import app.binding.ViewBindings;

public class ItemSystemMessageBindingImpl extends ItemSystemMessageBinding  {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		// The id map tells mapBindings to store the view with id llRight in slot 4, after the
		// bound views in slots 0 to 3. That is why the array size below is 5.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.llRight, 4);
	}
	// views
	@NonNull
	public final android.widget.LinearLayout mboundView0;
	@NonNull
	public final android.widget.TextView timeView;
	@NonNull
	public final android.widget.TextView titleView;
	@NonNull
	public final android.widget.TextView contentView;

	public ItemSystemMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}
	public ItemSystemMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// bindings[4] is the llRight view from the id map, handed to the base constructor to
		// become rightLayout.
		super(bindingComponent, root, 0
			, (android.widget.LinearLayout) bindings[4]
			);
		// Slot 0 holds the root LinearLayout, kept as mboundView0 apart from rightLayout.
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.timeView = (android.widget.TextView) bindings[1];
		this.timeView.setTag(null);
		this.titleView = (android.widget.TextView) bindings[2];
		this.titleView.setTag(null);
		this.contentView = (android.widget.TextView) bindings[3];
		this.contentView.setTag(null);
		setRootTag(root);
		// The initial invalidate fills the three text views on the first pass even before a
		// message is set.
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
		// Only variable id 10 is accepted. Any other id leaves the binding untouched and returns
		// false.
		if (10 == variableId) {
			setSystemMessage((SystemMessage) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setSystemMessage(@Nullable SystemMessage SystemMessage) {
		// The message is stored before flag 0 is raised, so the rebind reads the new object.
		this.mSystemMessage = SystemMessage;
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
			// Taking and clearing the flags together under the lock keeps a concurrent
			// setSystemMessage from being dropped.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		SystemMessage systemMessage = mSystemMessage;
		java.lang.String systemMessageContent = null;
		java.lang.String systemMessageTitle = null;
		java.lang.String systemMessageCreateTime = null;

		if ((dirtyFlags & 0x3L) != 0) {



				// A null message leaves all three strings null, so the time and title views are
				// cleared and setHtmlText receives null.
				if (systemMessage != null) {
					// read systemMessage.content
					systemMessageContent = systemMessage.content;
					// read systemMessage.title
					systemMessageTitle = systemMessage.title;
					// read systemMessage.createTime
					systemMessageCreateTime = systemMessage.createTime;
				}
		}
		// batch finished
		if ((dirtyFlags & 0x3L) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, systemMessageCreateTime);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, systemMessageTitle);
			// Content is the only field routed through the app's own ViewBindings adapter rather
			// than TextViewBindingAdapter.
			ViewBindings.setHtmlText(this.contentView, systemMessageContent);
		}
	}
	// dirty flag
	public  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): systemMessage
        flag 1 (0x2L): null
    flag mapping end*/
}
