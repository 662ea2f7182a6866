/*
 * Declares the binding for R.layout.popuwindow_protocol, holding a close icon, a close text and
 * two protocol text views handed in by the concrete binding's constructor. Every bind and inflate
 * method ends in ViewDataBinding's bind or inflateInternal with that layout id and casts the
 * result to this type. The overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.jaltatec.deam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltatec.deam.R;

public abstract class PopuwindowProtocolBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvClose;
    @NonNull
    public final TextView tvProtocol;
    @NonNull
    public final TextView tvProtocolText;

    /**
     * localFieldCount goes to the base class as the number of observable fields the subclass
     * tracks; the four views are stored as given.
     */
    public PopuwindowProtocolBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivClose, TextView tvClose, TextView tvProtocol, TextView tvProtocolText) {
        super(bindingComponent, root, localFieldCount);
        this.ivClose = ivClose;
        this.tvClose = tvClose;
        this.tvProtocol = tvProtocol;
        this.tvProtocolText = tvProtocolText;
    }

    public static PopuwindowProtocolBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopuwindowProtocolBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binding machinery which concrete binding to create for the given
        // view.
        return (PopuwindowProtocolBinding) bind(component, view, R.layout.popuwindow_protocol);
    }

    @NonNull
    public static PopuwindowProtocolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopuwindowProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopuwindowProtocolBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated tree is returned unattached, and
        // no parent layout params are applied to its root.
        return (PopuwindowProtocolBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popuwindow_protocol, null, false, component);
    }

    @Deprecated
    @NonNull
    public static PopuwindowProtocolBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated tree is added to root.
        return (PopuwindowProtocolBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popuwindow_protocol, root, attachToRoot, component);
    }
}
