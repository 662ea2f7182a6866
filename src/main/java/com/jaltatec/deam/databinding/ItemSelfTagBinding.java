/*
 * Typed binding for the item_self_tag layout that carries one SelfTagBean variable and no view
 * fields of its own. Instances come from the static inflate overloads, which inflate the layout,
 * or from bind, which wraps an existing view. The overloads without a component argument pass
 * DataBindingUtil's default component.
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

public abstract class ItemSelfTagBinding extends ViewDataBinding {

	@Bindable
	public SelfTagBean mSelfTag;

	/**
	 * The constructor captures no child views, so anything the layout shows must come through the
	 * bound SelfTagBean.
	 */
	public ItemSelfTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}

	public abstract void setSelfTag(@Nullable SelfTagBean selfTag);

	@Nullable
	public SelfTagBean getSelfTag() {
		return mSelfTag;
	}

	@NonNull
	public static ItemSelfTagBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ItemSelfTagBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object bindingComponent) {
		return (ItemSelfTagBinding) ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.item_self_tag, null, false, bindingComponent);
	}

	@NonNull
	public static ItemSelfTagBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// With attachToRoot true the new view is added to root. With false, root only supplies
		// layout parameters and the view stays detached.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ItemSelfTagBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return (ItemSelfTagBinding) ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.item_self_tag, root, attachToRoot, bindingComponent);
	}

	public static ItemSelfTagBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ItemSelfTagBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// bind needs a view already inflated from item_self_tag, because the cast to
		// ItemSelfTagBinding relies on that layout match.
		return (ItemSelfTagBinding)bind(bindingComponent, view, R.layout.item_self_tag);
	}
}
