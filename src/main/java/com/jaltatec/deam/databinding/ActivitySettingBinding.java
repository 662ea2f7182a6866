/*
 * Declares the data-binding base for the settings layout. It keeps twelve views from
 * activity_setting, one of them a SwitchButton, and two bindable variables: a view model and a
 * menu click handler. Concrete subclasses implement both setters, while the getters return the
 * stored fields. The static factories inflate or bind activity_setting, and the non-deprecated
 * overloads pass DataBindingUtil's default component to the deprecated ones.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltatec.deam.R;
import com.jaltatec.deam.ui.page.setting.SettingActivity;
import com.jaltatec.deam.ui.page.setting.SettingViewModel;
import com.suke.widget.SwitchButton;

public abstract class ActivitySettingBinding extends ViewDataBinding {
    // variables
    @Bindable
    public SettingViewModel mViewModel;
    @Bindable
    public SettingActivity.MenuClickHandler mClickHandler;
    @NonNull
    public final SwitchButton switchEyeCare;
    @NonNull
    public final ImageView ivGoSetUp;
    @NonNull
    public final ImageView ivGoSetUp2;
    @NonNull
    public final ImageView ivGoSetUser;
    @NonNull
    public final ImageView ivGotoa;
    @NonNull
    public final ImageView ivGotod;
    @NonNull
    public final LinearLayout llSetSetUp;
    @NonNull
    public final LinearLayout llTopView;
    @NonNull
    public final RelativeLayout rlSetUp;
    @NonNull
    public final RelativeLayout rlSetUp2;
    @NonNull
    public final RelativeLayout rlTop;
    @NonNull
    public final TextView tvVersion;


    /**
     * The SwitchButton arrives as ivGoEyeCareSettings4 and is stored as switchEyeCare. The other
     * views fill fields of the same name, in the same order as the parameters.
     */
    public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SwitchButton ivGoEyeCareSettings4
        , ImageView ivGoSetUp
        , ImageView ivGoSetUp2
        , ImageView ivGoSetUser
        , ImageView ivGotoa
        , ImageView ivGotod
        , LinearLayout llSetSetUp
        , LinearLayout llTopView
        , RelativeLayout rlSetUp
        , RelativeLayout rlSetUp2
        , RelativeLayout rlTop
        , TextView tvVersion
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchEyeCare = ivGoEyeCareSettings4;
        this.ivGoSetUp = ivGoSetUp;
        this.ivGoSetUp2 = ivGoSetUp2;
        this.ivGoSetUser = ivGoSetUser;
        this.ivGotoa = ivGotoa;
        this.ivGotod = ivGotod;
        this.llSetSetUp = llSetSetUp;
        this.llTopView = llTopView;
        this.rlSetUp = rlSetUp;
        this.rlSetUp2 = rlSetUp2;
        this.rlTop = rlTop;
        this.tvVersion = tvVersion;
    }

    //getters and setters
    public abstract void setViewModel(@Nullable SettingViewModel viewModel);

    @Nullable
    public SettingViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setClickHandler(@Nullable SettingActivity.MenuClickHandler clickHandler);

    @Nullable
    public SettingActivity.MenuClickHandler getClickHandler() {
        return mClickHandler;
    }

    //Creating instances
    @Deprecated
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so no container layout params apply to
        // the root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, null, false, component);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, root becomes the parent of the inflated tree as well as the
        // source of its layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding of a view already inflated from activity_setting and casts it to
        // this type.
        return (ActivitySettingBinding)ViewDataBinding.bind(component, view, R.layout.activity_setting);
    }

    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
