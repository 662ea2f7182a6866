/*
 * Concrete binding for activity_roulette_game. The constructor maps the inflated views into a
 * four-slot array, stores them, creates one click callback and marks the binding dirty, so the
 * first executeBindings attaches that callback to the image in slot 1. Its only state is a
 * dirty-flag word guarded by synchronized(this): setters set bits and request a rebind, and
 * executeBindings snapshots and clears them. Clicks on the image reach _internalCallbackOnClick,
 * which forwards to the current click proxy.
 */
package com.jaltatec.deam.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaltatec.deam.R;
import com.jaltatec.deam.ui.page.advertisement.AdvertisementViewModel;
import com.jaltatec.deam.ui.page.advertisement.RouletteGameActivity;
import com.jaltatec.deam.view.widget.game.LuckyMonkeyPanelView;

import callback.ClickCallback;

public class ActivityRouletteGameBindingImpl extends ActivityRouletteGameBinding implements ClickCallback.Listener {

    /**
     * There are no included layouts, and only lucky_panel and btn_action are found by id, at slots
     * 2 and 3; slot 0 is the root and slot 1 the image.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lucky_panel, 2);
        sViewsWithIds.put(R.id.btn_action, 3);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final ImageView mboundView1;
    /**
     * Created once with source id 1 and reused for every bind pass.
     */
    @Nullable
    public final View.OnClickListener mCallback3;

    public ActivityRouletteGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, slots 0 to 3, matching the casts in the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ActivityRouletteGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (LuckyMonkeyPanelView) bindings[2]
            );
        // Views found without an id are located by their tags during mapping, and the tags are
        // cleared once the views are held in fields.
        this.contentLayout.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickCallback(this, 1);
        // Runs after mCallback3 exists, because the bind pass it requests attaches that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the bit that executeBindings acts on.
                mDirtyFlags = 0x4L;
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
        // Dispatches by variable id: 10 goes to setViewModel and 8 to setClickProxy. Any other id
        // returns false so the caller knows this binding did not take it.
        if (10 == variableId) {
            setViewModel((AdvertisementViewModel) variable);
        }
        else if (8 == variableId) {
            setClickProxy((RouletteGameActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AdvertisementViewModel ViewModel) {
        // Only stores the model; no dirty bit is set, no rebind is requested, and executeBindings
        // never reads it.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setClickProxy(@Nullable RouletteGameActivity.ClickHandler ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // Bit 0x2 is ignored by executeBindings. That is enough, because the click callback
            // reads mClickProxy at click time, so a new proxy works without touching the view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed local fields there is nothing to react to, so every change is
        // reported as unhandled.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a setter that runs during the view
        // updates keeps its bit for the next pass. Example: after construction the flags are 0x4
        // and the listener is attached; a later setClickProxy leaves 0x2, and that pass changes
        // nothing.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Read once into a local so the null check and the call use the same proxy. sourceId is
        // ignored because callback 1 is the only one, and with a null proxy a click does nothing.
        RouletteGameActivity.ClickHandler clickProxy = mClickProxy;
        boolean clickProxyJavaLangObjectNull = false;

        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {
            clickProxy.closeActivity();
        }
    }
}
