/*
 * Declares typed handles to fifteen views of the activity_user_information layout and two bindable
 * variables, a UserInformationViewModel and a UserInformaitonActivity.UserInfoActions click proxy.
 * The setters are abstract, so a subclass stores the variables and applies them to views, while
 * the getters here return the stored fields. The static inflate overloads all reach
 * ViewDataBinding.inflateInternal with the activity_user_information layout id, and bind attaches
 * this type to an already inflated view of that layout.
 */
package com.jaltatec.deam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltatec.deam.R;
import com.jaltatec.deam.ui.page.information.UserInformaitonActivity;
import com.jaltatec.deam.ui.page.information.UserInformationViewModel;
import com.jaltatec.deam.view.widget.CircleImageView;

@SuppressWarnings("unused")
public abstract class ActivityUserInformationBinding extends ViewDataBinding {

    /**
     * Each view field is final, annotated non-null and set once in the constructor from the mapped
     * views.
     */
    @NonNull
    public final ConstraintLayout clLayout;
    @NonNull
    public final ImageView ivGotoa;
    @NonNull
    public final ImageView ivGotoe;
    @NonNull
    public final ImageView ivGotof;
    @NonNull
    public final ImageView ivGotog;
    /**
     * ivRightAge and ivRightTitleb, e, f and g are TextViews despite their prefix, and
     * ivRightTitlea is a CircleImageView; go by the declared type before calling view-specific
     * methods.
     */
    @NonNull
    public final TextView ivRightAge;
    @NonNull
    public final CircleImageView ivRightTitlea;
    @NonNull
    public final TextView ivRightTitleb;
    @NonNull
    public final TextView ivRightTitlee;
    @NonNull
    public final TextView ivRightTitlef;
    @NonNull
    public final TextView ivRightTitleg;
    @NonNull
    public final LinearLayout llTopView;
    @NonNull
    public final RelativeLayout rlTop;
    @NonNull
    public final TextView tvSex;
    @NonNull
    public final TextView tvWin;

    /**
     * These hold the last values passed to the subclass's setters and are null until set.
     */
    @Bindable
    public UserInformationViewModel mViewModel;
    @Bindable
    public UserInformaitonActivity.UserInfoActions mClickProxy;

    /**
     * Parameters arrive in field order; several share a type, so a swapped argument still compiles
     * but binds the wrong view.
     */
    public ActivityUserInformationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clLayout, ImageView ivGotoa, ImageView ivGotoe, ImageView ivGotof
        , ImageView ivGotog, TextView ivRightAge, CircleImageView ivRightTitlea
        , TextView ivRightTitleb, TextView ivRightTitlee, TextView ivRightTitlef
        , TextView ivRightTitleg, LinearLayout llTopView, RelativeLayout rlTop, TextView tvSex
        , TextView tvWin
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clLayout = clLayout;
        this.ivGotoa = ivGotoa;
        this.ivGotoe = ivGotoe;
        this.ivGotof = ivGotof;
        this.ivGotog = ivGotog;
        this.ivRightAge = ivRightAge;
        this.ivRightTitlea = ivRightTitlea;
        this.ivRightTitleb = ivRightTitleb;
        this.ivRightTitlee = ivRightTitlee;
        this.ivRightTitlef = ivRightTitlef;
        this.ivRightTitleg = ivRightTitleg;
        this.llTopView = llTopView;
        this.rlTop = rlTop;
        this.tvSex = tvSex;
        this.tvWin = tvWin;
    }

    public abstract void setViewModel(@Nullable UserInformationViewModel viewModel);

    @Nullable
    public UserInformationViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setClickProxy(@Nullable UserInformaitonActivity.UserInfoActions clickProxy);

    @Nullable
    public UserInformaitonActivity.UserInfoActions getClickProxy() {
        return mClickProxy;
    }

    @NonNull
    public static ActivityUserInformationBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component held by DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_information, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityUserInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates unattached, with no parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_information, null, false, bindingComponent);
    }

    public static ActivityUserInformationBinding bind(@NonNull View view) {
        // Uses the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserInformationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an activity_user_information layout; the result is cast to
        // this type.
        return (ActivityUserInformationBinding)bind(bindingComponent, view, R.layout.activity_user_information);
    }
}
