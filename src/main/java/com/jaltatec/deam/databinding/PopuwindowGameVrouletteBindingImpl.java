/*
 * Displays the view model's pool count, followed by a fixed suffix, in a roulette popup and
 * forwards its two buttons to a RouletteGameActivity.ClickHandler. Setters and LiveData changes
 * only OR bits into mDirtyFlags under the instance lock and request a rebind. executeBindings
 * later reads and clears those bits and refreshes only the views they cover. The listeners are
 * created in the constructor before invalidateAll so the first pass attaches them. Each click
 * reaches the proxy set at the moment it happens.
 */
package com.jaltatec.deam.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jaltatec.deam.R;
import com.jaltatec.deam.ui.page.advertisement.AdvertisementViewModel;
import com.jaltatec.deam.ui.page.advertisement.RouletteGameActivity;

import callback.ClickCallback;

/**
 * Binding for the popuwindow_game_vroulette popup: the coins of the next reward (poolCount) and two buttons,
 * ClickCallback source ids 1 (dismissPopup) and 2 (startLoadingAd).
 */
public class PopuwindowGameVrouletteBindingImpl extends PopuwindowGameVrouletteBinding implements ClickCallback.Listener {

    /**
     * There are no included layouts. ivBg alone is mapped by id, into slot 4, after tagged slots 0
     * to 3, which is why mapBindings gets 5 slots.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBg, 4);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView tvCoins;
    @NonNull
    public final TextView btnLeft;
    @NonNull
    public final TextView btnRight;
    // listeners
    @Nullable
    public final View.OnClickListener leftClickListener;
    @Nullable
    public final View.OnClickListener rightClickListener;

    public PopuwindowGameVrouletteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public PopuwindowGameVrouletteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single local field, slot 0, observes poolCount. bindings[4] is the ivBg view kept by
        // the base class as bgImage.
        super(bindingComponent, root, 1
            , (ImageView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCoins = (TextView) bindings[1];
        this.tvCoins.setTag(null);
        this.btnLeft = (TextView) bindings[2];
        this.btnLeft.setTag(null);
        this.btnRight = (TextView) bindings[3];
        this.btnRight.setTag(null);
        setRootTag(root);
        // listeners
        this.leftClickListener = new ClickCallback(this, 1);
        this.rightClickListener = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets rather than ORs, leaving only bit 0x8. Every mask in executeBindings
                // includes 0x8, so one pass redoes the text and attaches the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 10 and 8 are the ones the setters pass to notifyPropertyChanged. Anything else is
        // refused with false.
        if (10 == variableId) {
            setViewModel((AdvertisementViewModel) variable);
        }
        else if (8 == variableId) {
            setClickProxy((RouletteGameActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AdvertisementViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setClickProxy(@Nullable RouletteGameActivity.ClickHandler ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x4, so nothing is redrawn. Clicks read
            // mClickProxy at click time and so use the new proxy.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPoolCount((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelPoolCount(MutableLiveData<String> ViewModelPoolCount, int fieldId) {
        // Only a whole-value change, field id 0, marks bit 0x1. The true result tells the base
        // class to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and zeroed under one lock, so changes that arrive during this pass
            // wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelPoolCountCoins = null;
        AdvertisementViewModel viewModel = mViewModel;

        // 0xb covers 0x1 (poolCount changed), 0x2 (new view model) and 0x8 (full rebind). A new
        // proxy alone (0x4) skips this block.
        if ((dirtyFlags & 0xbL) != 0) {
                // read viewModel.poolCount
                LiveData<String> viewModelPoolCount = null;
                if (viewModel != null) {
                    viewModelPoolCount = viewModel.poolCount;
                }
                updateLiveDataRegistration(0, viewModelPoolCount);
                // With no view model or no value, the variable stays null and concatenation
                // produces the text null plus the suffix. A value of 300 shows 300 plus the
                // suffix.
                if (viewModelPoolCount != null) {
                    // read viewModel.poolCount.getValue()
                    viewModelPoolCountCoins = viewModelPoolCount.getValue();
                }
                // read (viewModel.poolCount.getValue()) + ('金币')
                viewModelPoolCountCoins = (viewModelPoolCountCoins) + ("金币");
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.tvCoins, viewModelPoolCountCoins);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnLeft.setOnClickListener(leftClickListener);
            this.btnRight.setOnClickListener(rightClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        RouletteGameActivity.ClickHandler clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = (clickProxy) != (null);

        // Source 1 is btnLeft and source 2 is btnRight. Without a proxy, or for an unknown id,
        // nothing happens.
        switch(sourceId) {
            case 1: {
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.dismissPopup();
                }
                break;
            }
            case 2: {
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.startLoadingAd();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.poolCount
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): clickProxy
        flag 3 (0x8L): null
    flag mapping end*/
}
