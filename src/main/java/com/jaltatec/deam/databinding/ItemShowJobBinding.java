/*
 * Abstract binding for the item_show_job layout. It exposes the layout's root LinearLayout as
 * llLayout and holds a ResumeInfo.WorkInfoDTO variable. ItemShowJobBindingImpl supplies
 * setWorkInfo and copies the work entry's company, date range and description into the row. The
 * static inflate and bind overloads are the entry points for getting an instance.
 */
package com.jaltatec.deam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltatec.deam.R;
import com.jaltatec.deam.data.bean.ResumeInfo;

public abstract class ItemShowJobBinding extends ViewDataBinding {

	@NonNull
	public final LinearLayout llLayout;

	@Bindable
	public ResumeInfo.WorkInfoDTO mWorkInfo;

	public ItemShowJobBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.llLayout = llLayout;
	}

	public abstract void setWorkInfo(@Nullable ResumeInfo.WorkInfoDTO workInfo);

	@Nullable
	public ResumeInfo.WorkInfoDTO getWorkInfo() {
		return mWorkInfo;
	}

	@NonNull
	public static ItemShowJobBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ItemShowJobBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object bindingComponent) {
		// A null parent and no attachment give a detached view that the caller adds to a list or
		// container itself.
		return (ItemShowJobBinding) ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.item_show_job, null, false, bindingComponent);
	}

	@NonNull
	public static ItemShowJobBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ItemShowJobBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return (ItemShowJobBinding) ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.item_show_job, root, attachToRoot, bindingComponent);
	}

	public static ItemShowJobBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ItemShowJobBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// The cast assumes the view came from item_show_job, since bind resolves the binding class
		// for that layout.
		return (ItemShowJobBinding)bind(bindingComponent, view, R.layout.item_show_job);
	}
}
