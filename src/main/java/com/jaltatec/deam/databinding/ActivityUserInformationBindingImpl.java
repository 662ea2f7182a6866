/*
 * Keeps the user information screen in step with a UserInformationViewModel and forwards its taps
 * to a UserInformaitonActivity.UserInfoActions. Three LiveData fields of the view model (user,
 * isGenderZero and hasComputer) are watched through slots 0 to 2. A change there, or a new view
 * model, ORs a bit into mDirtyFlags and requests a rebind. executeBindings takes and clears the
 * bits and re-reads only the groups whose mask matches. It then refills the profile fields from
 * the User and sets the value passed to each option pair's colour adapter. The ten clickable views
 * share ClickCallback objects that return through _internalCallbackOnClick, where the current
 * clickProxy is looked up on each tap.
 */
package com.jaltatec.deam.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.jaltatec.deam.R;
import com.jaltatec.deam.db.entity.User;
import com.jaltatec.deam.ui.page.information.UserInformaitonActivity;
import com.jaltatec.deam.ui.page.information.UserInformationViewModel;
import com.jaltatec.deam.view.widget.CircleImageView;

import app.binding.ImageBindings;
import app.binding.TextViewBindingAdapters;
import app.binding.ViewBindingAdapters;
import callback.ClickCallback;

/**
 * Dirty bits: 0x1 user, 0x2 isGenderZero, 0x4 hasComputer (LiveData), 0x8 viewModel,
 * 0x10 clickProxy, 0x20 full rebind. The root is clLayout, the anchor of the photo notice.
 */
