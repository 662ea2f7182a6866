/*
 * Binds the add user information screen: the title comes from nickname, the label from userName,
 * and the edit box takes its hint from cityName and its text two-way from birthDate, with back and
 * submit clicks going to the handler. The view model feeds the views through four observed
 * LiveData slots. The edit box feeds birthDate back through an inverse listener, so a typed value
 * goes through the LiveData and returns to the same box. Setters and LiveData events only set
 * dirty bits; executeBindings takes and clears them and updates just the views they cover.
 */
package com.jaltatec.deam.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.jaltatec.deam.R;
import com.jaltatec.deam.ui.page.information.AddUserInforActivity;
import com.jaltatec.deam.ui.page.information.UserInformationViewModel;

import callback.ClickCallback;

/**
 * Dirty bits: 0x1 nickname (title), 0x2 userName (label), 0x4 cityName (hint), 0x8 birthDate (the
 * edited value, two-way), 0x10 viewModel, 0x20 clickHandler, 0x40 full rebind.
 */
public class ActivityAddUserInformationBindingImpl extends ActivityAddUserInformationBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes; topBar and topLayout are found by id and go into slots 6 and 7,
        // after the six tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 6);
        sViewsWithIds.put(R.id.topLayout, 7);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView submitText;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final EditText valueEdit;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x40.
     */
    public long mDirtyFlags = -1L;

    // Inverse binding event: the typed text goes back into viewModel.birthDate.
    public final InverseBindingListener valueEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change once the full rebind has installed the listener as a text
            // watcher; with a null view model, the typed text is not stored anywhere.
            UserInformationViewModel viewModel = ActivityAddUserInformationBindingImpl.this.viewModel;
            if (viewModel != null) {
                // Setting the LiveData fires slot 3, which sets bit 0x8, and the next pass writes
                // the same text back; TextViewBindingAdapter.setText skips text equal to what the
                // box already holds, so the round trip stops there.
                viewModel.birthDate.setValue(TextViewBindingAdapter.getTextString(valueEdit));
            }
        }
    };

    public ActivityAddUserInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root, 1 back, 2 title, 3 submit, 4 label, 5 the edit box, and 6
        // and 7 the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ActivityAddUserInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 LiveData slots: 0 nickname, 1 userName, 2 cityName, 3 birthDate.
        super(bindingComponent, root, 4
                , (LinearLayout) bindings[7]
                , (RelativeLayout) bindings[6]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.backImage = (ImageView) bindings[1];
        this.backImage.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.submitText = (TextView) bindings[3];
        this.submitText.setTag(null);
        this.labelText = (TextView) bindings[4];
        this.labelText.setTag(null);
        this.valueEdit = (EditText) bindings[5];
        this.valueEdit.setTag(null);
        setRootTag(root);
        // Source id 1 is back and 2 is submit in _internalCallbackOnClick.
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Each of the four value masks includes 0x40, so this one bit refreshes every
                // bound view.
                mDirtyFlags = 0x40L;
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
        if (10 == variableId) {
            setViewModel((UserInformationViewModel) variable);
        }
        else if (8 == variableId) {
            setClickHandler((AddUserInforActivity.UserInfoHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is in all four masks, so a new view model rereads all four LiveData fields and
     * moves every observer to them.
     */
    @Override
    public void setViewModel(@Nullable UserInformationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable AddUserInforActivity.UserInfoHandler ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // Read at click time only.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Refuses property ids other than 0 and slots outside 0 to 3, returning false so that no
        // rebind follows.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 3) {
            return false;
        }
        synchronized(this) {
            // slot 0 -> 0x1, 1 -> 0x2, 2 -> 0x4, 3 -> 0x8
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are cleared under the lock, so a change made during this pass sets a new
            // bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserInformationViewModel viewModel = this.viewModel;
        MutableLiveData<String> viewModelNickname = null;
        MutableLiveData<String> viewModelUserName = null;
        MutableLiveData<String> viewModelCityName = null;
        MutableLiveData<String> viewModelBirthDate = null;
        String viewModelNicknameGetValue = null;
        String viewModelUserNameGetValue = null;
        String viewModelCityNameGetValue = null;
        String viewModelBirthDateGetValue = null;

        // Each mask is 0x40 | 0x10 plus one slot bit: 0x51 for nickname, 0x52 for userName, 0x54
        // for cityName and 0x58 for birthDate. Example: typing sets 0x8, only 0x58 matches it, so
        // only the edit box text is set again.
        if ((dirtyFlags & 0x51L) != 0) {
            if (viewModel != null) {
                // read viewModel.nickname
                viewModelNickname = viewModel.nickname;
            }
            // Passing null here, as happens with a null view model, clears the slot's earlier
            // observer.
            updateLiveDataRegistration(0, viewModelNickname);
            if (viewModelNickname != null) {
                viewModelNicknameGetValue = viewModelNickname.getValue();
            }
        }
        if ((dirtyFlags & 0x52L) != 0) {
            if (viewModel != null) {
                // read viewModel.userName
                viewModelUserName = viewModel.userName;
            }
            updateLiveDataRegistration(1, viewModelUserName);
            if (viewModelUserName != null) {
                viewModelUserNameGetValue = viewModelUserName.getValue();
            }
        }
        if ((dirtyFlags & 0x54L) != 0) {
            if (viewModel != null) {
                // read viewModel.cityName
                viewModelCityName = viewModel.cityName;
            }
            updateLiveDataRegistration(2, viewModelCityName);
            if (viewModelCityName != null) {
                viewModelCityNameGetValue = viewModelCityName.getValue();
            }
        }
        if ((dirtyFlags & 0x58L) != 0) {
            if (viewModel != null) {
                // read viewModel.birthDate
                viewModelBirthDate = viewModel.birthDate;
            }
            updateLiveDataRegistration(3, viewModelBirthDate);
            if (viewModelBirthDate != null) {
                viewModelBirthDateGetValue = viewModelBirthDate.getValue();
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            this.backImage.setOnClickListener(mCallback1);
            this.submitText.setOnClickListener(mCallback2);
            // The three nulls mean no before, on or after text change callbacks; only the inverse
            // listener is attached, and only on a full rebind.
            TextViewBindingAdapter.setTextWatcher(this.valueEdit, null, null, null, valueEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelNicknameGetValue);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, viewModelUserNameGetValue);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            // The hint is set directly, so a null cityName clears it.
            this.valueEdit.setHint(viewModelCityNameGetValue);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            // A null birthDate leaves an empty box, which then shows the cityName hint.
            TextViewBindingAdapter.setText(this.valueEdit, viewModelBirthDateGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        AddUserInforActivity.UserInfoHandler clickHandler = this.clickHandler;
        // Clicks that arrive before a handler is set are dropped.
        if (clickHandler == null) {
            return;
        }
        switch(sourceId) {
            case 1:
                clickHandler.back();
                break;
            case 2:
                clickHandler.submit();
                break;
        }
    }
}
