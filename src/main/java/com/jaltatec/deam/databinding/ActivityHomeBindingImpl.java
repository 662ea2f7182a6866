/*
 * Binds the home tab bar to a HomeViewModel's three LiveData fields and sends tab clicks to a
 * PopupActions click proxy. Setters and LiveData callbacks only set bits in mDirtyFlags under this
 * object's lock and ask for a rebind. executeBindings later copies and clears the flags, reads
 * only the values whose bits are set, and writes only the views those bits control. Clicks arrive
 * through five ClickCallback instances, each built with a source id, and _internalCallbackOnClick
 * turns that id into a tab index for switchTab.
 */
package com.jaltatec.deam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.jaltatec.deam.R;
import com.jaltatec.deam.ui.page.HomeActivity;
import com.jaltatec.deam.ui.page.HomeViewModel;

import callback.ClickCallback;

import app.binding.TextViewBindingAdapters;
import app.binding.ViewBackgroundAdapter;
import app.binding.ViewBindings;

/**
 * Connects the home layout to HomeViewModel and PopupActions. The bits of mDirtyFlags are: 0x1
 * pageIndex value, 0x2 title (badge) value, 0x4 loading (red-envelope switch) value, 0x8 view
 * model, 0x10 click proxy, 0x20 full rebind. Each group in executeBindings tests its own bit plus 0x8 and 0x20, for example
 * 0x29 = 0x20 | 0x8 | 0x1.
 */