public class ActivityUserInformationBindingImpl extends ActivityUserInformationBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no expression, stored at indices 17 to 24 of the 25-slot bindings
        // array; the tagged views use indices 0 to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivGotoa, 17);
        sViewsWithIds.put(R.id.ivGotoe, 18);
        sViewsWithIds.put(R.id.ivGotof, 19);
        sViewsWithIds.put(R.id.ivGotog, 20);
        sViewsWithIds.put(R.id.llTopView, 21);
        sViewsWithIds.put(R.id.rlTop, 22);
        sViewsWithIds.put(R.id.tvSex, 23);
        sViewsWithIds.put(R.id.tvWin, 24);
    }
    // views
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final RelativeLayout avatarLayout;
    @NonNull
    public final RelativeLayout nameLayout;
    @NonNull
    public final TextView maleText;
    @NonNull
    public final TextView femaleText;
    @NonNull
    public final TextView computerYesText;
    @NonNull
    public final TextView computerNoText;
    @NonNull
    public final RelativeLayout educationLayout;
    @NonNull
    public final RelativeLayout birthdayLayout;
    @NonNull
    public final RelativeLayout cityLayout;
    // listeners, source ids 1 to 10 as dispatched in _internalCallbackOnClick
    @NonNull
    public final View.OnClickListener[] mCallbacks = new View.OnClickListener[11];

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x20, the bit that
     * every mask in executeBindings includes.
     */
    public long mDirtyFlags = -1L;

    public ActivityUserInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    public ActivityUserInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 LiveData slots: 0 user, 1 isGenderZero, 2 hasComputer.
        super(bindingComponent, root, 3
                , (ConstraintLayout) bindings[0], (ImageView) bindings[17], (ImageView) bindings[18]
                , (ImageView) bindings[19], (ImageView) bindings[20], (TextView) bindings[14]
                , (CircleImageView) bindings[3], (TextView) bindings[5], (TextView) bindings[11]
                , (TextView) bindings[13], (TextView) bindings[16], (LinearLayout) bindings[21]
                , (RelativeLayout) bindings[22], (TextView) bindings[23], (TextView) bindings[24]);
        this.clLayout.setTag(null);
        this.backImage = (ImageView) bindings[1];
        this.backImage.setTag(null);
        this.avatarLayout = (RelativeLayout) bindings[2];
        this.avatarLayout.setTag(null);
        this.ivRightTitlea.setTag(null);
        this.nameLayout = (RelativeLayout) bindings[4];
        this.nameLayout.setTag(null);
        this.ivRightTitleb.setTag(null);
        this.maleText = (TextView) bindings[6];
        this.maleText.setTag(null);
        this.femaleText = (TextView) bindings[7];
        this.femaleText.setTag(null);
        this.computerYesText = (TextView) bindings[8];
        this.computerYesText.setTag(null);
        this.computerNoText = (TextView) bindings[9];
        this.computerNoText.setTag(null);
        this.educationLayout = (RelativeLayout) bindings[10];
        this.educationLayout.setTag(null);
        this.ivRightTitlee.setTag(null);
        this.birthdayLayout = (RelativeLayout) bindings[12];
        this.birthdayLayout.setTag(null);
        this.ivRightTitlef.setTag(null);
        this.ivRightAge.setTag(null);
        this.cityLayout = (RelativeLayout) bindings[15];
        this.cityLayout.setTag(null);
        this.ivRightTitleg.setTag(null);
        setRootTag(root);
        // Starts at 1, so each ClickCallback carries the same number as its array index and as its
        // case in _internalCallbackOnClick.
        for (int i = 1; i < mCallbacks.length; i++) {
            mCallbacks[i] = new ClickCallback(this, i);
        }
        // Runs last, so the first pass finds every callback already built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone triggers every group, because 0x29, 0x2a and 0x2c all contain it.
                mDirtyFlags = 0x20L;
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
        // Only ids 10 and 8 are accepted; any other id returns false and changes nothing.
        if (10 == variableId) {
            setViewModel((UserInformationViewModel) variable);
        }
        else if (8 == variableId) {
            setClickProxy((UserInformaitonActivity.UserInfoActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UserInformationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        // The 0x8 bit is in all three LiveData masks, so a new view model re-registers slots 0, 1
        // and 2 in the next pass.
        super.requestRebind();
    }

    @Override
    public void setClickProxy(@Nullable UserInformaitonActivity.UserInfoActions ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // Read at click time only.
            mDirtyFlags |= 0x10L;
        }
        // 0x10 matches none of 0x29, 0x2a, 0x2c or 0x20, so the pass this requests leaves every
        // view as it is.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Rejects any other field id and any slot outside 0 to 2 by returning false without
        // marking anything dirty; for example, slot 3 or fieldId 5 gives false.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized(this) {
            // slot 0 -> 0x1, 1 -> 0x2, 2 -> 0x4
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared together under the lock, so bits set while this pass runs wait for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserInformationViewModel viewModel = mViewModel;
        MutableLiveData<User> viewModelUser = null;
        User viewModelUserGetValue = null;
        String viewModelUserAvatar = null;
        String viewModelUserUserName = null;
        String viewModelUserEduDegree = null;
        String viewModelUserBirthDate = null;
        String viewModelUserCityName = null;
        int viewModelUserAge = 0;
        MutableLiveData<Boolean> viewModelIsGenderZero = null;
        boolean isGenderZero = false;
        MutableLiveData<Boolean> viewModelHasComputer = null;
        boolean hasComputer = false;

        // 0x29 = 0x1 user | 0x8 viewModel | 0x20 full. If only isGenderZero changed, the flags are
        // 0x2, and 0x2 & 0x29 = 0, so the user fields are not re-read.
        if ((dirtyFlags & 0x29L) != 0) {
            if (viewModel != null) {
                // read viewModel.user
                viewModelUser = viewModel.user;
            }
            // Runs even with no view model, so slot 0 follows whichever user LiveData the current
            // view model holds, or none.
            updateLiveDataRegistration(0, viewModelUser);
            if (viewModelUser != null) {
                viewModelUserGetValue = viewModelUser.getValue();
            }
            // With no User value every text stays null and age stays 0, and the adapters below
            // still receive those values.
            if (viewModelUserGetValue != null) {
                viewModelUserAvatar = viewModelUserGetValue.avatar;
                viewModelUserUserName = viewModelUserGetValue.userName;
                viewModelUserEduDegree = viewModelUserGetValue.eduDegree;
                viewModelUserBirthDate = viewModelUserGetValue.birthDate;
                viewModelUserCityName = viewModelUserGetValue.cityName;
                viewModelUserAge = viewModelUserGetValue.age;
            }
        }
        // 0x2a = 0x2 isGenderZero | 0x8 viewModel | 0x20 full.
        if ((dirtyFlags & 0x2aL) != 0) {
            if (viewModel != null) {
                // read viewModel.isGenderZero
                viewModelIsGenderZero = viewModel.isGenderZero;
            }
            updateLiveDataRegistration(1, viewModelIsGenderZero);
            if (viewModelIsGenderZero != null) {
                // A null Boolean unboxes to false.
                isGenderZero = safeUnbox(viewModelIsGenderZero.getValue());
            }
        }
        // 0x2c = 0x4 hasComputer | 0x8 viewModel | 0x20 full; it follows the same pattern for the
        // computer pair.
        if ((dirtyFlags & 0x2cL) != 0) {
            if (viewModel != null) {
                // read viewModel.hasComputer
                viewModelHasComputer = viewModel.hasComputer;
            }
            updateLiveDataRegistration(2, viewModelHasComputer);
            if (viewModelHasComputer != null) {
                hasComputer = safeUnbox(viewModelHasComputer.getValue());
            }
        }
        // The listener objects never change, so they are set only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            this.backImage.setOnClickListener(mCallbacks[1]);
            this.avatarLayout.setOnClickListener(mCallbacks[2]);
            this.nameLayout.setOnClickListener(mCallbacks[3]);
            this.maleText.setOnClickListener(mCallbacks[4]);
            this.femaleText.setOnClickListener(mCallbacks[5]);
            this.computerYesText.setOnClickListener(mCallbacks[6]);
            this.computerNoText.setOnClickListener(mCallbacks[7]);
            this.educationLayout.setOnClickListener(mCallbacks[8]);
            this.birthdayLayout.setOnClickListener(mCallbacks[9]);
            this.cityLayout.setOnClickListener(mCallbacks[10]);
        }
        // Uses the same mask as the read block, so the adapters run only when the user values were
        // just read; otherwise the null and 0 defaults would overwrite the screen.
        if ((dirtyFlags & 0x29L) != 0) {
            ImageBindings.loadUserCircleImage(this.ivRightTitlea, viewModelUserAvatar);
            TextViewBindingAdapter.setText(this.ivRightTitleb, viewModelUserUserName);
            TextViewBindingAdapters.bindEduDegree(this.ivRightTitlee, viewModelUserEduDegree);
            TextViewBindingAdapter.setText(this.ivRightTitlef, viewModelUserBirthDate);
            TextViewBindingAdapters.bindAge(this.ivRightAge, viewModelUserAge);
            TextViewBindingAdapter.setText(this.ivRightTitleg, viewModelUserCityName);
        }
        // The chosen option of each pair gets the highlighted background (value 1).
        if ((dirtyFlags & 0x2aL) != 0) {
            // Trace: isGenderZero true gives maleText 1 and femaleText 0; false, or a null value,
            // gives maleText 0 and femaleText 1, so exactly one of the pair gets 1.
            ViewBindingAdapters.bindSexViewNColor(this.maleText, isGenderZero ? 1 : 0);
            ViewBindingAdapters.bindSexViewNColor(this.femaleText, isGenderZero ? 0 : 1);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // The same rule applies here: hasComputer true gives computerYesText 1, and otherwise
            // computerNoText gets 1.
            ViewBindingAdapters.bindSexViewUColor(this.computerYesText, hasComputer ? 1 : 0);
            ViewBindingAdapters.bindSexViewUColor(this.computerNoText, hasComputer ? 0 : 1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Read once into a local, so the null check and the call below use the same object even if
        // setClickProxy runs in between.
        UserInformaitonActivity.UserInfoActions clickProxy = mClickProxy;
        if (clickProxy == null) {
            return;
        }
        // The ids follow the listener order in executeBindings. maleText (4) sends updateSex(0),
        // matching the isGenderZero case that gives maleText 1, and femaleText (5) sends 1.
        // computerYesText (6) sends true.
        switch(sourceId) {
            case 1:
                clickProxy.closeActivity();
                break;
            case 2:
                clickProxy.showPhotoPermissionDialog();
                break;
            case 3:
                clickProxy.openAddUserInfo();
                break;
            case 4:
                clickProxy.updateSex(0);
                break;
            case 5:
                clickProxy.updateSex(1);
                break;
            case 6:
                clickProxy.updateHasComputer(true);
                break;
            case 7:
                clickProxy.updateHasComputer(false);
                break;
            case 8:
                clickProxy.openAddQualification();
                break;
            case 9:
                clickProxy.openBirthdayPicker();
                break;
            case 10:
                clickProxy.selectCity();
                break;
        }
    }
}
