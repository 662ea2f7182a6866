/*
 * Keeps the name, contact and cooperation fields of an investment form in sync with the view
 * model's LiveData both ways and forwards back and submit clicks to a click handler. Setters and
 * LiveData callbacks set dirty bits and request a rebind. executeBindings later snapshots and
 * clears the bits and refreshes only the fields whose bits are set. The full pass also attaches
 * the click listeners and the text watchers. All three watchers share setTyped to write the typed
 * text back.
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
import com.jaltatec.deam.ui.page.investment.InvestmentActivity;
import com.jaltatec.deam.ui.page.investment.InvestmentViewModel;

import callback.ClickCallback;

/**
 * Dirty bits: 0x1 name, 0x2 contact, 0x4 cooperation (LiveData), 0x8 viewModel, 0x10 clickProxy,
 * 0x20 full rebind. The three EditTexts are two-way: typing sets the matching LiveData.
 */
public class ActivityInvestmentBindingImpl extends ActivityInvestmentBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // rlTop and llContent have ids but no binding tag; they are found by id into array slots 6
        // and 7 and handed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTop, 6);
        sViewsWithIds.put(R.id.llContent, 7);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final EditText nameEdit;
    @NonNull
    public final EditText contactEdit;
    @NonNull
    public final EditText cooperationEdit;
    @NonNull
    public final TextView submitText;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x20.
     */
    public long mDirtyFlags = -1L;

    // Inverse binding events: the typed text goes back into the view model.
    public final InverseBindingListener nameEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // With no view model, setTyped gets null and the typed text is dropped.
            setTyped(mViewModel == null ? null : mViewModel.name, nameEdit);
        }
    };
    public final InverseBindingListener contactEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            setTyped(mViewModel == null ? null : mViewModel.contact, contactEdit);
        }
    };
    public final InverseBindingListener cooperationEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            setTyped(mViewModel == null ? null : mViewModel.cooperation, cooperationEdit);
        }
    };

    public ActivityInvestmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: views tagged 0 to 5 plus the two found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ActivityInvestmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 LiveData slots: 0 name, 1 contact, 2 cooperation.
        super(bindingComponent, root, 3
                , (LinearLayout) bindings[7]
                , (RelativeLayout) bindings[6]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the binding tag leaves each mapped view with no tag.
        this.mboundView0.setTag(null);
        this.backImage = (ImageView) bindings[1];
        this.backImage.setTag(null);
        this.nameEdit = (EditText) bindings[2];
        this.nameEdit.setTag(null);
        this.contactEdit = (EditText) bindings[3];
        this.contactEdit.setTag(null);
        this.cooperationEdit = (EditText) bindings[4];
        this.cooperationEdit.setTag(null);
        this.submitText = (TextView) bindings[5];
        this.submitText.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 match the close and submit cases in _internalCallbackOnClick.
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        // Called last so the first pass sees all views and callbacks assigned.
        invalidateAll();
    }

    /**
     * getTextString reads the view's current text as a String; setValue notifies observers,
     * including this binding's own slot.
     */
    private static void setTyped(@Nullable MutableLiveData<String> field, TextView view) {
        if (field != null) {
            field.setValue(TextViewBindingAdapter.getTextString(view));
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending bits; 0x20 is in all three masks, so every field is
                // re-read.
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
        // Id 10 selects the view model and id 8 the click handler; any other id returns false.
        if (10 == variableId) {
            setViewModel((InvestmentViewModel) variable);
        }
        else if (8 == variableId) {
            setClickProxy((InvestmentActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InvestmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in all three masks, so a new view model re-reads and re-registers all three
            // LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setClickProxy(@Nullable InvestmentActivity.ClickHandler ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // Read at click time only.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-value change (fieldId 0) on slots 0 to 2 counts; anything else reports no
        // change.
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
        // Snapshot and clear under the lock, so changes arriving during this pass set new bits for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InvestmentViewModel viewModel = mViewModel;
        MutableLiveData<String> viewModelName = null;
        MutableLiveData<String> viewModelContact = null;
        MutableLiveData<String> viewModelCooperation = null;
        String viewModelNameGetValue = null;
        String viewModelContactGetValue = null;
        String viewModelCooperationGetValue = null;

        // 0x29 is full rebind (0x20), new view model (0x8) or name changed (0x1); for example, a
        // contact update sets only 0x2 and skips this block.
        if ((dirtyFlags & 0x29L) != 0) {
            if (viewModel != null) {
                // read viewModel.name
                viewModelName = viewModel.name;
            }
            // Runs even with a null view model, clearing slot 0 so an old LiveData stops reaching
            // this binding.
            updateLiveDataRegistration(0, viewModelName);
            if (viewModelName != null) {
                viewModelNameGetValue = viewModelName.getValue();
            }
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            if (viewModel != null) {
                // read viewModel.contact
                viewModelContact = viewModel.contact;
            }
            updateLiveDataRegistration(1, viewModelContact);
            if (viewModelContact != null) {
                viewModelContactGetValue = viewModelContact.getValue();
            }
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            if (viewModel != null) {
                // read viewModel.cooperation
                viewModelCooperation = viewModel.cooperation;
            }
            updateLiveDataRegistration(2, viewModelCooperation);
            if (viewModelCooperation != null) {
                viewModelCooperationGetValue = viewModelCooperation.getValue();
            }
        }
        // Only the full pass attaches listeners and watchers, so field updates do not reattach
        // them.
        if ((dirtyFlags & 0x20L) != 0) {
            this.backImage.setOnClickListener(mCallback1);
            this.submitText.setOnClickListener(mCallback2);
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, nameEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.contactEdit, null, null, null, contactEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.cooperationEdit, null, null, null, cooperationEditandroidTextAttrChanged);
        }
        // setText leaves the field alone when it already shows the value, so typing is not reset.
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.nameEdit, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            TextViewBindingAdapter.setText(this.contactEdit, viewModelContactGetValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            TextViewBindingAdapter.setText(this.cooperationEdit, viewModelCooperationGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        InvestmentActivity.ClickHandler clickProxy = mClickProxy;
        // Without a handler every click is ignored.
        if (clickProxy == null) {
            return;
        }
        // Ids other than 1 and 2 do nothing.
        switch(sourceId) {
            case 1:
                clickProxy.onClose();
                break;
            case 2:
                clickProxy.onSubmit();
                break;
        }
    }
}
