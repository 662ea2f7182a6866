/*
 * Binds the settings page to a SettingViewModel and a SettingActivity.MenuClickHandler. A new
 * value in the model's cacheSize LiveData, or a new model, marks a bit in mDirtyFlags;
 * executeBindings then re-observes the LiveData and writes the size into mboundView9. The ten
 * clickable rows get their listeners once, on the full pass after construction, and each forwards
 * a fixed source id to _internalCallbackOnClick, which reads the handler only when clicked.
 */
package com.jaltatec.deam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.jaltatec.deam.R;
import com.jaltatec.deam.ui.page.setting.SettingActivity;
import com.jaltatec.deam.ui.page.setting.SettingViewModel;

import callback.ClickCallback;

/**
 * Concrete binding for activity_setting: the cache size, the eye-care switch (found by id; the
 * page drives it), and one click per menu entry of the handler.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding implements ClickCallback.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the switch is found by id, at slot 12 after the tagged views 0 to 11, giving the 13
        // slots that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivGoEyeCareSettings4, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;
    @NonNull
    public final android.widget.TextView mboundView10;
    @NonNull
    public final android.widget.TextView mboundView11;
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

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The base class receives the switch and null for its eleven other view fields, so those
     * fields stay null in this binding.
     */
    public ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 LiveData slot (0); the decorative arrows, bars and the version text are not in the layout.
        super(bindingComponent, root, 1
            , (com.suke.widget.SwitchButton) bindings[12]
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            );
        // Rows 1 to 11 are TextViews; all but mboundView9 get a click listener, and mboundView9
        // shows the cache size.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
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
        // Called last so the full pass it schedules finds every callback already built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-pass bit 0x8, which lies inside both masks that
                // executeBindings tests.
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
        // Id 8 is the click handler and 10 the view model; other ids return false and set nothing.
        boolean variableSet = true;
        if (8 == variableId) {
            setClickHandler((SettingActivity.MenuClickHandler) variable);
        }
        else if (10 == variableId) {
            setViewModel((SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable SettingActivity.MenuClickHandler ClickHandler) {
        // Bit 0x2 lies outside the 0xD mask, so a new handler alone rebinds nothing; it takes
        // effect at the next click because clicks read mClickHandler then.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SettingViewModel ViewModel) {
        // Bit 0x4 makes the next pass observe the new model's cacheSize in slot 0 and show its
        // value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model's LiveData (see the flag mapping); a new value (fieldId 0)
        // marks its flag.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared in one locked step, so a change made during this pass
        // schedules a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local so the whole pass works on the same object even if
        // setViewModel runs meanwhile.
        SettingViewModel viewModel = mViewModel;
        MutableLiveData<String> viewModelCacheSize = null;
        String viewModelCacheSizeGetValue = null;

        // 0xD is 0x1 | 0x4 | 0x8: a new cache size, a new model or a full pass. For example,
        // setClickHandler alone leaves 0x2, and 0x2 & 0xD is 0, so this block is skipped.
        if ((dirtyFlags & 0xDL) != 0) {
                if (viewModel != null) {
                    // read viewModel.cacheSize
                    viewModelCacheSize = viewModel.cacheSize;
                }
                // Called even with a null model, so a previous model's cacheSize stops being
                // observed.
                updateLiveDataRegistration(0, viewModelCacheSize);
                if (viewModelCacheSize != null) {
                    viewModelCacheSizeGetValue = viewModelCacheSize.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
            this.mboundView8.setOnClickListener(mCallback8);
            // mboundView9 takes no listener, so callbacks 9 and 10 go to mboundView10 and
            // mboundView11.
            this.mboundView10.setOnClickListener(mCallback9);
            this.mboundView11.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0xDL) != 0) {
            // A null model or an unset cache size leaves the text null.
            TextViewBindingAdapter.setText(this.mboundView9, viewModelCacheSizeGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        SettingActivity.MenuClickHandler clickHandler = mClickHandler;
        // A click with no handler set is dropped.
        if (clickHandler == null) {
            return;
        }
        // Source ids follow the listener order above: 1 to 8 are mboundView1 to mboundView8, 9 is
        // mboundView10 and 10 is mboundView11; any other id matches no case and does nothing.
        switch(sourceId) {
            case 1:
                clickHandler.goBack();
                break;
            case 2:
                clickHandler.openContactInfo();
                break;
            case 3:
                clickHandler.openAccountSecurity();
                break;
            case 4:
                clickHandler.openChangePassword();
                break;
            case 5:
                clickHandler.openUserAgreement();
                break;
            case 6:
                clickHandler.openPrivacyPolicy();
                break;
            case 7:
                clickHandler.openAboutUs();
                break;
            case 8:
                clickHandler.checkUpdate();
                break;
            case 9:
                clickHandler.openCancelAccount();
                break;
            case 10:
                clickHandler.logout2();
                break;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.cacheSize
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
