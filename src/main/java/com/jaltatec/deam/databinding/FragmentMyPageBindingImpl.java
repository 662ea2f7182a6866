/*
 * Binds a profile page to its view model, menu adapter and click handler. Four LiveData fields of
 * the view model are observed in slots 0 to 3, and each change in a slot sets one dirty bit. The
 * setters and invalidateAll add their own bits and request a rebind. executeBindings takes and
 * clears the bits under the lock, reads only the LiveData whose own bit, the view-model bit or the
 * full bit is set, and updates the views tied to them. Thirteen views each get their own
 * ClickCallback, and every click is sent by its source id to the handler held at that moment.
 */
package com.jaltatec.deam.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltatec.deam.R;
import com.jaltatec.deam.data.bean.ItemMy;
import com.jaltatec.deam.data.bean.StatisticalProgressBean;
import com.jaltatec.deam.db.entity.User;
import com.jaltatec.deam.ui.adapter.MyAdapter;
import com.jaltatec.deam.ui.fragment.my.MyPageFragment;
import com.jaltatec.deam.ui.fragment.my.MyPageViewModle;
import com.jaltatec.deam.view.widget.CircleImageView;

import java.util.ArrayList;

import app.binding.ImageBindings;
import app.binding.ViewBindings;
import callback.ClickCallback;

/**
 * Dirty bits: 0x1 userInfo, 0x2 statistics, 0x4 grabRedEnvelopeEnabled, 0x8 menuItems (LiveData),
 * 0x10 viewModel, 0x20 clickProxy, 0x40 adapter, 0x80 full rebind.
 */
