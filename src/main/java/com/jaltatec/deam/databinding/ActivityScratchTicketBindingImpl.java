/*
 * Binds the scratch-ticket screen. Three text views follow the subtitle, count and poolCount
 * LiveData of the view model, and four views pass clicks on to the click proxy. Setters and
 * LiveData callbacks record each change as a bit in mDirtyFlags and ask for a rebind.
 * executeBindings later copies and clears those bits under the object lock and updates only the
 * views whose bits were set. The view model bit and the full-invalidate bit reach every text
 * group, so either one refreshes all three texts at once.
 */
package com.jaltatec.deam.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jaltatec.deam.R;
import com.jaltatec.deam.ui.page.advertisement.AdvertisementViewModel;
import com.jaltatec.deam.ui.page.advertisement.ScratchTicketActivity;

import app.binding.ViewBackgroundAdapter;
import callback.ClickCallback;

/**
 * Also serves as the ClickCallback listener for its own four click callbacks, which it tells apart
 * by the id each one was built with.
 */
public class ActivityScratchTicketBindingImpl extends ActivityScratchTicketBinding implements ClickCallback.Listener {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Lists the views that have an id but no binding expression; ivShu gets slot 8 of the
        // bindings array, and the constructor hands that slot to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivShu, 8);
    }
    // views
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivRule;
    @NonNull
    public final LinearLayout llRecord;
    @NonNull
    public final TextView tvLevel;
    @NonNull
    public final TextView tvCoins;
    @NonNull
    public final TextView tvShakeTimes;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback1;

    /**
     * Fills a 9-slot view array from the inflated root and passes it to the second constructor,
     * which takes each view from its slot.
     */
    public ActivityScratchTicketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityScratchTicketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData slots this binding can observe, matching slots 0 to 2
        // that executeBindings registers.
        super(bindingComponent, root, 3
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[6]
            );
        // Each view's tag is cleared right after the view is taken from the array.
        this.contentLayout.setTag(null);
        this.yaoYaoLayout.setTag(null);
        this.ivBack = (ImageView) bindings[1];
        this.ivBack.setTag(null);
        this.ivRule = (ImageView) bindings[2];
        this.ivRule.setTag(null);
        this.llRecord = (LinearLayout) bindings[3];
        this.llRecord.setTag(null);
        this.tvCoins = (TextView) bindings[4];
        this.tvCoins.setTag(null);
        this.tvLevel = (TextView) bindings[5];
        this.tvLevel.setTag(null);
        this.tvShakeTimes = (TextView) bindings[7];
        this.tvShakeTimes.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickCallback(this, 2);
        // Each callback's id is the sourceId that _internalCallbackOnClick switches on: 1 for
        // ivBack, 2 for ivRule, 3 for llRecord and 4 for yaoYaoLayout. The views receive these
        // listeners only when executeBindings sees bit 0x20.
        mCallback4 = new ClickCallback(this, 4);
        mCallback3 = new ClickCallback(this, 3);
        mCallback1 = new ClickCallback(this, 1);
        // Swaps the all-ones starting value of mDirtyFlags for the full-invalidate bit alone and
        // schedules the first pass, so the views are filled before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x20 lies in every mask that executeBindings tests,
                // so this bit alone forces every group to be rebound, click listeners and
                // background included.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the click-proxy bit that executeBindings
            // never reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 10 and 7 are the same property ids the two setters pass to notifyPropertyChanged.
        // Any other id leaves the binding unchanged and returns false.
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((com.jaltatec.deam.ui.page.advertisement.AdvertisementViewModel) variable);
        }
        else if (7 == variableId) {
            setClickProxy((com.jaltatec.deam.ui.page.advertisement.ScratchTicketActivity.ScratchClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AdvertisementViewModel viewModel) {
        // Bit 0x8 lies in all three text masks, so a new view model re-registers all three
        // LiveData slots and rereads their values. A null view model unregisters all three slots.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setClickProxy(@Nullable ScratchTicketActivity.ScratchClickHandler clickProxy) {
        this.mClickProxy = clickProxy;
        synchronized(this) {
            // Flag 4 lies outside every mask in executeBindings; _internalCallbackOnClick reads mClickProxy at
            // click time, so no rebind of views is needed for it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 subtitle, 1
        // count, 2 poolCount.
        switch (localFieldId) {
            case 0 :
                return onCurrentLevelChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onShakeTreeCountChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onVideoCoinsChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Slots outside 0 to 2 are never registered, so they report no change.
        return false;
    }
    public final boolean onCurrentLevelChanged(MutableLiveData<java.lang.String> ViewModelCurrentLevel, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. The bit is set and true is returned,
        // which tells the base class that the change needs a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onShakeTreeCountChanged(MutableLiveData<java.lang.Integer> ViewModelShakeTreeCount, int fieldId) {
        // Same pattern for count: bit 0x2 feeds only the remaining-times text in tvShakeTimes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVideoCoinsChanged(MutableLiveData<java.lang.String> ViewModelVideoCoins, int fieldId) {
        // Same pattern for poolCount: bit 0x4 feeds only tvCoins.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives mid-pass sets its bit
        // again and is picked up by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaltatec.deam.ui.page.advertisement.AdvertisementViewModel viewModel = mViewModel;
        // read viewModel.subtitle.getValue()
        java.lang.String viewModelCurrentLevelGetValue = null;
        // read ("今日剩余次数:")+((5)-(viewModel.count.getValue()))+("次")
        java.lang.String viewModelShakeTreeCountJavaLangObjectNullStrings = null;
        // read ("")+(("")+(viewModel.poolCount.getValue()))
        java.lang.String viewModelVideoCoinsJavaLangObjectNull = null;

        // 0x2f is the union of the three text masks, so when only the click-proxy bit 0x10 is set,
        // every value read is skipped.
        if ((0x2fL & dirtyFlags) != 0) {

                // Reached on a subtitle change, a new view model or a full invalidate.
                // Re-registering slot 0 moves observation onto the current view model's LiveData,
                // or drops it when the view model is null.
                if ((dirtyFlags & 0x29L) != 0) {
                    // read viewModel.subtitle
                    LiveData<java.lang.String> viewModelCurrentLevel = null;

                    if (viewModel != null) {
                        viewModelCurrentLevel = viewModel.subtitle;
                    }
                    updateLiveDataRegistration(0, viewModelCurrentLevel);


                    if (viewModelCurrentLevel != null) {
                        // read viewModel.subtitle.getValue()
                        viewModelCurrentLevelGetValue = viewModelCurrentLevel.getValue();
                    }
                }
                // The remaining count is 5 minus count, and safeUnbox turns a null value into 0. A
                // count of 2 puts 3 into the label, and an unset count puts 5.
                if ((dirtyFlags & 0x2aL) != 0) {
                    // read viewModel.count
                    LiveData<java.lang.Integer> viewModelShakeTreeCount = null;
                    // read viewModel.count.getValue()
                    java.lang.Integer viewModelShakeTreeCountGetValue = null;

                    if (viewModel != null) {
                        viewModelShakeTreeCount = viewModel.count;
                    }
                    updateLiveDataRegistration(1, viewModelShakeTreeCount);


                    if (viewModelShakeTreeCount != null) {
                        // read viewModel.count.getValue()
                        viewModelShakeTreeCountGetValue = viewModelShakeTreeCount.getValue();
                    }


                    // read (5)-(viewModel.count.getValue())
                    int viewModelShakeTreeCountJavaLangObjectNull = (5) - (androidx.databinding.ViewDataBinding.safeUnbox(viewModelShakeTreeCountGetValue));
                    // read ("今日剩余次数:")+((5)-(viewModel.count.getValue()))+("次")
                    viewModelShakeTreeCountJavaLangObjectNullStrings = ("今日剩余次数:") + (viewModelShakeTreeCountJavaLangObjectNull) + ("次");
                }
                // poolCount is shown through string concatenation, so "12" stays "12" and a null
                // or unset value becomes the text null.
                if ((dirtyFlags & 0x2cL) != 0) {
                    // read viewModel.poolCount
                    LiveData<java.lang.String> viewModelVideoCoins7 = null;
                    // read viewModel.poolCount.getValue()
                    java.lang.String viewModelVideoCoins = null;

                    if (viewModel != null) {
                        viewModelVideoCoins7 = viewModel.poolCount;
                    }
                    updateLiveDataRegistration(2, viewModelVideoCoins7);


                    if (viewModelVideoCoins7 != null) {
                        // read viewModel.poolCount.getValue()
                        viewModelVideoCoins = viewModelVideoCoins7.getValue();
                    }


                    // read ("")+(("")+(viewModel.poolCount.getValue()))
                    viewModelVideoCoinsJavaLangObjectNull = ("") + (("") + (viewModelVideoCoins));
                }
        }
        // The listeners and the background use no variables, so they are set only on the
        // full-invalidate bit, which the constructor's invalidateAll supplies.
        // ViewBackgroundAdapter receives fixed arguments only.
        if ((dirtyFlags & 0x20L) != 0) {
            this.yaoYaoLayout.setOnClickListener(mCallback4);
            ViewBackgroundAdapter.setViewBackground(this.yaoYaoLayout, 0, null, -1, 1.0F, 0.0F, 0.0F, 50.0F, 0.0F, 0.0F, 0.0F, 0.0F, -5168, null, -410736, 0, 0,
                    null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0,
                    0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0,
                    0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null,
                    null, null, null, null);
            this.ivBack.setOnClickListener(mCallback1);
            this.ivRule.setOnClickListener(mCallback2);
            this.llRecord.setOnClickListener(mCallback3);
        }
        // Each setText is guarded by the same mask as the block that built its text, so a text is
        // written only in a pass that computed it.
        if ((dirtyFlags & 0x2cL) != 0) {
            TextViewBindingAdapter.setText(this.tvCoins, viewModelVideoCoinsJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.tvLevel, viewModelCurrentLevelGetValue);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            TextViewBindingAdapter.setText(this.tvShakeTimes, viewModelShakeTreeCountJavaLangObjectNullStrings);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickProxy
        ScratchTicketActivity.ScratchClickHandler clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = (clickProxy) != (null);
        // With no click proxy set, every click does nothing, and an id outside 1 to 4 is ignored
        // as well.
        switch (sourceId) {
            case 1:
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.closeActivity();
                }
                break;
            case 2:
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.onVideoClick();
                }
                break;
            case 3:
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.onGuideClick();
                }
                break;
            case 4:
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.onShakeClick();
                }
                break;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.subtitle
        flag 1 (0x2L): viewModel.count
        flag 2 (0x4L): viewModel.poolCount
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): clickProxy
        flag 5 (0x20L): null
    flag mapping end*/
}
