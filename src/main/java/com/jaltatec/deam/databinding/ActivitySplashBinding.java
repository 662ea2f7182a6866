/*
 * Declares the data-binding base for the splash layout. It stores six views from activity_splash
 * and two bindable variables: a view model and a protocol click handler. Subclasses implement the
 * two setters, and the getters return whatever was last stored. The static inflate and bind
 * methods produce instances for activity_splash, with the non-deprecated forms supplying
 * DataBindingUtil's default component.
 */
package com.jaltatec.deam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltatec.deam.R;
import com.jaltatec.deam.ui.page.SplashActivity;
import com.jaltatec.deam.ui.page.SplashViewModel;

public abstract class ActivitySplashBinding extends ViewDataBinding {
    // variables
    @Bindable
    public SplashViewModel mViewModel;
    @Bindable
    public SplashActivity.ProtocolActions mClickHandler;
    @NonNull
    public final FrameLayout flContent;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvClose;
    @NonNull
    public final TextView tvProtocol;
    @NonNull
    public final TextView tvProtocolText;
    @NonNull
    public final ImageView versionImage;


    public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flContent
        , ImageView ivClose
        , TextView tvClose
        , TextView tvProtocol
        , TextView tvProtocolText
        , ImageView versionImage
    ) {
        // Each view argument is stored unchanged in the field of the same name.
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
        this.ivClose = ivClose;
        this.tvClose = tvClose;
        this.tvProtocol = tvProtocol;
        this.tvProtocolText = tvProtocolText;
        this.versionImage = versionImage;
    }

    //getters and setters
    public abstract void setViewModel(@Nullable SplashViewModel viewModel);

    @Nullable
    public SplashViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setClickHandler(@Nullable SplashActivity.ProtocolActions clickHandler);

    @Nullable
    public SplashActivity.ProtocolActions getClickHandler() {
        return mClickHandler;
    }

    //Creating instances
    @Deprecated
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches the result.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, null, false, component);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root provides the layout params, and with attachToRoot true it also receives the
        // inflated tree.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds the binding of a view already inflated from activity_splash and casts it to this
        // type.
        return (ActivitySplashBinding)ViewDataBinding.bind(component, view, R.layout.activity_splash);
    }

    public static ActivitySplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