public class FragmentMyPageBindingImpl extends FragmentMyPageBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no binding expression; slots 1 to 19 are found by their tags.
        sViewsWithIds = new SparseIntArray();
        // Values 20 to 33 are indices in the bindings array, and the superclass constructor reads
        // them in the order its parameters require, which is not the order used here.
        sViewsWithIds.put(R.id.ivMeBg, 20);
        sViewsWithIds.put(R.id.ivSczw, 21);
        sViewsWithIds.put(R.id.ivGoSczw, 22);
        sViewsWithIds.put(R.id.ivBzzx, 23);
        sViewsWithIds.put(R.id.ivGoBzzx, 24);
        sViewsWithIds.put(R.id.ivLxwm, 25);
        sViewsWithIds.put(R.id.ivGoLxwm, 26);
        sViewsWithIds.put(R.id.ivZshz, 27);
        sViewsWithIds.put(R.id.ivGoZshz, 28);
        sViewsWithIds.put(R.id.ivGywm, 29);
        sViewsWithIds.put(R.id.ivGoGywm, 30);
        sViewsWithIds.put(R.id.ivSz, 31);
        sViewsWithIds.put(R.id.ivGoSz, 32);
        sViewsWithIds.put(R.id.flGgcontent, 33);
    }
    // views
    @NonNull
    public final NestedScrollView mboundView0;
    @NonNull
    public final TextView userNameText;
    @NonNull
    public final TextView introduceText;
    @NonNull
    public final TextView allProgressText;
    @NonNull
    public final LinearLayout applyLayout;
    @NonNull
    public final TextView applyCountText;
    @NonNull
    public final LinearLayout hireLayout;
    @NonNull
    public final TextView hireCountText;
    @NonNull
    public final LinearLayout completeLayout;
    @NonNull
    public final TextView completeCountText;
    @NonNull
    public final RelativeLayout redEnvelopeLayout;
    @NonNull
    public final RelativeLayout collectLayout;
    @NonNull
    public final RelativeLayout customerLayout;
    @NonNull
    public final RelativeLayout agentWebLayout;
    @NonNull
    public final RelativeLayout investmentLayout;
    @NonNull
    public final RelativeLayout aboutLayout;
    @NonNull
    public final RelativeLayout settingLayout;
    @NonNull
    public final RecyclerView menuList;
    // listeners, source ids 1 to 13 as dispatched in _internalCallbackOnClick
    @NonNull
    public final View.OnClickListener[] mCallbacks = new View.OnClickListener[14];

    public long mDirtyFlags = -1L;

    public FragmentMyPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 slots: index 0 is the root, 1 to 19 are tagged views and 20 to 33 are the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    /**
     * The superclass constructor takes the id views and the tagged views at indices 1 and 2, and
     * the other tagged views, at 0 and 3 to 19, are kept in fields of this class.
     */
    public FragmentMyPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 LiveData slots: 0 userInfo, 1 statistics, 2 grabRedEnvelopeEnabled, 3 menuItems.
        super(bindingComponent, root, 4
                , (CircleImageView) bindings[1], (FrameLayout) bindings[33], (ImageView) bindings[23]
                , (ImageView) bindings[24], (ImageView) bindings[30], (ImageView) bindings[26]
                , (ImageView) bindings[22], (ImageView) bindings[32], (ImageView) bindings[28]
                , (ImageView) bindings[29], (ImageView) bindings[25], (ImageView) bindings[20]
                , (ImageView) bindings[21], (ImageView) bindings[31], (ImageView) bindings[27]
                , (LinearLayout) bindings[2]);
        // Each tag is cleared once its view is stored, which releases the marker that mapBindings
        // used to locate it.
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.headImage.setTag(null);
        this.userInfoLayout.setTag(null);
        this.userNameText = (TextView) bindings[3];
        this.userNameText.setTag(null);
        this.introduceText = (TextView) bindings[4];
        this.introduceText.setTag(null);
        this.allProgressText = (TextView) bindings[5];
        this.allProgressText.setTag(null);
        this.applyLayout = (LinearLayout) bindings[6];
        this.applyLayout.setTag(null);
        this.applyCountText = (TextView) bindings[7];
        this.applyCountText.setTag(null);
        this.hireLayout = (LinearLayout) bindings[8];
        this.hireLayout.setTag(null);
        this.hireCountText = (TextView) bindings[9];
        this.hireCountText.setTag(null);
        this.completeLayout = (LinearLayout) bindings[10];
        this.completeLayout.setTag(null);
        this.completeCountText = (TextView) bindings[11];
        this.completeCountText.setTag(null);
        this.redEnvelopeLayout = (RelativeLayout) bindings[12];
        this.redEnvelopeLayout.setTag(null);
        this.collectLayout = (RelativeLayout) bindings[13];
        this.collectLayout.setTag(null);
        this.customerLayout = (RelativeLayout) bindings[14];
        this.customerLayout.setTag(null);
        this.agentWebLayout = (RelativeLayout) bindings[15];
        this.agentWebLayout.setTag(null);
        this.investmentLayout = (RelativeLayout) bindings[16];
        this.investmentLayout.setTag(null);
        this.aboutLayout = (RelativeLayout) bindings[17];
        this.aboutLayout.setTag(null);
        this.settingLayout = (RelativeLayout) bindings[18];
        this.settingLayout.setTag(null);
        this.menuList = (RecyclerView) bindings[19];
        this.menuList.setTag(null);
        setRootTag(root);
        // The loop starts at 1, so index 0 stays null and each array index equals the
        // ClickCallback source id.
        for (int i = 1; i < mCallbacks.length; i++) {
            mCallbacks[i] = new ClickCallback(this, i);
        }
        // This requests the first full pass, which attaches the listeners and reads all four
        // LiveData fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x80, so one full pass refreshes
                // every view.
                mDirtyFlags = 0x80L;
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
        // Each id matches the one its setter passes to notifyPropertyChanged, and an unknown id
        // returns false so the caller learns that this layout has no such variable.
        if (10 == variableId) {
            setViewModel((MyPageViewModle) variable);
        }
        else if (7 == variableId) {
            setClickProxy((MyPageFragment.MenuClickHandler) variable);
        }
        else if (1 == variableId) {
            setAdapter((MyAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyPageViewModle ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 appears in every LiveData mask, so a new view model makes the next pass read
            // all four fields again and move each observer to the new LiveData, or drop it if the
            // model is null.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setClickProxy(@Nullable MyPageFragment.MenuClickHandler ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // Read at click time only.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable MyAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x40 is tested by the 0xc0 and 0xd8 masks.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes (fieldId 0) from slots 0 to 3 are accepted, and anything else
        // reports no change.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 3) {
            return false;
        }
        // Example: menuItems posts a new list, slot 3 sets 0x8, and the next pass matches only the
        // 0x98 and 0xd8 masks, so only the menu list is submitted again.
        synchronized(this) {
            // slot 0 -> 0x1, 1 -> 0x2, 2 -> 0x4, 3 -> 0x8
            mDirtyFlags |= 1L << localFieldId;
        }
        // Returning true tells the library that the binding is dirty, so a pass gets scheduled.
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits in one locked step lets a change that arrives during
            // this pass set new bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The null and false defaults below are what the views receive when any step of a read
        // chain is null.
        MyPageViewModle viewModel = mViewModel;
        MyAdapter adapter = mAdapter;
        MutableLiveData<User> viewModelUserInfo = null;
        User viewModelUserInfoGetValue = null;
        String viewModelUserInfoAvatar = null;
        String viewModelUserInfoUserName = null;
        MutableLiveData<StatisticalProgressBean> viewModelStatistics = null;
        StatisticalProgressBean viewModelStatisticsGetValue = null;
        String applyCount = null;
        String hireCount = null;
        String completeCount = null;
        MutableLiveData<Boolean> viewModelGrabRedEnvelopeEnabled = null;
        boolean grabRedEnvelopeEnabled = false;
        MutableLiveData<ArrayList<ItemMy>> viewModelMenuItems = null;
        ArrayList<ItemMy> viewModelMenuItemsGetValue = null;

        // 0x91 is a full rebind, a new view model or a userInfo change.
        if ((dirtyFlags & 0x91L) != 0) {
            if (viewModel != null) {
                // read viewModel.userInfo
                viewModelUserInfo = viewModel.userInfo;
            }
            // A null argument removes the slot-0 observer, for example when the view model is
            // null.
            updateLiveDataRegistration(0, viewModelUserInfo);
            if (viewModelUserInfo != null) {
                viewModelUserInfoGetValue = viewModelUserInfo.getValue();
            }
            // Without a user, the avatar and the name stay null and are still passed to the views
            // below.
            if (viewModelUserInfoGetValue != null) {
                viewModelUserInfoAvatar = viewModelUserInfoGetValue.avatar;
                viewModelUserInfoUserName = viewModelUserInfoGetValue.userName;
            }
        }
        // 0x92 is a full rebind, a new view model or a statistics change.
        if ((dirtyFlags & 0x92L) != 0) {
            if (viewModel != null) {
                // read viewModel.statistics
                viewModelStatistics = viewModel.statistics;
            }
            updateLiveDataRegistration(1, viewModelStatistics);
            if (viewModelStatistics != null) {
                viewModelStatisticsGetValue = viewModelStatistics.getValue();
            }
            if (viewModelStatisticsGetValue != null) {
                // Each count is turned into its text form, so a numeric count of 3 gives "3"; with
                // no statistics value, all three stay null.
                applyCount = String.valueOf(viewModelStatisticsGetValue.applyCount);
                hireCount = String.valueOf(viewModelStatisticsGetValue.hireCount);
                completeCount = String.valueOf(viewModelStatisticsGetValue.completeCount);
            }
        }
        // 0x94 is a full rebind, a new view model or a grabRedEnvelopeEnabled change.
        if ((dirtyFlags & 0x94L) != 0) {
            if (viewModel != null) {
                // read viewModel.grabRedEnvelopeEnabled
                viewModelGrabRedEnvelopeEnabled = viewModel.grabRedEnvelopeEnabled;
            }
            updateLiveDataRegistration(2, viewModelGrabRedEnvelopeEnabled);
            if (viewModelGrabRedEnvelopeEnabled != null) {
                // safeUnbox maps a null Boolean to false, and a missing LiveData also leaves the
                // flag false, so the red-envelope row is passed false in both cases.
                grabRedEnvelopeEnabled = safeUnbox(viewModelGrabRedEnvelopeEnabled.getValue());
            }
        }
        // 0x98 is a full rebind, a new view model or a menuItems change.
        if ((dirtyFlags & 0x98L) != 0) {
            if (viewModel != null) {
                // read viewModel.menuItems
                viewModelMenuItems = viewModel.menuItems;
            }
            updateLiveDataRegistration(3, viewModelMenuItems);
            if (viewModelMenuItems != null) {
                viewModelMenuItemsGetValue = viewModelMenuItems.getValue();
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The callbacks never change after construction, so only the full pass attaches them.
            this.headImage.setOnClickListener(mCallbacks[1]);
            this.userInfoLayout.setOnClickListener(mCallbacks[2]);
            this.allProgressText.setOnClickListener(mCallbacks[3]);
            this.applyLayout.setOnClickListener(mCallbacks[4]);
            this.hireLayout.setOnClickListener(mCallbacks[5]);
            this.completeLayout.setOnClickListener(mCallbacks[6]);
            this.redEnvelopeLayout.setOnClickListener(mCallbacks[7]);
            this.collectLayout.setOnClickListener(mCallbacks[8]);
            this.customerLayout.setOnClickListener(mCallbacks[9]);
            this.agentWebLayout.setOnClickListener(mCallbacks[10]);
            this.investmentLayout.setOnClickListener(mCallbacks[11]);
            this.aboutLayout.setOnClickListener(mCallbacks[12]);
            this.settingLayout.setOnClickListener(mCallbacks[13]);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // These three run under the same 0x91 mask as the userInfo read, and setIntroduce
            // receives the whole User, which may be null.
            ImageBindings.loadUserCircleImage(this.headImage, viewModelUserInfoAvatar);
            TextViewBindingAdapter.setText(this.userNameText, viewModelUserInfoUserName);
            ViewBindings.setIntroduce(this.introduceText, viewModelUserInfoGetValue);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            // All three counts are updated together under 0x92 from one statistics value.
            TextViewBindingAdapter.setText(this.applyCountText, applyCount);
            TextViewBindingAdapter.setText(this.hireCountText, hireCount);
            TextViewBindingAdapter.setText(this.completeCountText, completeCount);
        }
        if ((dirtyFlags & 0x94L) != 0) {
            // This runs under the same 0x94 mask as the read, so the row always receives the flag
            // just read.
            ViewBindings.setVisible(this.redEnvelopeLayout, grabRedEnvelopeEnabled);
        }
        // The adapter is attached before the list is submitted.
        if ((dirtyFlags & 0xc0L) != 0) {
            // 0xc0 is a full rebind or a new adapter.
            ViewBindings.setBaseAdapter(this.menuList, adapter);
        }
        if ((dirtyFlags & 0xd8L) != 0) {
            // 0xd8 is a full rebind, a new adapter, a new view model or a menuItems change; the
            // list passed is null when there is no view model, no LiveData or no value.
            ViewBindings.submitDataList(this.menuList, viewModelMenuItemsGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The proxy is copied once so every branch uses the same handler even if setClickProxy
        // runs meanwhile; when none is set, the click is dropped.
        MyPageFragment.MenuClickHandler clickProxy = mClickProxy;
        if (clickProxy == null) {
            return;
        }
        // Source ids follow the listener order in executeBindings: 1 is headImage, 2 is
        // userInfoLayout, 3 to 6 are the progress views and 7 to 13 are the menu rows; an id
        // outside 1 to 13 does nothing.
        switch(sourceId) {
            case 1:
                clickProxy.onUserInfoClick();
                break;
            case 2:
                clickProxy.onAccountClick();
                break;
            case 3:
                // Sources 3 to 6 share one handler method and differ only in the index passed:
                // allProgressText passes 0, applyLayout 1, hireLayout 2 and completeLayout 3.
                clickProxy.onJobProgressClick(0);
                break;
            case 4:
                clickProxy.onJobProgressClick(1);
                break;
            case 5:
                clickProxy.onJobProgressClick(2);
                break;
            case 6:
                clickProxy.onJobProgressClick(3);
                break;
            case 7:
                clickProxy.onRedEnvelopeClick();
                break;
            case 8:
                clickProxy.onCollectClick();
                break;
            case 9:
                clickProxy.onCustomerClick();
                break;
            case 10:
                clickProxy.onAgentWebClick();
                break;
            case 11:
                clickProxy.onInvestmentClick();
                break;
            case 12:
                clickProxy.onAboutClick();
                break;
            case 13:
                clickProxy.onSettingClick();
                break;
        }
    }
}
