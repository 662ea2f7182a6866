/*
 * Abstract binding for item_work. It exposes a delete ImageView and left and right time TextViews,
 * and carries two variables: a ResumeInfo.WorkInfoDTO and an Integer position. Each variable has a
 * getter here and an abstract setter for the subclass. The constructor maps its ivDelete,
 * tvLeftTime and tvRightTime parameters onto the fields deleteIcon, leftTimeView and
 * rightTimeView. Instances come from the static inflate overloads or from bind on an existing
 * view.
 */
package com.jaltatec.deam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltatec.deam.R;
import com.jaltatec.deam.data.bean.ResumeInfo;

public abstract class ItemWorkBinding extends ViewDataBinding {

	@NonNull
	public final ImageView deleteIcon;
	@NonNull
	public final TextView leftTimeView;
	@NonNull
	public final TextView rightTimeView;

	@Bindable
	public ResumeInfo.WorkInfoDTO mWorkInfo;
	/**
	 * mPosition is a boxed Integer, so it stays null until the subclass setter assigns it. Any
	 * caller that unboxes it must check for null first.
	 */
	@Bindable
	public Integer mPosition;

	/**
	 * The argument order is fixed: delete icon, then left time, then right time. Swapping the two
	 * TextViews would swap the fields.
	 */
	public ItemWorkBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDelete, TextView tvLeftTime, TextView tvRightTime) {
		super(_bindingComponent, _root, _localFieldCount);
		this.deleteIcon = ivDelete;
		this.leftTimeView = tvLeftTime;
		this.rightTimeView = tvRightTime;
	}

	public abstract void setWorkInfo(@Nullable ResumeInfo.WorkInfoDTO workInfo);

	@Nullable
	public ResumeInfo.WorkInfoDTO getWorkInfo() {
		return mWorkInfo;
	}

	public abstract void setPosition(@Nullable Integer position);

	@Nullable
	public Integer getPosition() {
		return mPosition;
	}

	@NonNull
	public static ItemWorkBinding inflate(@NonNull LayoutInflater inflater) {
		// Same as passing a null parent with no attachment, using the default component.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ItemWorkBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object bindingComponent) {
		return (ItemWorkBinding) ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.item_work, null, false, bindingComponent);
	}

	@NonNull
	public static ItemWorkBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ItemWorkBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		// With attachToRoot true the inflated view joins root. Otherwise root only supplies layout
		// parameters.
		return (ItemWorkBinding) ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.item_work, root, attachToRoot, bindingComponent);
	}

	public static ItemWorkBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ItemWorkBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// The cast holds only for a view inflated from item_work.
		return (ItemWorkBinding)bind(bindingComponent, view, R.layout.item_work);
	}
}
