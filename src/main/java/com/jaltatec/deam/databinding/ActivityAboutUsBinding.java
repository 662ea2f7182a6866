/*
 * Binds the activity_about_us layout. It keeps final references to its image views, the five
 * clickable rows and a text view, plus a bindable clickProxy that receives the page actions. Every
 * inflate overload ends in inflateInternal with R.layout.activity_about_us, and both bind
 * overloads pass that same layout id. The variants without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the views and implements
 * setClickProxy.
 */
package com.jaltatec.deam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltatec.deam.R;
import com.jaltatec.deam.ui.page.about.AboutUsActivity;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView civLeft;
    @NonNull
    public final ImageView ivGoSetUp;
    @NonNull
    public final ImageView ivGoSetUp1;
    @NonNull
    public final ImageView ivGoSetUp2;
    @NonNull
    public final ImageView ivGoSetUp4;
    @NonNull
    public final ImageView ivGoSetUp5;
    @NonNull
    public final RelativeLayout rlSetUp;
    @NonNull
    public final RelativeLayout rlSetUp1;
    @NonNull
    public final RelativeLayout rlSetUp2;
    @NonNull
    public final RelativeLayout rlSetUp4;
    @NonNull
    public final RelativeLayout rlSetUp5;
    @NonNull
    public final TextView tvOtherLogin;
    /**
     * Set through setClickProxy, which also notifies property observers; the click handlers read
     * this field at click time, so while it is null, clicks do nothing.
     */
    @Bindable
    public AboutUsActivity.AboutUsActions clickProxy;

    /**
     * Views arrive from the subclass in this fixed order; _localFieldCount is the number of
     * observed field slots the base class tracks, and the subclass passes 0.
     */
    public ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView civLeft, ImageView ivGoSetUp, ImageView ivGoSetUp1,
                                     ImageView ivGoSetUp2, ImageView ivGoSetUp4, ImageView ivGoSetUp5,
                                     RelativeLayout rlSetUp, RelativeLayout rlSetUp1, RelativeLayout rlSetUp2,
                                     RelativeLayout rlSetUp4, RelativeLayout rlSetUp5, TextView tvOtherLogin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.civLeft = civLeft;
        this.ivGoSetUp = ivGoSetUp;
        this.ivGoSetUp1 = ivGoSetUp1;
        this.ivGoSetUp2 = ivGoSetUp2;
        this.ivGoSetUp4 = ivGoSetUp4;
        this.ivGoSetUp5 = ivGoSetUp5;
        this.rlSetUp = rlSetUp;
        this.rlSetUp1 = rlSetUp1;
        this.rlSetUp2 = rlSetUp2;
        this.rlSetUp4 = rlSetUp4;
        this.rlSetUp5 = rlSetUp5;
        this.tvOtherLogin = tvOtherLogin;
    }

    @Nullable
    public AboutUsActivity.AboutUsActions getClickProxy() {
        return clickProxy;
    }

    /**
     * Abstract so the subclass can mark the binding dirty and schedule a rebind when the proxy
     * changes.
     */
    public abstract void setClickProxy(@Nullable AboutUsActivity.AboutUsActions clickProxy);

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, the inflated root is added to parent; with false, parent only
        // supplies the layout params.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate with an explicit vs default component.
     * Useful if you need to override or define custom component behavior.
     * 当你需要覆盖或自定义组件行为时使用的。
     */
    @Deprecated
    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent,
                                                 @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding for this exact layout id.
        return (ActivityAboutUsBinding) inflateInternal(inflater, R.layout.activity_about_us, parent,
                attachToParent, component);
    }

    /***
     * 使用 inflate 膨胀视图
     * @param inflater
     * @return Binding对象
     */
    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        // With a null parent and no attach, the root's layout attributes have no parent to resolve
        // against, so the caller must set params when adding the view.
        return (ActivityAboutUsBinding) inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
    }

    /**
     * For a view already inflated from activity_about_us; the view is expected to carry this
     * layout's binding tag.
     */
    public static ActivityAboutUsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated
     * Use {@link #bind(View)}
     */
    @Deprecated
    public static ActivityAboutUsBinding bind(@NonNull View view,
                                              @Nullable Object component) {
        // Passes the component first, the order the base bind method takes, together with the
        // layout id used to check the view.
        return (ActivityAboutUsBinding) bind(component, view, R.layout.activity_about_us);
    }
}
