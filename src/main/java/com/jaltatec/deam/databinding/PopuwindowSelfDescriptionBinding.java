/*
 * Declares the binding for R.layout.popuwindow_self_description, which has no view fields and two
 * bindable variables: a NotesViewModel and a NotesActivity.ActionHandler click proxy. Each setter
 * is abstract, and each getter returns its public field, which is null until assigned. The static
 * bind and inflate methods resolve the layout id through ViewDataBinding, using either the given
 * component or DataBindingUtil's default one.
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
import com.jaltatec.deam.ui.page.notes.NotesActivity;
import com.jaltatec.deam.ui.page.notes.NotesViewModel;

public abstract class PopuwindowSelfDescriptionBinding extends ViewDataBinding {

    @Bindable
    public NotesViewModel viewModel;

    /**
     * Only the root and the field count are passed, since this binding holds no view references.
     */
    public PopuwindowSelfDescriptionBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable NotesViewModel viewModel);

    @Nullable
    public NotesViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Abstract: the concrete binding supplies the code that stores the proxy and reacts to it.
     */
    public abstract void setClickProxy(@Nullable NotesActivity.ActionHandler clickProxy);

    @Nullable
    public NotesActivity.ActionHandler getClickProxy() {
        return clickProxy;
    }

    @Bindable
    public NotesActivity.ActionHandler clickProxy;


    public static PopuwindowSelfDescriptionBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopuwindowSelfDescriptionBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // Casts whatever binding the machinery builds for this layout id and view.
        return (PopuwindowSelfDescriptionBinding) bind(component, view, R.layout.popuwindow_self_description);
    }

    @NonNull
    public static PopuwindowSelfDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopuwindowSelfDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopuwindowSelfDescriptionBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, and returns the cast binding.
        return (PopuwindowSelfDescriptionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popuwindow_self_description, null, false, component);
    }

    @Deprecated
    @NonNull
    public static PopuwindowSelfDescriptionBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Same as the component overload above, but with the caller's parent and attach choice
        // passed through.
        return (PopuwindowSelfDescriptionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popuwindow_self_description, root, attachToRoot, component);
    }
}
