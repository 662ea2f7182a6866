/*
 * Typed view binding for the item_select_skill_tags layout. It exposes the ivDelete
 * CircleImageView and holds a SelfTagBean variable whose setter is left to a concrete subclass.
 * Callers get an instance in one of two ways: they inflate the layout through a static inflate
 * overload, or they wrap an already inflated view with bind. The shorter overloads all forward to
 * the longer ones with DataBindingUtil's default component.
 */
package com.jaltatec.deam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltatec.deam.R;
import com.jaltatec.deam.data.bean.SelfTagBean;
import com.jaltatec.deam.view.widget.CircleImageView;

public abstract class ItemSelectSkillTagsBinding extends ViewDataBinding {

	@NonNull
	public final CircleImageView ivDelete;

	/**
	 * Backing field for the bindable variable. getSelfTag only reads it, and the abstract setter
	 * is the method that writes it and schedules a rebind.
	 */
	@Bindable
	public SelfTagBean mSelfTag;

	public ItemSelectSkillTagsBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView ivDelete) {
		super(_bindingComponent, _root, _localFieldCount);
		this.ivDelete = ivDelete;
	}

	public abstract void setSelfTag(@Nullable SelfTagBean selfTag);

	@Nullable
	public SelfTagBean getSelfTag() {
		return mSelfTag;
	}

	@NonNull
	public static ItemSelectSkillTagsBinding inflate(@NonNull LayoutInflater inflater) {
		// Forwards with the default component, so the result is the same as passing a null parent
		// and no attachment.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ItemSelectSkillTagsBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object bindingComponent) {
		// A null parent with attachToRoot false gives a detached root view, which the caller must
		// add to a hierarchy itself.
		return (ItemSelectSkillTagsBinding) ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.item_select_skill_tags, null, false, bindingComponent);
	}

	@NonNull
	public static ItemSelectSkillTagsBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ItemSelectSkillTagsBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return (ItemSelectSkillTagsBinding) ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.item_select_skill_tags, root, attachToRoot, bindingComponent);
	}

	public static ItemSelectSkillTagsBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ItemSelectSkillTagsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// The cast holds only when the view was inflated from item_select_skill_tags, since bind
		// looks up the binding for that layout.
		return (ItemSelectSkillTagsBinding)bind(bindingComponent, view, R.layout.item_select_skill_tags);
	}
}
