/*
 * Tracks pending changes as bits and, on each executeBindings pass, pushes only the affected
 * values into the views. The view model's poolCount LiveData is observed in slot 0. A new value
 * sets bit 1 through onFieldChange and triggers another pass that rewrites tvGive's text. Clicks
 * on the image view go through a ClickCallback back into this class, which forwards them to the
 * current click handler.
 */
package com.jaltatec.deam.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.flyjingfish.searchanimviewlib.EraseImageView;
import com.flyjingfish.searchanimviewlib.ScratchCardLayout;
import com.jaltatec.deam.R;
import com.jaltatec.deam.ui.page.advertisement.AdvertisementViewModel;
import com.jaltatec.deam.ui.page.advertisement.GuagualeActivity;

import callback.ClickCallback;

/**
 * Dirty bits: 1 = poolCount value changed, 2 = click proxy, 4 = view model, 8 = full rebind.
 */
public class ActivityGuaLeBindingImpl extends ActivityGuaLeBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to the bindings-array slots that mapBindings fills: rlTop to 3, fl_give to 4
     * and eraseView to 5. Slots 0 to 2 hold content, the image view and tvGive, giving six slots
     * in all.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @Nullable
    public final View.OnClickListener mCallback1;
    public long mDirtyFlags = -1L;
    @NonNull
    public final ImageView imageView;

    static {
        sViewsWithIds.put(R.id.rlTop, 3);
        sViewsWithIds.put(R.id.fl_give, 4);
        sViewsWithIds.put(R.id.eraseView, 5);
    }

    public ActivityGuaLeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ActivityGuaLeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields, here the single poolCount LiveData in slot
        // 0.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[0]
            , (EraseImageView) bindings[5]
            , (ScratchCardLayout) bindings[4]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[2]
        );
        this.content.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.tvGive.setTag(null);
        setRootTag(root);
        // Callback id 1 is the only callback here, so _internalCallbackOnClick never inspects
        // sourceId.
        mCallback1 = new ClickCallback(this, 1);
        // Replaces the initial all-ones flags with 8, so the first pass attaches the click
        // listener and fills the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // variable ids: 8 = click proxy, 10 = view model
        if (8 == variableId) {
            setClickProxy((GuagualeActivity.ClickHandler) variable);
        } else if (10 == variableId) {
            setViewModel((AdvertisementViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickProxy(@Nullable GuagualeActivity.ClickHandler Clickproxy) {
        this.mClickProxy = Clickproxy;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        // Bit 2 matches neither mask in executeBindings (0xd and 0x8), so a new handler rebinds no
        // view. It still takes effect, because the click callback reads mClickProxy at click time.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Slot 0 is the poolCount registration made in executeBindings.
                return onCoinsCountChanged((MutableLiveData<String>) object, fieldId);
            }
        }
        return false;
    }

    public final boolean onCoinsCountChanged(MutableLiveData<String> DataCoinsCountTree, int fieldId) {
        // fieldId 0 means the whole LiveData value changed. Returning true tells ViewDataBinding
        // to schedule a rebind; any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable AdvertisementViewModel Data) {
        this.mViewModel = Data;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock means a change that arrives while views
        // update sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidXDatabindingViewDatabindingWhenNullStringGet = null;
        MutableLiveData<String> viewModelCoinsCountGet = null;
        AdvertisementViewModel viewModel = mViewModel;

        // 0xd covers bits 1, 4 and 8. For example, setViewModel leaves the flags at 4, and 4 & 0xd
        // = 4, so poolCount is read again. Meanwhile 4 & 0x8 = 0, so the listener is left alone.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.poolCount
                    viewModelCoinsCountGet = viewModel.poolCount;
                }
            // Moves slot 0's observer to the current poolCount, or drops it when there is no view
            // model. This way a LiveData from a replaced view model stops triggering rebinds.
            updateLiveDataRegistration(0, viewModelCoinsCountGet);

            if (viewModelCoinsCountGet != null) {
                // read viewModel.poolCount.getValue()
                androidXDatabindingViewDatabindingWhenNullStringGet = viewModelCoinsCountGet.getValue();
            }

                androidXDatabindingViewDatabindingWhenNullStringGet = androidXDatabindingViewDatabindingWhenNullStringGet+"金币";
        }
        // The listener object never changes, so only a full rebind needs to attach it.
        if ((dirtyFlags & 0x8L) != 0) {
            this.imageView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.tvGive, androidXDatabindingViewDatabindingWhenNullStringGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        GuagualeActivity.ClickHandler clickProxy = mClickProxy;
        if (clickProxy != null) {
            clickProxy.closeActivity();
        }
    }
}
