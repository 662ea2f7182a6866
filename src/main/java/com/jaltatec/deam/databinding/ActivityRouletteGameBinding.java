/*
 * Exposes the button, the root ConstraintLayout and the LuckyMonkeyPanelView of
 * activity_roulette_game, plus an AdvertisementViewModel and a RouletteGameActivity.ClickHandler
 * as bindable variables. inflate and bind resolve the layout through ViewDataBinding and return
 * the concrete subclass. That subclass supplies the views to the constructor and implements both
 * setters, and the getters return whatever was stored.
 */
package com.jaltatec.deam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltatec.deam.R;
import com.jaltatec.deam.ui.page.advertisement.AdvertisementViewModel;
import com.jaltatec.deam.ui.page.advertisement.RouletteGameActivity;
import com.jaltatec.deam.view.widget.game.LuckyMonkeyPanelView;

public abstract class ActivityRouletteGameBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final Button btnAction;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final LuckyMonkeyPanelView luckyPanel;

    /**
     * Both variables start null; the subclass reads mClickProxy when the bound image is clicked.
     */
    @Bindable
    public AdvertisementViewModel mViewModel;
    @Bindable
    public RouletteGameActivity.ClickHandler mClickProxy;

    /**
     * content is the layout's root view and is kept as contentLayout; all three view fields are
     * final, so they stay fixed for the life of the binding.
     */
    public ActivityRouletteGameBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnAction, ConstraintLayout content, LuckyMonkeyPanelView luckyPanel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAction = btnAction;
        this.contentLayout = content;
        this.luckyPanel = luckyPanel;
    }

    /**
     * The subclass decides whether storing the model causes any view update.
     */
    public abstract void setViewModel(@Nullable AdvertisementViewModel viewModel);

    @Nullable
    public AdvertisementViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setClickProxy(@Nullable RouletteGameActivity.ClickHandler clickProxy);

    @Nullable
    public RouletteGameActivity.ClickHandler getClickProxy() {
        return mClickProxy;
    }

    /**
     * Uses the default binding component; attachToRoot decides whether the new tree is added to
     * root.
     */
    @NonNull
    public static ActivityRouletteGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRouletteGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_roulette_game and returns the binding typed
        // as this class.
        return ViewDataBinding.<ActivityRouletteGameBinding>inflateInternal(inflater, R.layout.activity_roulette_game, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRouletteGameBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root is detached until the caller attaches it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRouletteGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityRouletteGameBinding>inflateInternal(inflater, R.layout.activity_roulette_game, null, false, component);
    }

    public static ActivityRouletteGameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRouletteGameBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding class built for view, which makes the cast to this type
        // hold.
        return (ActivityRouletteGameBinding) bind(component, view, R.layout.activity_roulette_game);
    }
}
