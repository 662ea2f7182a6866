/*
 * Holds typed references to the twenty-one views of the activity_receive_red layout, plus two
 * bindable variables: a WelfareViewModle and a ReceiveRedActivity.WelfareClickHandler. Callers get
 * an instance through inflate or bind, which pass the layout resource to ViewDataBinding and
 * return a concrete subclass. That subclass passes the located views into the constructor and
 * implements the two abstract setters. The getters only read back the public fields those setters
 * write, so they return null until a value has been stored.
 */
package com.jaltatec.deam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltatec.deam.R;
import com.jaltatec.deam.ui.fragment.welfare.ReceiveRedActivity;
import com.jaltatec.deam.ui.fragment.welfare.WelfareViewModle;

public abstract class ActivityReceiveRedBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The fourteen TextView fields are final and assigned once in the constructor: textValue1 to
     * textValue7 come from the tvQWC parameters, and textValue8 to textValue14 come from tvQd1 to
     * tvQd7.
     */
    @NonNull
    public final TextView textValue1;
    @NonNull
    public final TextView textValue2;
    @NonNull
    public final TextView textValue3;
    @NonNull
    public final TextView textValue4;

    @NonNull
    public final TextView textValue5;
    @NonNull
    public final TextView textValue6;
    @NonNull
    public final TextView textValue7;


    @NonNull
    public final TextView textValue8;
    @NonNull
    public final TextView textValue9;
    @NonNull
    public final TextView textValue10;
    @NonNull
    public final TextView textValue11;

    @NonNull
    public final TextView textValue12;
    @NonNull
    public final TextView textValue13;
    @NonNull
    public final TextView textValue14;


    /**
     * Seven final ImageView fields, filled in the same constructor call from the ivAdImage
     * parameters in the order they are declared.
     */
    @NonNull
    public final ImageView adImage1;
    @NonNull
    public final ImageView adImage2;
    @NonNull
    public final ImageView adImage3;
    @NonNull
    public final ImageView adImage4;


    @NonNull
    public final ImageView adImage5;
    @NonNull
    public final ImageView adImage6;
    @NonNull
    public final ImageView adImage7;


    /**
     * Bindable variables that the getters below return; only the subclass's setters or direct
     * assignment change them.
     */
    @Bindable
    public WelfareViewModle mViewModel;
    @Bindable
    public ReceiveRedActivity.WelfareClickHandler mClickProxy;

    /**
     * Views arrive by position, seven ImageViews and then fourteen TextViews. Each parameter is
     * stored into a fixed field, so a caller that swaps two arguments of the same type binds the
     * wrong view with no error.
     */
    public ActivityReceiveRedBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ImageView ivAdImage, ImageView ivAdImageb, ImageView ivAdImagec, ImageView ivAdImaged, ImageView ivAdImagef,
                                        ImageView ivAdImageg, ImageView ivAdImageh, TextView tvQWC, TextView tvQWCb, TextView tvQWCc, TextView tvQWCd,
                                        TextView tvQWCf, TextView tvQWCg, TextView tvQWCh, TextView tvQd1, TextView tvQd2, TextView tvQd3, TextView tvQd4,
                                        TextView tvQd5, TextView tvQd6, TextView tvQd7) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adImage1 = ivAdImage;
        this.adImage2 = ivAdImageb;
        this.adImage3 = ivAdImagec;
        this.adImage4 = ivAdImaged;

        this.adImage5 = ivAdImagef;
        this.adImage6 = ivAdImageg;
        this.adImage7 = ivAdImageh;

        this.textValue1 = tvQWC;
        this.textValue2 = tvQWCb;
        this.textValue3 = tvQWCc;
        this.textValue4 = tvQWCd;

        this.textValue5 = tvQWCf;
        this.textValue6 = tvQWCg;
        this.textValue7 = tvQWCh;

        this.textValue8 = tvQd1;
        this.textValue9 = tvQd2;
        this.textValue10 = tvQd3;
        this.textValue11 = tvQd4;

        this.textValue12 = tvQd5;
        this.textValue13 = tvQd6;
        this.textValue14 = tvQd7;
    }

    /**
     * Implemented by the concrete subclass, which decides whether storing the model also marks the
     * binding for a rebind.
     */
    public abstract void setViewModel(@Nullable WelfareViewModle viewModel);

    @Nullable
    public WelfareViewModle getViewModel() {
        return mViewModel;
    }

    /**
     * Like setViewModel, the subclass decides what storing the handler triggers; getClickProxy
     * only returns the stored field.
     */
    public abstract void setClickProxy(@Nullable ReceiveRedActivity.WelfareClickHandler clickProxy);

    @Nullable
    public ReceiveRedActivity.WelfareClickHandler getClickProxy() {
        return mClickProxy;
    }

    /**
     * Uses the process-wide default binding component; attachToRoot decides whether the inflated
     * tree is added to root or only uses it for layout parameters.
     */
    @NonNull
    public static ActivityReceiveRedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityReceiveRedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_receive_red and returns its binding already
        // typed as this class.
        return ViewDataBinding.<ActivityReceiveRedBinding>inflateInternal(inflater, R.layout.activity_receive_red, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityReceiveRedBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the layout is inflated detached, so the caller must add the root view to
        // a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityReceiveRedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityReceiveRedBinding>inflateInternal(inflater, R.layout.activity_receive_red, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one.
     */
    public static ActivityReceiveRedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReceiveRedBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class is built for the view, which is why the result
        // can be cast to this type.
        return (ActivityReceiveRedBinding) bind(component, view, R.layout.activity_receive_red);
    }
}
