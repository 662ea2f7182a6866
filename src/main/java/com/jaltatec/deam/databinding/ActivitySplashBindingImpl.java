/*
 * Connects the splash layout to a SplashViewModel and a SplashActivity.ProtocolActions handler.
 * The setters and the LiveData observer only OR a dirty bit into mDirtyFlags and request a rebind.
 * executeBindings later uses up the collected bits in one pass. In that pass the agreement panel's
 * visibility follows the unboxed splashReady value, and on a full rebind the three click listeners
 * are attached. Clicks come back through _internalCallbackOnClick, which forwards them to whatever
 * handler is set at that moment.
 */
package com.jaltatec.deam.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.jaltatec.deam.R;
import com.jaltatec.deam.ui.page.SplashActivity;
import com.jaltatec.deam.ui.page.SplashViewModel;

import app.binding.ViewBindings;
import callback.ClickCallback;

/**
 * Binds activity_splash: the agreement panel (slot 4) shows once viewModel.splashReady is true;
 * ivClose and tvClose call onDisagree, tvProtocol calls onAgree. Dirty bits: 0x1 splashReady value,
 * 0x2 viewModel, 0x4 clickHandler, 0x8 full rebind.
 */
public class ActivitySplashBindingImpl extends ActivitySplashBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no binding expression; mapBindings stores them at indices 5 to 7 of
        // the 8-slot array, after the tagged views at 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_content, 5);
        sViewsWithIds.put(R.id.tvProtocolText, 6);
        sViewsWithIds.put(R.id.versionImage, 7);
    }
    // views
    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView4;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x8, which is
     * part of every mask in executeBindings, so the first pass binds everything.
     */
    public long mDirtyFlags = -1L;

    public ActivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, covering indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: 0 = viewModel.splashReady.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (ImageView) bindings[7]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clearing each tag removes the marker that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.ivClose.setTag(null);
        this.tvClose.setTag(null);
        this.tvProtocol.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // 1 ivClose and 2 tvClose decline, 3 tvProtocol agrees.
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        // Runs after the callbacks exist, because the first executeBindings attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone is enough, because every mask in
                // executeBindings contains it.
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
        // Ids other than 10 and 7 leave the binding untouched and return false, which tells the
        // caller this binding has no such variable.
        if (10 == variableId) {
            setViewModel((SplashViewModel) variable);
        }
        else if (7 == variableId) {
            setClickHandler((SplashActivity.ProtocolActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SplashViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        // This only schedules the pass; several setter calls made before it runs share one
        // executeBindings, with their bits ORed together.
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable SplashActivity.ProtocolActions ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSplashReady((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelSplashReady(MutableLiveData<Boolean> ViewModelSplashReady, int fieldId) {
        // Only fieldId 0 marks the panel dirty; any other id returns false and causes no rebind.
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
            // The flags are read and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SplashViewModel viewModel = mViewModel;
        MutableLiveData<Boolean> viewModelSplashReady = null;
        boolean viewModelSplashReadyGetValue = false;

        // 0xb is 0x1 | 0x2 | 0x8; the handler bit 0x4 is left out because the handler is only read
        // on click. For example, dirty 0x4 gives 0x4 & 0xb = 0 and skips this block.
        if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.splashReady
                    viewModelSplashReady = viewModel.splashReady;
                }
                // Runs even when viewModel is null, so slot 0 follows the splashReady of the
                // current view model, or none.
                updateLiveDataRegistration(0, viewModelSplashReady);

                if (viewModelSplashReady != null) {
                    // read viewModel.splashReady.getValue()
                    viewModelSplashReadyGetValue = ViewDataBinding.safeUnbox(viewModelSplashReady.getValue());
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            ViewBindings.setVisible(this.mboundView4, viewModelSplashReadyGetValue);
        }
        // The listeners are fixed objects, so they are attached only on a full rebind; changing
        // the handler needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {
            this.ivClose.setOnClickListener(mCallback1);
            this.tvClose.setOnClickListener(mCallback2);
            this.tvProtocol.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        SplashActivity.ProtocolActions clickHandler = mClickHandler;
        // A click that comes before setClickHandler, or after the handler is set to null, is
        // dropped.
        if (clickHandler == null) {
            return;
        }
        switch(sourceId) {
            case 1:
            case 2: {
                clickHandler.onDisagree();
                break;
            }
            case 3: {
                clickHandler.onAgree();
                break;
            }
        }
    }
}
