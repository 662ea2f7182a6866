/*
 * Abstract binding for the my_message layout. It exposes an ImageView gotoIcon and a
 * CircleImageView messageIcon and holds one ItemMy variable whose setter a subclass provides. The
 * static inflate overloads build the view tree from the layout, and bind wraps a view already
 * inflated from it. The overloads without a component argument forward with DataBindingUtil's
 * default component.
 */
package com.jaltatec.deam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltatec.deam.R;
import com.jaltatec.deam.data.bean.ItemMy;
import com.jaltatec.deam.view.widget.CircleImageView;

public abstract class MyMessageBinding extends ViewDataBinding {

	@NonNull
	public final ImageView gotoIcon;
	@NonNull
	public final CircleImageView messageIcon;

	@Bindable
	public ItemMy mItem;

	/**
	 * The ivGoto and ivMessageIcon parameters are stored as gotoIcon and messageIcon, so the field
	 * names differ from the parameter names.
	 */
	public MyMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivGoto, CircleImageView ivMessageIcon) {
		super(_bindingComponent, _root, _localFieldCount);
		this.gotoIcon = ivGoto;
		this.messageIcon = ivMessageIcon;
	}

	public abstract void setItem(@Nullable ItemMy item);

	@Nullable
	public ItemMy getItem() {
		return mItem;
	}

	@NonNull
	public static MyMessageBinding inflate(@NonNull LayoutInflater inflater) {
		// Equivalent to inflating with a null parent and no attachment, which yields a root view
		// the caller must place itself.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static MyMessageBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object bindingComponent) {
		return (MyMessageBinding) ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.my_message, null, false, bindingComponent);
	}

	@NonNull
	public static MyMessageBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static MyMessageBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return (MyMessageBinding) ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.my_message, root, attachToRoot, bindingComponent);
	}

	public static MyMessageBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static MyMessageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// bind requires a view inflated from my_message, since the result is cast to
		// MyMessageBinding.
		return (MyMessageBinding)bind(bindingComponent, view, R.layout.my_message);
	}
}