@SuppressWarnings("unchecked")
public class ActivityHomeBindingImpl extends ActivityHomeBinding implements ClickCallback.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps three view ids to slots 17, 18 and 19 of the bindings array, which the second
        // constructor casts to a FrameLayout and two LinearLayouts for the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flContent, 17);
        sViewsWithIds.put(R.id.nvView, 18);
        sViewsWithIds.put(R.id.ll_tag, 19);
    }
    /**
     * Bound views, each taken from a fixed slot of the bindings array in the second constructor;
     * executeBindings writes icons, colours, text, listeners and visibility into them.
     */
    @NonNull
    public final android.widget.LinearLayout llHomeTab;
    @NonNull
    public final android.widget.RelativeLayout rlNewsTab;
    @NonNull
    public final android.widget.ImageView ivMessageIcon;
    @NonNull
    public final android.widget.TextView tvMessageLabel;
    @NonNull
    public final android.widget.TextView tvMessageCount;
    @NonNull
    public final android.widget.LinearLayout llMessageTab;
    @NonNull
    public final android.widget.ImageView ivMeIcon;
    @NonNull
    public final android.widget.TextView tvMeLabel;
    @NonNull
    public final android.widget.ImageView ivHomeIcon;
    @NonNull
    public final android.widget.TextView tvHomeLabel;
    @NonNull
    public final android.widget.LinearLayout llFindTab;
    @NonNull
    public final android.widget.ImageView ivFindIcon;
    @NonNull
    public final android.widget.TextView tvFindLabel;
    @NonNull
    public final android.widget.LinearLayout llMeTab;
    @NonNull
    public final android.widget.ImageView ivItemHbIcon;
    @NonNull
    public final android.widget.TextView tvItemHbLabel;
    /**
     * Built once in the constructor with source ids 3, 4, 1, 5 and 2 in field order, and attached
     * only during a full rebind.
     */
    @Nullable
    public final android.view.View.OnClickListener mOnMeTabClickListener;
    @Nullable
    public final android.view.View.OnClickListener mOnNewsTabClickListener;
    @Nullable
    public final android.view.View.OnClickListener mOnHomeTabClickListener;
    @Nullable
    public final android.view.View.OnClickListener mOnMessageTabClickListener;
    @Nullable
    public final android.view.View.OnClickListener mOnFindTabClickListener;

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the bindings array; the second constructor reads slots 0 through 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, matching the three LiveData slots 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange; slot 19 is passed before slot 18, so the
        // superclass arguments follow its own parameter order, not slot order.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            );
        this.content.setTag(null);
        this.llHomeTab = (android.widget.LinearLayout) bindings[1];
        this.llHomeTab.setTag(null);
        this.rlNewsTab = (android.widget.RelativeLayout) bindings[10];
        this.rlNewsTab.setTag(null);
        this.ivMessageIcon = (android.widget.ImageView) bindings[11];
        this.ivMessageIcon.setTag(null);
        this.tvMessageLabel = (android.widget.TextView) bindings[12];
        this.tvMessageLabel.setTag(null);
        this.tvMessageCount = (android.widget.TextView) bindings[13];
        this.tvMessageCount.setTag(null);
        this.llMessageTab = (android.widget.LinearLayout) bindings[14];
        this.llMessageTab.setTag(null);
        this.ivMeIcon = (android.widget.ImageView) bindings[15];
        this.ivMeIcon.setTag(null);
        this.tvMeLabel = (android.widget.TextView) bindings[16];
        this.tvMeLabel.setTag(null);
        this.ivHomeIcon = (android.widget.ImageView) bindings[2];
        this.ivHomeIcon.setTag(null);
        this.tvHomeLabel = (android.widget.TextView) bindings[3];
        this.tvHomeLabel.setTag(null);
        this.llFindTab = (android.widget.LinearLayout) bindings[4];
        this.llFindTab.setTag(null);
        this.ivFindIcon = (android.widget.ImageView) bindings[5];
        this.ivFindIcon.setTag(null);
        this.tvFindLabel = (android.widget.TextView) bindings[6];
        this.tvFindLabel.setTag(null);
        this.llMeTab = (android.widget.LinearLayout) bindings[7];
        this.llMeTab.setTag(null);
        this.ivItemHbIcon = (android.widget.ImageView) bindings[8];
        this.ivItemHbIcon.setTag(null);
        this.tvItemHbLabel = (android.widget.TextView) bindings[9];
        this.tvItemHbLabel.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // The listeners must exist before invalidateAll, because the first full pass attaches
        // these fields to the tab views.
        mOnMeTabClickListener = new ClickCallback(this, 3);
        mOnNewsTabClickListener = new ClickCallback(this, 4);
        mOnHomeTabClickListener = new ClickCallback(this, 1);
        mOnMessageTabClickListener = new ClickCallback(this, 5);
        mOnFindTabClickListener = new ClickCallback(this, 2);
        // Called last so the first executeBindings sees every view and listener already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, since 0x20 alone already forces every section of
                // executeBindings to run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters and LiveData callbacks use to write the flags.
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
        if (10 == variableId) {
            setViewModel((com.jaltatec.deam.ui.page.HomeViewModel) variable);
        }
        else if (8 == variableId) {
            setClickProxy((com.jaltatec.deam.ui.page.HomeActivity.PopupActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jaltatec.deam.ui.page.HomeViewModel Data) {
        this.mViewModel = Data;
        synchronized(this) {
            // Bit 0x8 makes all three LiveData sections rerun, so their observers move from the
            // old view model's LiveData to the new one's.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setClickProxy(@Nullable com.jaltatec.deam.ui.page.HomeActivity.PopupActions Clickproxy) {
        this.mClickProxy = Clickproxy;
        synchronized(this) {
            // No section of executeBindings tests 0x10, so a new proxy changes no view; the click
            // handler reads mClickProxy at click time instead.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for pageIndex, 1 for
        // title, 2 for loading; an unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onDataSelectItemChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onDataMessageNumChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onDataWelfareChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onDataSelectItemChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataSelectItem, int fieldId) {
        // Only fieldId 0 sets a bit and returns true; any other field id is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onDataMessageNumChanged(androidx.lifecycle.MutableLiveData<java.lang.String> DataMessageNum, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onDataWelfareChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataMWelfare, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeViewModel viewModel = mViewModel;
        // These defaults reach a view only when their section runs, because each view write below
        // tests the same mask as the section that computes its value.
        boolean dataWelfareValue = false;
        java.lang.String dataMessageNumGetValue = null;
        boolean notDataWelfareValue = false;
        int findIcon = 0;
        int messageColor = 0;
        int findColor = 0;
        int hbIcon = 0;
        int homeColor = 0;
        int messageIcon = 0;
        int meIcon = 0;
        int homeIcon = 0;
        int meColor = 0;

        // 0x2f covers the full-rebind, view-model and three LiveData bits, so the value sections
        // are skipped entirely when only the click proxy changed.
        if ((dirtyFlags & 0x2fL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {
                    LiveData<Integer> dataSelectItem = null;
                    if (viewModel != null) {
                        dataSelectItem = viewModel.pageIndex;
                    }
                    // Re-registers slot 0 on each pass, so swapping the view model moves the
                    // observer to the new pageIndex.
                    updateLiveDataRegistration(0, dataSelectItem);

                    // safeUnbox turns null into 0, so a missing view model or an unset pageIndex
                    // highlights the home tab.
                    int dataSelectItemGetValueInt = ViewDataBinding.safeUnbox(dataSelectItem != null ? dataSelectItem.getValue() : null);

                    // At most one of these is true; a value outside 0 to 3 leaves every tab in its
                    // unselected colour and icon.
                    boolean dataSelectItemGetValueInt1Boolean = (dataSelectItemGetValueInt) == (1);
                    boolean dataSelectItemGetValueInt2Boolean = (dataSelectItemGetValueInt) == (2);
                    boolean dataSelectItemGetValueInt3Boolean = (dataSelectItemGetValueInt) == (3);
                    boolean dataSelectItemGetValueInt0Boolean = (dataSelectItemGetValueInt) == (0);
                if((dirtyFlags & 0x29L) != 0) {
                    if(dataSelectItemGetValueInt1Boolean) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x29L) != 0) {
                    if(dataSelectItemGetValueInt2Boolean) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x29L) != 0) {
                    if(dataSelectItemGetValueInt3Boolean) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x29L) != 0) {
                    if(dataSelectItemGetValueInt0Boolean) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // the selected tab gets -12158995 and its "y" icon, the others -7958372 and their "n" icon
                    messageColor = ((dataSelectItemGetValueInt1Boolean) ? (-12158995) : (-7958372));
                    // Example: pageIndex 1 gives the message tab its y icon and selected colour,
                    // while home, me and find get their n icons.
                    messageIcon = ((dataSelectItemGetValueInt1Boolean) ? (R.mipmap.mxd_message_y_icon) : (R.mipmap.mxd_message_n_icon));
                    meColor = ((dataSelectItemGetValueInt2Boolean) ? (-12158995) : (-7958372));
                    meIcon = ((dataSelectItemGetValueInt2Boolean) ? (R.mipmap.mxd_me_y_icon) : (R.mipmap.mxd_me_n_icon));
                    findColor = ((dataSelectItemGetValueInt3Boolean) ? (-12158995) : (-7958372));
                    findIcon = ((dataSelectItemGetValueInt3Boolean) ? (R.mipmap.mxd_find_y_icon) : (R.mipmap.mxd_find_n_icon));
                    // The same icon is used whatever tab is selected.
                    hbIcon = R.mipmap.mxd_item_hb_icon;
                    homeColor = ((dataSelectItemGetValueInt0Boolean) ? (-12158995) : (-7958372));
                    homeIcon = ((dataSelectItemGetValueInt0Boolean) ? (R.mipmap.mxd_home_y_icon) : (R.mipmap.mxd_home_n_icon));
            }

            if ((dirtyFlags & 0x2aL) != 0) {
                    LiveData<String> dataMessageNum = null;
                    if (viewModel != null) {
                        dataMessageNum = viewModel.title;
                    }
                    // Slot 1 follows the view model's title LiveData; without a view model, null
                    // is passed and the text stays null.
                    updateLiveDataRegistration(1, dataMessageNum);


                    if (dataMessageNum != null) {
                        dataMessageNumGetValue = dataMessageNum.getValue();
                    }
            }

            if ((dirtyFlags & 0x2cL) != 0) {
                    LiveData<Boolean> dataWelfare = null;
                    if (viewModel != null) {
                        dataWelfare = viewModel.loading;
                    }
                    updateLiveDataRegistration(2, dataWelfare);

                    // safeUnbox treats a null Boolean as false; the next line keeps its negation
                    // for the complementary visibility.
                    dataWelfareValue = ViewDataBinding.safeUnbox(dataWelfare != null ? dataWelfare.getValue() : null);
                    notDataWelfareValue = ViewDataBinding.safeUnbox(Boolean.valueOf(!dataWelfareValue));
            }
        }
        // Runs only on a full rebind, because the listeners and the badge background depend on no
        // data.
        if ((dirtyFlags & 0x20L) != 0) {

            this.llHomeTab.setOnClickListener(mOnHomeTabClickListener);
            this.rlNewsTab.setOnClickListener(mOnNewsTabClickListener);
            // Gives the count badge a fixed background from constant arguments; every
            // data-dependent section leaves it alone.
            ViewBackgroundAdapter.setViewBackground(this.tvMessageCount, 0, -1950416, -1950416, 1.0F, 0.0F, 0.0F, 10.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0,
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
            this.llMessageTab.setOnClickListener(mOnMessageTabClickListener);
            this.llFindTab.setOnClickListener(mOnFindTabClickListener);
            this.llMeTab.setOnClickListener(mOnMeTabClickListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.ivMessageIcon.setImageResource(messageIcon);
            this.tvMessageLabel.setTextColor(messageColor);
            this.ivMeIcon.setImageResource(meIcon);
            this.tvMeLabel.setTextColor(meColor);
            this.ivHomeIcon.setImageResource(homeIcon);
            this.tvHomeLabel.setTextColor(homeColor);
            this.ivFindIcon.setImageResource(findIcon);
            this.tvFindLabel.setTextColor(findColor);
            this.ivItemHbIcon.setImageResource(hbIcon);
            this.tvItemHbLabel.setTextColor(findColor);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // Receives null when there is no view model or the title has no value.
            TextViewBindingAdapters.bindMessage(this.tvMessageCount, dataMessageNumGetValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // Find and me are always given opposite visibility: with loading false or null, find
            // is shown and me is hidden.
            ViewBindings.setVisible(this.llFindTab, notDataWelfareValue);
            ViewBindings.setVisible(this.llMeTab, dataWelfareValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                HomeActivity.PopupActions clickProxy = mClickProxy;
                if (clickProxy != null) {
                    clickProxy.switchTab(0);
                }
                break;
            }
            case 2: {
                HomeActivity.PopupActions clickProxy = mClickProxy;
                if (clickProxy != null) {
                    clickProxy.switchTab(3);
                }
                break;
            }
            case 3: {
                HomeActivity.PopupActions clickProxy = mClickProxy;
                if (clickProxy != null) {
                    clickProxy.switchTab(3);
                }
                break;
            }
            case 4: {
                HomeActivity.PopupActions clickProxy = mClickProxy;
                if (clickProxy != null) {
                    clickProxy.switchTab(1);
                }
                break;
            }
            case 5: {
                HomeActivity.PopupActions clickProxy = mClickProxy;
                if (clickProxy != null) {
                    clickProxy.switchTab(2);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
