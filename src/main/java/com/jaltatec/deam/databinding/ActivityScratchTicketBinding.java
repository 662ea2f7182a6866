/*
 * Exposes the root ConstraintLayout, an ImageView and a LinearLayout of activity_scratch_ticket,
 * plus an AdvertisementViewModel and a ScratchTicketActivity.ScratchClickHandler as bindable
 * variables. inflate and bind resolve the layout through ViewDataBinding and return a concrete
 * subclass. That subclass passes in the located views and implements the two setters, and the
 * getters return only what has been stored.
 */
package com.jaltatec.deam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltatec.deam.R;
import com.jaltatec.deam.ui.page.advertisement.AdvertisementViewModel;
import com.jaltatec.deam.ui.page.advertisement.ScratchTicketActivity;

public abstract class ActivityScratchTicketBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView shuImage;
    @NonNull
    public final LinearLayout yaoYaoLayout;

    /**
     * Both start null and are changed through the subclass's setters or by direct assignment.
     */
    @Bindable
    public AdvertisementViewModel mViewModel;
    @Bindable
    public ScratchTicketActivity.ScratchClickHandler mClickProxy;

    /**
     * Arguments are stored by position: content becomes contentLayout, ivShu becomes shuImage and
     * llYaoYao becomes yaoYaoLayout, so the caller must keep this order.
     */
    public ActivityScratchTicketBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout content, ImageView ivShu, LinearLayout llYaoYao) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = content;
        this.shuImage = ivShu;
        this.yaoYaoLayout = llYaoYao;
    }

    public abstract void setViewModel(@Nullable AdvertisementViewModel viewModel);

    @Nullable
    public AdvertisementViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The subclass decides whether storing the handler marks anything for rebinding.
     */
    public abstract void setClickProxy(@Nullable ScratchTicketActivity.ScratchClickHandler clickProxy);

    @Nullable
    public ScratchTicketActivity.ScratchClickHandler getClickProxy() {
        return mClickProxy;
    }

    /**
     * Uses the default binding component; attachToRoot decides whether the inflated tree is added
     * to root.
     */
    @NonNull
    public static ActivityScratchTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityScratchTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_scratch_ticket and returns the binding typed
        // as this class.
        return ViewDataBinding.<ActivityScratchTicketBinding>inflateInternal(inflater, R.layout.activity_scratch_ticket, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityScratchTicketBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout is inflated without a parent, so its root is detached until the caller adds
        // it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityScratchTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityScratchTicketBinding>inflateInternal(inflater, R.layout.activity_scratch_ticket, null, false, component);
    }

    /**
     * Wraps an existing view of this layout instead of inflating a new one.
     */
    public static ActivityScratchTicketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityScratchTicketBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id chooses the binding class built for view, so the cast to this type holds.
        return (ActivityScratchTicketBinding) bind(component, view, R.layout.activity_scratch_ticket);
    }
}
