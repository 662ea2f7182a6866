/*
 * Binds a popup layout whose text shows a coin count from the view model and whose two image
 * buttons forward clicks to a click handler. Setting the view model or click handler, or a change
 * to the observed coin LiveData, sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the lock, then writes only the parts whose bits were
 * set. Both button listeners are built once in the constructor and read mClickProxy only when
 * clicked, so they always use the latest handler.
 */
package com.jaltatec.deam.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jaltatec.deam.R;
import com.jaltatec.deam.ui.page.advertisement.AdvertisementViewModel;
import com.jaltatec.deam.ui.page.advertisement.GuagualeActivity;

import callback.ClickCallback;

public class PopuwindowGugualeVidioBindingImpl extends PopuwindowGugualeVidioBinding implements ClickCallback.Listener {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ivBg has an id but no binding expression, so it is located by id and given slot 4 after
        // the four tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBg, 4);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView tvCoins;
    @NonNull
    public final ImageView btnLeft;
    @NonNull
    public final ImageView btnRight;
    // listeners
    @Nullable
    public final View.OnClickListener leftClickListener;
    @Nullable
    public final View.OnClickListener rightClickListener;

    public PopuwindowGugualeVidioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the inflated tree into a five-slot array: indexes 0 to 3 hold the tagged views and
        // index 4 holds ivBg.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public PopuwindowGugualeVidioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the coin LiveData at local id 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find this view; the same is done for each tagged view
        // below.
        this.rootLayout.setTag(null);
        this.tvCoins = (TextView) bindings[1];
        this.tvCoins.setTag(null);
        this.btnLeft = (ImageView) bindings[2];
        this.btnLeft.setTag(null);
        this.btnRight = (ImageView) bindings[3];
        this.btnRight.setTag(null);
        setRootTag(root);
        // listeners
        this.leftClickListener = new ClickCallback(this, 1);
        this.rightClickListener = new ClickCallback(this, 2);
        // Resets the all-ones start value to 0x8 alone, so the first executeBindings both sets the
        // text and attaches the listeners.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 10 is the view model and 8 is the click handler; any other id returns false
        // so the caller knows it was not set.
        if (10 == variableId) {
            setViewModel((AdvertisementViewModel) variable);
        }
        else if (8 == variableId) {
            setClickProxy((GuagualeActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AdvertisementViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0xb mask, so a new view model makes the next pass re-read
            // poolCount and move the LiveData registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setClickProxy(@Nullable GuagualeActivity.ClickHandler ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // Bit 0x4 is outside both masks in executeBindings, so a new handler triggers no view
            // writes; clicks pick it up through mClickProxy.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the poolCount LiveData registered in executeBindings.
                return onCoinsChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onCoinsChanged(MutableLiveData<String> ViewModelpoolCount, int fieldId) {
        // A fieldId of 0 means the whole value changed; other ids are ignored and return false.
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
        synchronized(this) {
            // Copy and clear under the lock, so changes made during this pass set fresh bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String javaLangStringCoins = null;
        AdvertisementViewModel viewModel = mViewModel;

        // 0xb is 0x1, 0x2 and 0x8 together: a new coin value, a new view model, or a full
        // invalidate.
        if ((dirtyFlags & 0xbL) != 0) {
                // read viewModel.poolCount
                LiveData<String> viewModelpoolCount = null;
                if (viewModel != null) {
                    viewModelpoolCount = viewModel.poolCount;
                }
                // Re-registers local field 0 on the current LiveData, or drops the registration
                // when it is null, so later changes to that LiveData reach onCoinsChanged.
                updateLiveDataRegistration(0, viewModelpoolCount);
                if (viewModelpoolCount != null) {
                    // read viewModel.poolCount.getValue()
                    javaLangStringCoins = viewModelpoolCount.getValue();
                }
                // read (viewModel.poolCount.getValue()) + ('金币')
                javaLangStringCoins = (javaLangStringCoins) + ("金币");
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.tvCoins, javaLangStringCoins);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are attached only on a full invalidate, as they never change after
            // construction.
            this.btnLeft.setOnClickListener(leftClickListener);
            this.btnRight.setOnClickListener(rightClickListener);
        }
    }

    /**
     * Runs on click for the listener with that sourceId: 1 calls dismissPopup and 2 calls
     * requestReward. A null handler makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // clickProxy
        GuagualeActivity.ClickHandler clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull1 = false;

        switch(sourceId) {
            case 1: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.dismissPopup();
                }
                break;
            }
            case 2: {
                // clickProxy != null
                clickProxyJavaLangObjectNull1 = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull1) {
                    clickProxy.requestReward();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.poolCount
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): clickProxy
        flag 3 (0x8L): null
    flag mapping end*/
}
