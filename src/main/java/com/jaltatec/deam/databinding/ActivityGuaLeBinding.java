/*
 * Exposes the views of the activity_gua_le layout, including a ScratchCardLayout and its
 * EraseImageView, and two bindable variables: a click handler and an AdvertisementViewModel.
 * inflate builds a fresh view tree and bind wraps an existing one. Both reach ViewDataBinding with
 * the default binding component unless an explicit one is given, and both cast the result to this
 * type. Variables change only through abstract setters, so the concrete subclass can flag them
 * dirty and request a rebind.
 */
package com.jaltatec.deam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyjingfish.searchanimviewlib.EraseImageView;
import com.flyjingfish.searchanimviewlib.ScratchCardLayout;
import com.jaltatec.deam.R;
import com.jaltatec.deam.ui.page.advertisement.AdvertisementViewModel;
import com.jaltatec.deam.ui.page.advertisement.GuagualeActivity;

public abstract class ActivityGuaLeBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final EraseImageView eraseView;

    @NonNull
    public final ScratchCardLayout flGive;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final TextView tvGive;

    @Bindable
    public GuagualeActivity.ClickHandler mClickProxy;

    @Bindable
    public AdvertisementViewModel mViewModel;

    /**
     * Arguments arrive in the order content, eraseView, flGive, rlTop, tvGive, and a subclass must
     * cast its bindings array slots to match. _localFieldCount sets how many observed fields
     * ViewDataBinding tracks.
     */
    public ActivityGuaLeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout content, EraseImageView eraseView, ScratchCardLayout flGive, RelativeLayout rlTop,
        TextView tvGive) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.eraseView = eraseView;
        this.flGive = flGive;
        this.rlTop = rlTop;
        this.tvGive = tvGive;
    }

    /**
     * The subclass stores the handler and sets a dirty bit. getClickProxy then returns whatever
     * was stored last, or null if nothing was set.
     */
    public abstract void setClickProxy(@Nullable GuagualeActivity.ClickHandler clickProxy);

    @Nullable
    public GuagualeActivity.ClickHandler getClickProxy() {
        return mClickProxy;
    }

    public abstract void setViewModel(@Nullable AdvertisementViewModel viewModel);

    @Nullable
    public AdvertisementViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityGuaLeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGuaLeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ActivityGuaLeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_gua_le, null, false, bindingComponent);
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the view is returned
     * unattached. A null root is accepted.
     */
    @NonNull
    public static ActivityGuaLeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGuaLeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityGuaLeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_gua_le, root, attachToRoot, bindingComponent);
    }

    public static ActivityGuaLeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGuaLeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityGuaLeBinding)bind(bindingComponent, view, R.layout.activity_gua_le);
    }
}
