/*
 * Keeps the change-password screen's views in step with a ChangePasswordViewModel and passes two
 * clicks on to a ChangePasswordClicks handler. Setting the view model or the handler, or a new
 * value in any of the seven observed LiveData fields, ORs a bit into mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits under the object lock, and re-reads and
 * pushes only the values whose bits are set. Text typed into the three password fields flows back
 * through the inverse listeners, so those values run both ways.
 */
package com.jaltatec.deam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.jaltatec.deam.R;
import com.jaltatec.deam.ui.page.password.ChangePasswordActivity;
import com.jaltatec.deam.ui.page.password.ChangePasswordViewModel;

import callback.ClickCallback;

/**
 * Concrete binding for activity_change_password: the title, the old, new and confirmation
 * passwords two-way on the view model with their hints, the old-password row (found by id; the
 * page hides it when the account has no password yet), and the back and submit clicks.
 */
public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding implements ClickCallback.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the old-password row is found by id. Index 7 is its place in the bindings array,
        // and the constructor hands it to the superclass.
        sViewsWithIds.put(R.id.oldLayout, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 carries the back click (mCallback1) and mboundView2 shows titleText.
     */
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.EditText mboundView3;
    /**
     * mboundView3, 4 and 5 are the old, new and confirmation fields; each has a text LiveData and
     * a hint LiveData.
     */
    @NonNull
    public final android.widget.EditText mboundView4;
    @NonNull
    public final android.widget.EditText mboundView5;
    /**
     * mboundView6 carries the submit click (mCallback2).
     */
    @NonNull
    public final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    // inverse binding events
    public InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.oldPassword.setValue(mboundView3.getText())
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            ChangePasswordViewModel viewModel = mViewModel;
            // A null view model or field drops the edit. Writing the LiveData marks its slot
            // dirty, so a rebind follows and sets the same text back into the field. The library's
            // setText returns early when the text is unchanged, which ends the round trip and
            // leaves the cursor alone. setValue must run on the main thread, and text-change
            // callbacks arrive there.
            if (viewModel != null && viewModel.oldPassword != null) {
                viewModel.oldPassword.setValue(callbackArg_0);
            }
        }
    };
    /**
     * Same as the old-password listener, but it writes into newPassword, slot 3.
     */
    public InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.newPassword.setValue(mboundView4.getText())
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            ChangePasswordViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.newPassword != null) {
                viewModel.newPassword.setValue(callbackArg_0);
            }
        }
    };
    /**
     * Same again, for confirmPassword, slot 5.
     */
    public InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.confirmPassword.setValue(mboundView5.getText())
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            ChangePasswordViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.confirmPassword != null) {
                viewModel.confirmPassword.setValue(callbackArg_0);
            }
        }
    };

    public ActivityChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 8 entries: indices 0 to 6 for
        // the tagged views and 7 for the old-password row from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 LiveData slots (0-6); the bottom bar and the field labels are not in the layout.
        super(bindingComponent, root, 7
            , null
            , (android.widget.RelativeLayout) bindings[7]
            , null
            , null
            , null
            );
        // Each view's binding tag is cleared once the view is held in a field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so the library can look it up from there.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is bit 9, and every mask in executeBindings contains it (0x200 and 0x301
                // to 0x340). A full invalidation therefore rewires the listeners and re-reads
                // every field.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. No included layouts have to be asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 goes to the click handler and id 10 to the view model, matching the ids these
        // setters pass to notifyPropertyChanged. Any other id returns false, so the caller can
        // tell that the variable is not part of this layout.
        if (8 == variableId) {
            setClickHandler((ChangePasswordActivity.ChangePasswordClicks) variable);
        }
        else if (10 == variableId) {
            setViewModel((ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable ChangePasswordActivity.ChangePasswordClicks ClickHandler) {
        // Clicks read mClickHandler at the moment of the click, so a new handler takes effect
        // without any view being updated.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ChangePasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is in every LiveData mask, so a new view model moves all seven observer
            // registrations to its fields and re-reads them. With a null view model, every text
            // and hint is set to null.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0-6 are the view model's LiveData (see the flag mapping); a new value (fieldId 0)
        // marks its flag.
        if (localFieldId >= 0 && localFieldId < 7 && fieldId == 0) {
            synchronized(this) {
                    // Example: a new newPassword value arrives as slot 3 and sets 1L << 3 = 0x8,
                    // which only the 0x308 blocks test.
                    mDirtyFlags |= 1L << localFieldId;
            }
            // Returning true makes the library request a rebind. False means the event is ignored.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step matters: a change that lands during
        // this pass sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChangePasswordViewModel viewModel = mViewModel;
        MutableLiveData<String> viewModelTitleText = null;
        MutableLiveData<String> viewModelOldPassword = null;
        MutableLiveData<String> viewModelOldPasswordHint = null;
        MutableLiveData<String> viewModelNewPassword = null;
        MutableLiveData<String> viewModelNewPasswordHint = null;
        MutableLiveData<String> viewModelConfirmPassword = null;
        MutableLiveData<String> viewModelConfirmPasswordHint = null;
        String viewModelTitleTextGetValue = null;
        String viewModelOldPasswordGetValue = null;
        String viewModelOldPasswordHintGetValue = null;
        String viewModelNewPasswordGetValue = null;
        String viewModelNewPasswordHintGetValue = null;
        String viewModelConfirmPasswordGetValue = null;
        String viewModelConfirmPasswordHintGetValue = null;

        // Each block runs when its own bit, the view-model bit 0x100 or the full bit 0x200 is set.
        // For titleText that is 0x301 = 0x200 | 0x100 | 0x1.
        if ((dirtyFlags & 0x301L) != 0) {
                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.titleText;
                }
                // This runs even without a view model, so the observer on slot 0 moves to the new
                // LiveData or, when the value is null, is simply dropped.
                updateLiveDataRegistration(0, viewModelTitleText);
                if (viewModelTitleText != null) {
                    viewModelTitleTextGetValue = viewModelTitleText.getValue();
                }
        }

        // The same pattern repeats for slots 1 to 6, each mask being that slot's single bit plus
        // 0x300.
        if ((dirtyFlags & 0x302L) != 0) {
                if (viewModel != null) {
                    // read viewModel.oldPassword
                    viewModelOldPassword = viewModel.oldPassword;
                }
                updateLiveDataRegistration(1, viewModelOldPassword);
                if (viewModelOldPassword != null) {
                    viewModelOldPasswordGetValue = viewModelOldPassword.getValue();
                }
        }

        if ((dirtyFlags & 0x304L) != 0) {
                if (viewModel != null) {
                    // read viewModel.oldPasswordHint
                    viewModelOldPasswordHint = viewModel.oldPasswordHint;
                }
                updateLiveDataRegistration(2, viewModelOldPasswordHint);
                if (viewModelOldPasswordHint != null) {
                    viewModelOldPasswordHintGetValue = viewModelOldPasswordHint.getValue();
                }
        }

        if ((dirtyFlags & 0x308L) != 0) {
                if (viewModel != null) {
                    // read viewModel.newPassword
                    viewModelNewPassword = viewModel.newPassword;
                }
                updateLiveDataRegistration(3, viewModelNewPassword);
                if (viewModelNewPassword != null) {
                    viewModelNewPasswordGetValue = viewModelNewPassword.getValue();
                }
        }

        if ((dirtyFlags & 0x310L) != 0) {
                if (viewModel != null) {
                    // read viewModel.newPasswordHint
                    viewModelNewPasswordHint = viewModel.newPasswordHint;
                }
                updateLiveDataRegistration(4, viewModelNewPasswordHint);
                if (viewModelNewPasswordHint != null) {
                    viewModelNewPasswordHintGetValue = viewModelNewPasswordHint.getValue();
                }
        }

        if ((dirtyFlags & 0x320L) != 0) {
                if (viewModel != null) {
                    // read viewModel.confirmPassword
                    viewModelConfirmPassword = viewModel.confirmPassword;
                }
                updateLiveDataRegistration(5, viewModelConfirmPassword);
                if (viewModelConfirmPassword != null) {
                    viewModelConfirmPasswordGetValue = viewModelConfirmPassword.getValue();
                }
        }

        if ((dirtyFlags & 0x340L) != 0) {
                if (viewModel != null) {
                    // read viewModel.confirmPasswordHint
                    viewModelConfirmPasswordHint = viewModel.confirmPasswordHint;
                }
                updateLiveDataRegistration(6, viewModelConfirmPasswordHint);
                if (viewModelConfirmPasswordHint != null) {
                    viewModelConfirmPasswordHintGetValue = viewModelConfirmPasswordHint.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {
            // Listeners and watchers are attached only on a full pass. They read mClickHandler and
            // mViewModel when they fire, so later changes need no rewiring.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView6.setOnClickListener(mCallback2);
            // The three nulls mean there are no before-change, on-change or after-change
            // callbacks; only the inverse listener is attached.
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, mboundView4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, mboundView5androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleTextGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // The watchers are already attached here, so this setText also fires the inverse
            // listener. That writes the same value back, and the round trip stops at the next
            // rebind because the text is equal.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelOldPasswordGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // Hints are set directly on the field, and a null value leaves the field with no hint.
            this.mboundView3.setHint(viewModelOldPasswordHintGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelNewPasswordGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            this.mboundView4.setHint(viewModelNewPasswordHintGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelConfirmPasswordGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            this.mboundView5.setHint(viewModelConfirmPasswordHintGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        ChangePasswordActivity.ChangePasswordClicks clickHandler = mClickHandler;
        // A null handler ignores the click. The local copy keeps the null check and the call on
        // the same object even if the field is replaced in between.
        if (clickHandler == null) {
            return;
        }
        // sourceId is the number given to ClickCallback in the constructor. Any other id does
        // nothing.
        switch(sourceId) {
            case 1:
                clickHandler.onBackClick();
                break;
            case 2:
                clickHandler.onSubmitClick();
                break;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleText
        flag 1 (0x2L): viewModel.oldPassword
        flag 2 (0x4L): viewModel.oldPasswordHint
        flag 3 (0x8L): viewModel.newPassword
        flag 4 (0x10L): viewModel.newPasswordHint
        flag 5 (0x20L): viewModel.confirmPassword
        flag 6 (0x40L): viewModel.confirmPasswordHint
        flag 7 (0x80L): clickHandler
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
