/*
 * Holds typed references to the views of the activity_forget_password layout and to two bindable
 * variables that the layout reads: a click handler and a ChangePasswordViewModel. Callers get an
 * instance from inflate, which builds a new view tree from the layout, or from bind, which wraps a
 * tree already inflated from it. Each overload goes through ViewDataBinding with DataBindingUtil's
 * default component unless a component is passed in. Both variables are set through abstract
 * setters that a concrete subclass implements.
 */
package com.jaltatec.deam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltatec.deam.R;
import com.jaltatec.deam.ui.page.password.ChangePasswordViewModel;
import com.jaltatec.deam.ui.page.password.ForgetPasswrodActivity;

public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {
    @NonNull
    public final EditText etNext;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvGetCode;

    @NonNull
    public final TextView tvMm;

    @NonNull
    public final TextView tvPhone;

    /**
     * getClickProxy only returns this field. Set the handler through setClickProxy so the subclass
     * can act on the change.
     */
    @Bindable
    public ForgetPasswrodActivity.ForgetPasswordClicks mClickProxy;

    @Bindable
    public ChangePasswordViewModel mViewModel;

    /**
     * The lower-case parameters tvgetCode, tvmm and tvphone are stored into tvGetCode, tvMm and
     * tvPhone. _localFieldCount goes straight to ViewDataBinding, which sizes its observed-field
     * slots from it.
     */
    public ActivityForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etNext, TextView tvCode, TextView tvgetCode, TextView tvmm, TextView tvphone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etNext = etNext;
        this.tvCode = tvCode;
        this.tvGetCode = tvgetCode;
        this.tvMm = tvmm;
        this.tvPhone = tvphone;
    }

    public abstract void setClickProxy(@Nullable ForgetPasswrodActivity.ForgetPasswordClicks clickProxy);

    @Nullable
    public ForgetPasswrodActivity.ForgetPasswordClicks getClickProxy() {
        return mClickProxy;
    }

    public abstract void setViewModel(@Nullable ChangePasswordViewModel viewModel);

    @Nullable
    public ChangePasswordViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with no parent and attachToRoot false, so the returned root is in no hierarchy yet.
     * The caller must place it, for example with setContentView.
     */
    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ActivityForgetPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_forget_password, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityForgetPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_forget_password, root, attachToRoot, bindingComponent);
    }

    /**
     * The view must have been inflated from activity_forget_password, because the result is cast
     * to this type.
     */
    public static ActivityForgetPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityForgetPasswordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityForgetPasswordBinding)bind(bindingComponent, view, R.layout.activity_forget_password);
    }
}
