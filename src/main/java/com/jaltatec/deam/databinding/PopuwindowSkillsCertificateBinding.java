/*
 * Declares the binding for R.layout.popuwindow_skills_certificate, which exposes one view, the
 * add-skills text, and four bindable variables: a NotesViewModel, a FlexboxLayoutManager, a
 * SelectSkillAdapter and a NotesActivity.ActionHandler click proxy. Each of the four setters is
 * abstract, and each getter returns its public field, which is null until assigned. The static
 * bind and inflate methods resolve the layout id through ViewDataBinding, using either the given
 * component or DataBindingUtil's default one.
 */
package com.jaltatec.deam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.jaltatec.deam.R;
import com.jaltatec.deam.ui.adapter.SelectSkillAdapter;
import com.jaltatec.deam.ui.page.notes.NotesActivity;
import com.jaltatec.deam.ui.page.notes.NotesViewModel;

public abstract class PopuwindowSkillsCertificateBinding extends ViewDataBinding {

    /**
     * tvAddSkills is final, so it has to be assigned in this constructor, after the base class has
     * been set up.
     */
    public PopuwindowSkillsCertificateBinding(Object bindingComponent, View root, int localFieldCount, TextView tvAddSkills) {
        super(bindingComponent, root, localFieldCount);
        this.tvAddSkills = tvAddSkills;
    }

    public abstract void setViewModel(@Nullable NotesViewModel viewModel);

    @Nullable
    public NotesViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The layout manager and the adapter arrive as bound variables instead of being created here.
     */
    public abstract void setLayoutManager(@Nullable FlexboxLayoutManager layoutManager);

    @Nullable
    public FlexboxLayoutManager getLayoutManager() {
        return layoutManager;
    }

    public abstract void setAdapter(@Nullable SelectSkillAdapter adapter);

    @Nullable
    public SelectSkillAdapter getAdapter() {
        return adapter;
    }

    public abstract void setClickProxy(@Nullable NotesActivity.ActionHandler clickProxy);

    @Nullable
    public NotesActivity.ActionHandler getClickProxy() {
        return clickProxy;
    }

    @NonNull
    public final TextView tvAddSkills;
    /**
     * These bindable fields are public and not final. The getters simply return them, and they are
     * null until assigned.
     */
    @Bindable
    public FlexboxLayoutManager layoutManager;
    @Bindable
    public SelectSkillAdapter adapter;
    @Bindable
    public NotesActivity.ActionHandler clickProxy;
    @Bindable
    public NotesViewModel viewModel;


    public static PopuwindowSkillsCertificateBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopuwindowSkillsCertificateBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binding machinery which concrete binding to create for the given
        // view.
        return (PopuwindowSkillsCertificateBinding) bind(component, view, R.layout.popuwindow_skills_certificate);
    }

    @NonNull
    public static PopuwindowSkillsCertificateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopuwindowSkillsCertificateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopuwindowSkillsCertificateBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so no parent layout params are applied.
        return (PopuwindowSkillsCertificateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popuwindow_skills_certificate, null, false, component);
    }

    @Deprecated
    @NonNull
    public static PopuwindowSkillsCertificateBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated tree is added to root before the binding is
        // returned.
        return (PopuwindowSkillsCertificateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popuwindow_skills_certificate, root, attachToRoot, component);
    }
}
