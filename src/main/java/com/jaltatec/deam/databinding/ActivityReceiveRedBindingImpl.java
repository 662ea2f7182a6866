/*
 * Keeps a scrolling welfare page in step with one WelfareViewModle and one
 * ReceiveRedActivity.WelfareClickHandler. Setting either variable, or a new value arriving in
 * viewModel.activityInfo, raises a bit in mDirtyFlags and asks for a rebind. executeBindings then
 * takes and clears those bits under the lock, rebuilds every label from the current
 * ActivityInfoBean, and writes them to the views. Click listeners are attached once, on the first
 * full pass, and each forwards a fixed source id to _internalCallbackOnClick, which looks up the
 * click handler only at click time.
 */
package com.jaltatec.deam.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.jaltatec.deam.R;
import com.jaltatec.deam.data.bean.ActivityInfoBean;
import com.jaltatec.deam.ui.fragment.welfare.ReceiveRedActivity;
import com.jaltatec.deam.ui.fragment.welfare.WelfareViewModle;

import callback.ClickCallback;

/**
 * Welfare page opened from my page: the coins and today's counts of viewModel.activityInfo (an unloaded info reads as zeros),
 * the sign-in state, and one click per entry (ClickCallback source ids in layout order).
 */
public class ActivityReceiveRedBindingImpl extends ActivityReceiveRedBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression get binding slots 13 to 26, after the
        // tagged views 0 to 12, so the array built by mapBindings has 27 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAdImage, 13);
        sViewsWithIds.put(R.id.ivAdImageb, 14);
        sViewsWithIds.put(R.id.ivAdImagec, 15);
        sViewsWithIds.put(R.id.ivAdImaged, 16);
        sViewsWithIds.put(R.id.ivAdImagef, 17);
        sViewsWithIds.put(R.id.ivAdImageg, 18);
        sViewsWithIds.put(R.id.ivAdImageh, 19);
        sViewsWithIds.put(R.id.tvQd1, 20);
        sViewsWithIds.put(R.id.tvQd2, 21);
        sViewsWithIds.put(R.id.tvQd3, 22);
        sViewsWithIds.put(R.id.tvQd4, 23);
        sViewsWithIds.put(R.id.tvQd5, 24);
        sViewsWithIds.put(R.id.tvQd6, 25);
        sViewsWithIds.put(R.id.tvQd7, 26);
    }
    // views
    @NonNull
    public final ScrollView mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback8;
    @Nullable
    public final View.OnClickListener mCallback9;
    @Nullable
    public final View.OnClickListener mCallback10;
    @Nullable
    public final View.OnClickListener mCallback11;

    /**
     * Collects the layout's views into a 27-slot array, by binding tag for slots 0 to 12 and by id
     * through sViewsWithIds for the rest, then hands it to the array constructor.
     */
    public ActivityReceiveRedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public ActivityReceiveRedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of LiveData observer slots; slot 0 is later given
        // viewModel.activityInfo. Slots 6 to 12 become the base class's textValue1 to textValue7,
        // 13 to 19 its seven ad images and 20 to 26 its tvQd labels.
        super(bindingComponent, root, 1
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (ImageView) bindings[15]
            , (ImageView) bindings[16]
            , (ImageView) bindings[17]
            , (ImageView) bindings[18]
            , (ImageView) bindings[19]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to find the view,
        // leaving the tag free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.textValue1.setTag(null);
        this.textValue2.setTag(null);
        this.textValue3.setTag(null);
        this.textValue4.setTag(null);
        this.textValue5.setTag(null);
        this.textValue6.setTag(null);
        this.textValue7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        mCallback4 = new ClickCallback(this, 4);
        mCallback5 = new ClickCallback(this, 5);
        mCallback6 = new ClickCallback(this, 6);
        mCallback7 = new ClickCallback(this, 7);
        mCallback8 = new ClickCallback(this, 8);
        mCallback9 = new ClickCallback(this, 9);
        mCallback10 = new ClickCallback(this, 10);
        mCallback11 = new ClickCallback(this, 11);
        // Must come after all callbacks exist, because the full pass it schedules attaches them to
        // the views.
        invalidateAll();
    }

    /**
     * Replaces the flags with the full-pass bit 0x8 instead of ORing it in; since executeBindings
     * tests the mask 0xf, this pass recomputes every label and also attaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Variable id 10 is the view model and 7 the click proxy; any other id returns false so the
     * caller knows this layout has no such variable. A value of the wrong type fails with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((WelfareViewModle) variable);
        }
        else if (7 == variableId) {
            setClickProxy((ReceiveRedActivity.WelfareClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model first, then marks bit 0x2 and schedules a rebind; the new model's
     * activityInfo is only observed once executeBindings re-registers slot 0.
     */
    @Override
    public void setViewModel(@Nullable WelfareViewModle ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Marks bit 0x4 because the coin line depends on the proxy's formatCoin; clicks need no rebind
     * since they read mClickProxy when they happen.
     */
    @Override
    public void setClickProxy(@Nullable ReceiveRedActivity.WelfareClickHandler ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Only local slot 0, the activityInfo LiveData, is observed; a change reported for any other
     * slot is returned as not handled.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActivityInfo((MutableLiveData<ActivityInfoBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelActivityInfo(MutableLiveData<ActivityInfoBean> ViewModelActivityInfo, int fieldId) {
        // The LiveData observer reports a new value with field id 0; that sets bit 0x1 and returns
        // true so the base class schedules a rebind.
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
        // Takes and clears the flags in one locked step, so a change that lands while the views
        // are being written sets new bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WelfareViewModle viewModel = mViewModel;
        ReceiveRedActivity.WelfareClickHandler clickProxy = mClickProxy;
        MutableLiveData<ActivityInfoBean> viewModelActivityInfo = null;
        ActivityInfoBean viewModelActivityInfoGetValue = null;
        boolean todaySign = false;
        int coin = 0;
        int adVideoViewCount = 0;
        int shakeTreeCount = 0;
        int mealCount = 0;
        int scratchCardCount = 0;
        int prizeDrawCount = 0;
        String coinText = null;
        String signText = null;
        String adVideoText = null;
        String shakeTreeText = null;
        String mealText = null;
        String scratchCardText = null;
        String prizeDrawText = null;

        // Any of the four bits leads to a recompute of all labels; there is no finer split by bit.
        if ((dirtyFlags & 0xfL) != 0) {
            if (viewModel != null) {
                // read viewModel.activityInfo
                viewModelActivityInfo = viewModel.activityInfo;
            }
            // Runs even when the model is null, so a previous activityInfo stops being observed
            // and slot 0 moves to the current LiveData or is cleared.
            updateLiveDataRegistration(0, viewModelActivityInfo);
            if (viewModelActivityInfo != null) {
                // read viewModel.activityInfo.getValue()
                viewModelActivityInfoGetValue = viewModelActivityInfo.getValue();
            }
            // If the model, its LiveData or its value is null, every count stays 0 and todaySign
            // stays false, so the page shows zeros and the not-signed text.
            if (viewModelActivityInfoGetValue != null) {
                todaySign = viewModelActivityInfoGetValue.todaySign;
                coin = viewModelActivityInfoGetValue.coin;
                adVideoViewCount = viewModelActivityInfoGetValue.adVideoViewCount;
                shakeTreeCount = viewModelActivityInfoGetValue.shakeTreeCount;
                // The meal count is the sum of five separate allowance counts, for example 1 + 0 +
                // 2 + 0 + 1 = 4, and is shown as 4 against the fixed /5 with no limit applied.
                mealCount = viewModelActivityInfoGetValue.mealAllowanceZcCount + viewModelActivityInfoGetValue.mealAllowanceWcCount
                        + viewModelActivityInfoGetValue.mealAllowanceXwcCount + viewModelActivityInfoGetValue.mealAllowanceWancCount
                        + viewModelActivityInfoGetValue.mealAllowanceXyCount;
                scratchCardCount = viewModelActivityInfoGetValue.scratchCardCount;
                prizeDrawCount = viewModelActivityInfoGetValue.prizeDrawCount;
            }
            // Without a click proxy coinText stays null and the coin view is given null text. With
            // one, coin 250 gives 250 / 100.0f = 2.5, formatCoin receives the string "2.5", and
            // its result is placed inside the brackets after the raw 250.
            if (clickProxy != null) {
                // read clickProxy.formatCoin(("") + (viewModel.activityInfo.coin / 100.0f))
                coinText = ("我的金币：") + (coin) + ("（约") + (clickProxy.formatCoin(("") + (coin / 100.0f))) + ("元）");
            }
            // Each limit after the slash is fixed in the text: 5 for four entries and 10 for the
            // scratch card, so 3 ad videos show as 3/5.
            signText = todaySign ? "今日已签到" : "签到领金币";
            adVideoText = ("看视频领金币 ") + (adVideoViewCount) + ("/5");
            shakeTreeText = ("摇钱树 ") + (shakeTreeCount) + ("/5");
            mealText = ("餐补 ") + (mealCount) + ("/5");
            scratchCardText = ("刮刮乐 ") + (scratchCardCount) + ("/10");
            prizeDrawText = ("幸运转盘 ") + (prizeDrawCount) + ("/5");
        }
        // Only the full-pass bit attaches listeners; the callbacks are final, so later passes have
        // nothing to change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
            this.mboundView5.setOnClickListener(mCallback4);
            // textValue1 to textValue7 take source ids 5 to 11 in order, independent of which text
            // each one shows.
            this.textValue1.setOnClickListener(mCallback5);
            this.textValue2.setOnClickListener(mCallback6);
            this.textValue3.setOnClickListener(mCallback7);
            this.textValue4.setOnClickListener(mCallback8);
            this.textValue5.setOnClickListener(mCallback9);
            this.textValue6.setOnClickListener(mCallback10);
            this.textValue7.setOnClickListener(mCallback11);
        }
        // textValue6 and textValue7 get no text here and keep whatever text they already have.
        if ((dirtyFlags & 0xfL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, coinText);
            TextViewBindingAdapter.setText(this.mboundView5, signText);
            TextViewBindingAdapter.setText(this.textValue1, adVideoText);
            TextViewBindingAdapter.setText(this.textValue2, shakeTreeText);
            TextViewBindingAdapter.setText(this.textValue3, mealText);
            TextViewBindingAdapter.setText(this.textValue4, scratchCardText);
            TextViewBindingAdapter.setText(this.textValue5, prizeDrawText);
        }
    }

    /**
     * Each ClickCallback calls this with the source id it was built with; ids 1 to 4 belong to
     * mboundView1, 3, 4 and 5.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ReceiveRedActivity.WelfareClickHandler clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = (clickProxy) != (null);
        // With no click proxy set every click is dropped; an id outside 1 to 11 matches no case
        // and does nothing.
        if (!clickProxyJavaLangObjectNull) {
            return;
        }
        switch(sourceId) {
            case 1: {
                clickProxy.onBackClick();
                break;
            }
            case 2: {
                clickProxy.onWithdrawClick();
                break;
            }
            case 3: {
                clickProxy.onRuleClick();
                break;
            }
            case 4: {
                clickProxy.onSignInClick();
                break;
            }
            case 5: {
                clickProxy.onTaskClick();
                break;
            }
            case 6: {
                clickProxy.onScratchClick();
                break;
            }
            case 7: {
                clickProxy.onTasteAdClick();
                break;
            }
            case 8: {
                clickProxy.onGuagualeClick();
                break;
            }
            case 9: {
                clickProxy.onRouletteClick();
                break;
            }
            case 10: {
                clickProxy.onClockInClick();
                break;
            }
            case 11: {
                clickProxy.onListenMusicClick();
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.activityInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): clickProxy
        flag 3 (0x8L): null
    flag mapping end*/
}
