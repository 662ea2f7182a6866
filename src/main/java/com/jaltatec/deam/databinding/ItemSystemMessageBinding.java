/*
 * Abstract binding for item_system_message. It exposes the layout's llRight LinearLayout under the
 * field name rightLayout and holds a SystemMessage variable whose setter the subclass implements.
 * Instances are created by the static inflate overloads or attached to an existing view by bind.
 * The overloads without a component argument use DataBindingUtil's default component.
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
import com.jaltatec.deam.data.bean.SystemMessage;

public abstract class ItemSystemMessageBinding extends ViewDataBinding {

	@NonNull
	public final LinearLayout rightLayout;

	@Bindable
	public SystemMessage mSystemMessage;

	/**
	 * The llRight parameter is stored as rightLayout. ItemSystemMessageBindingImpl passes the view
	 * that its id map places at binding index 4.
	 */
	public ItemSystemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llRight) {
		super(_bindingComponent, _root, _localFieldCount);
		this.rightLayout = llRight;
	}

	public abstract void setSystemMessage(@Nullable SystemMessage systemMessage);

	@Nullable
	public SystemMessage getSystemMessage() {
		return mSystemMessage;
	}

	@NonNull
	public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
		// Delegates with the default component, so the view is inflated detached, with no parent.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object bindingComponent) {
		// Passing null and false returns a root view with no parent, ready to be added by the
		// caller.
		return (ItemSystemMessageBinding) ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.item_system_message, null, false, bindingComponent);
	}

	@NonNull
	public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return (ItemSystemMessageBinding) ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.item_system_message, root, attachToRoot, bindingComponent);
	}

	public static ItemSystemMessageBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ItemSystemMessageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// The cast depends on the view having been inflated from item_system_message.
		return (ItemSystemMessageBinding)bind(bindingComponent, view, R.layout.item_system_message);
	}
}
