/*
 * Binds the qualification screen: a title from the view model's nickname, six degree rows whose
 * check icons follow the integer age LiveData, and back, submit and row clicks routed to the click
 * handler. Views sit in arrays indexed by degree minus one, and click source ids 3 to 8 map onto
 * those rows. Setters and LiveData events only set dirty bits. executeBindings clears the bits and
 * refreshes only the views they cover.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.jaltatec.deam.R;
import com.jaltatec.deam.ui.page.information.AddQualificationActivity;
import com.jaltatec.deam.ui.page.information.UserInformationViewModel;

import app.binding.ImageBindings;
import callback.ClickCallback;

/**
 * Dirty bits: 0x1 nickname (title), 0x2 age (the selected degree 1 to 6), 0x4 viewModel,
 * 0x8 clickHandler, 0x10 full rebind. Rows 1 to 6 select the degree; the checked icon follows age.
 */
public class ActivityAddQualificationBindingImpl extends ActivityAddQualificationBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // With no includes, the only lookups are by id: topBar goes to slot 16 and topLayout to
        // slot 17, after the tagged views in slots 0 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 16);
        sViewsWithIds.put(R.id.topLayout, 17);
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
    // degree rows and their check icons, index = degree - 1
    @NonNull
    public final RelativeLayout[] degreeLayouts = new RelativeLayout[6];
    @NonNull
    public final ImageView[] degreeChecks = new ImageView[6];
    // listeners: 1 back, 2 submit, 3..8 degree 1..6
    @NonNull
    public final View.OnClickListener[] mCallbacks = new View.OnClickListener[9];

    public long mDirtyFlags = -1L;

    public ActivityAddQualificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: 0 is the root, 1 to 3 are back, title and submit, 4 to 9 are the degree
        // rows, 10 to 15 are their checks, and 16 and 17 are the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public ActivityAddQualificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 LiveData slots: 0 nickname, 1 age.
        super(bindingComponent, root, 2
                , (LinearLayout) bindings[17]
                , (RelativeLayout) bindings[16]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.backImage = (ImageView) bindings[1];
        this.backImage.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.submitText = (TextView) bindings[3];
        this.submitText.setTag(null);
        // Row i is bindings[4 + i] and its check is bindings[10 + i]; for degree 3, i is 2, so the
        // row is slot 6 and its check is slot 12.
        for (int i = 0; i < 6; i++) {
            degreeLayouts[i] = (RelativeLayout) bindings[4 + i];
            degreeLayouts[i].setTag(null);
            degreeChecks[i] = (ImageView) bindings[10 + i];
            degreeChecks[i].setTag(null);
        }
        setRootTag(root);
        // Starts at 1, so index 0 stays null; indexes 1 to 8 equal the source ids that
        // _internalCallbackOnClick receives.
        for (int i = 1; i < mCallbacks.length; i++) {
            mCallbacks[i] = new ClickCallback(this, i);
        }
        // Replaces the -1 start value with the full-rebind bit alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This bit is enough on its own, because both value masks, 0x15 and 0x16, include
                // 0x10.
                mDirtyFlags = 0x10L;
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
            setClickHandler((AddQualificationActivity.QualificationHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in both masks, so a new view model rereads both LiveData fields and moves both
     * observers to them.
     */
    @Override
    public void setViewModel(@Nullable UserInformationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable AddQualificationActivity.QualificationHandler ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // Read at click time only.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Refuses any property id other than 0 and any slot outside 0 and 1, returning false so
        // that no rebind is requested.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 1) {
            return false;
        }
        synchronized(this) {
            // slot 0 -> 0x1, 1 -> 0x2
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a change made during this pass
            // schedules a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserInformationViewModel viewModel = this.viewModel;
        MutableLiveData<String> viewModelNickname = null;
        MutableLiveData<Integer> viewModelAge = null;
        String viewModelNicknameGetValue = null;
        int viewModelAgeGetValue = 0;

        // 0x15 is 0x10 | 0x4 | 0x1. Example: a new nickname value sets 0x1, so this block and the
        // title update run, while 0x1 & 0x16 = 0 leaves the check icons alone.
        if ((dirtyFlags & 0x15L) != 0) {
            if (viewModel != null) {
                // read viewModel.nickname
                viewModelNickname = viewModel.nickname;
            }
            // Called even when the view model is null; passing null clears the slot's earlier
            // observer.
            updateLiveDataRegistration(0, viewModelNickname);
            if (viewModelNickname != null) {
                viewModelNicknameGetValue = viewModelNickname.getValue();
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            if (viewModel != null) {
                // read viewModel.age
                viewModelAge = viewModel.age;
            }
            updateLiveDataRegistration(1, viewModelAge);
            if (viewModelAge != null) {
                // safeUnbox turns a null value into 0, which matches no row, so all six icons show
                // as empty.
                viewModelAgeGetValue = safeUnbox(viewModelAge.getValue());
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The handlers never change, so they are attached only on a full rebind.
            this.backImage.setOnClickListener(mCallbacks[1]);
            this.submitText.setOnClickListener(mCallbacks[2]);
            for (int i = 0; i < 6; i++) {
                degreeLayouts[i].setOnClickListener(mCallbacks[3 + i]);
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelNicknameGetValue);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // Example: an age of 4 gives 1 only at i = 3, which checks the fourth row; every other
            // row gets 0.
            for (int i = 0; i < 6; i++) {
                // 1 shows the checked box, 0 the empty one
                ImageBindings.setSexSelectImage(degreeChecks[i], viewModelAgeGetValue == i + 1 ? 1 : 0);
            }
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        AddQualificationActivity.QualificationHandler clickHandler = this.clickHandler;
        // Clicks that arrive while no handler is set are ignored.
        if (clickHandler == null) {
            return;
        }
        if (sourceId == 1) {
            clickHandler.back();
        } else if (sourceId == 2) {
            clickHandler.submit();
        } else {
            // Source ids 3 to 8 become degrees 1 to 6; id 5 selects degree 3, the row whose icon
            // is degreeChecks[2].
            clickHandler.selectDegree(sourceId - 2);
        }
    }
}
