/*
 * Implements the qualification binding by attaching three click listeners and forwarding each tap
 * to the click proxy. The image calls onClose, and the two row layouts call openHrServiceLicense
 * and openBusinessLicense. The proxy is the only variable and nothing is observed, so mDirtyFlags
 * only decides whether the listener setup still has to run. Taps go through ClickCallback into
 * _internalCallbackOnClick, which reads mClickProxy at that moment and switches on the source id.
 */
package com.jaltatec.deam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltatec.deam.R;

import callback.ClickCallback;

public class ActivityQualificationBindingImpl extends ActivityQualificationBinding implements ClickCallback.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The views with ids land in slots 4 and 5. Slots 0 to 3 hold the root, the image and the
        // two layouts found by tag, which gives the size 6 passed to mapBindings.
        sViewsWithIds.put(R.id.ivGoSetUpr, 4);
        sViewsWithIds.put(R.id.ivGoSetUp1, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView imageView;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public ActivityQualificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityQualificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because no observable is watched. Slot 5 becomes goSetUp1Image
        // and slot 4 goSetUpRImage, matching the id map above; slot 3 becomes setUp1Layout and
        // slot 2 setUpRLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.setUp1Layout.setTag(null);
        this.setUpRLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickCallback(this, 2);
        mCallback1 = new ClickCallback(this, 1);
        mCallback3 = new ClickCallback(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 is the only bit that executeBindings tests, so this makes the first pass
                // attach the listeners.
                mDirtyFlags = 0x2L;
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
        if (8 == variableId) {
            setClickProxy((com.jaltatec.deam.ui.page.about.QualificationActivity.QualificationActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickProxy(@Nullable com.jaltatec.deam.ui.page.about.QualificationActivity.QualificationActions ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // executeBindings does not test flag 0, so the rebind requested here touches no view.
            // The new proxy is used on the next tap because the handler reads mClickProxy at that
            // point.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no field is observed, so no change can request a rebind from here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        // Only the initial flag attaches the listeners. goSetUp1Image and goSetUpRImage get no
        // listener here.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imageView.setOnClickListener(mCallback1);
            this.setUp1Layout.setOnClickListener(mCallback3);
            this.setUpRLayout.setOnClickListener(mCallback2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.jaltatec.deam.ui.page.about.QualificationActivity.QualificationActions clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;



        // For example, a tap on setUp1Layout arrives as sourceId 3 and calls openHrServiceLicense.
        // With a null proxy every case does nothing, and an unknown id matches no case.
        switch(sourceId) {
            case 2: {
                // clickProxy.openBusinessLicense()
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    clickProxy.openBusinessLicense();
                }
                break;
            }
            case 1: {
                // clickProxy.onClose()
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    clickProxy.onClose();
                }
                break;
            }
            case 3: {
                // clickProxy.openHrServiceLicense()
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    clickProxy.openHrServiceLicense();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickProxy
        flag 1 (0x2L): null
    flag mapping end*/
}
