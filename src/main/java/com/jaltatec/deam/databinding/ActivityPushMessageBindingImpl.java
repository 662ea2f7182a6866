/*
 * Binds the pushed-message screen: it reads one ItemMessage from the view model's LiveData, writes
 * its name, content, merchant avatar URL and salary into the card views, and routes clicks on two
 * views to the PushActions proxy. Setters and LiveData changes only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views tied to them. The constructor ends with invalidateAll so that the first pass
 * installs the click listeners and reads the item.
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
import androidx.lifecycle.MutableLiveData;

import com.google.android.flexbox.FlexboxLayout;
import com.jaltatec.deam.R;
import com.jaltatec.deam.data.bean.ItemMessage;
import com.jaltatec.deam.ui.fragment.message.PushMessageActivity;
import com.jaltatec.deam.ui.fragment.message.PushMessageViewModle;

import app.binding.TextViewBindingAdapters;
import app.binding.ViewBindings;
import callback.ClickCallback;

/**
 * Binding for activity_push_message: the pushed job card (merchant avatar and name, salary, push
 * text), the back button and the sign-up button. The requirement tags are added to the flexbox by
 * the activity.
 */
public class ActivityPushMessageBindingImpl extends ActivityPushMessageBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills. Slots 0 and
        // 1 hold the tagged bound views, so the ids take slots 2 to 12 and the array needs 13
        // entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flexbox, 2);
        sViewsWithIds.put(R.id.ivRight, 3);
        sViewsWithIds.put(R.id.ivRightPic, 4);
        sViewsWithIds.put(R.id.rlBottom, 5);
        sViewsWithIds.put(R.id.rlTitleBar, 6);
        sViewsWithIds.put(R.id.tvContent, 7);
        sViewsWithIds.put(R.id.tvJobDescription, 8);
        sViewsWithIds.put(R.id.tvJobName, 9);
        sViewsWithIds.put(R.id.tvPeration, 10);
        sViewsWithIds.put(R.id.tvPrice, 11);
        sViewsWithIds.put(R.id.tvTitle, 12);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;

    public ActivityPushMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityPushMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 LiveData slot: viewModel.itemMessage.
        super(bindingComponent, root, 1
            , (FlexboxLayout) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // The second argument of each ClickCallback is the sourceId that _internalCallbackOnClick
        // switches on, so 1 reaches onCloseClick and 2 reaches onPushClick.
        mCallback2 = new ClickCallback(this, 2);
        // Marks everything dirty so the first pass sets the listeners and reads the item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. 0x8 alone is enough, since
                // executeBindings matches it through both the 0xb mask and the 0x8 mask.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x4 from setClickProxy.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows this binding has no such variable.
        if (10 == variableId) {
            setViewModel((PushMessageViewModle) variable);
        }
        else if (8 == variableId) {
            setClickProxy((PushMessageActivity.PushActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PushMessageViewModle ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setClickProxy(@Nullable PushMessageActivity.PushActions ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // Bit 0x4 is in neither executeBindings mask, so no view is rewritten. The click
            // handler reads mClickProxy at click time, and that is how a new proxy takes effect.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only LiveData this binding registers, the item message.
                return onChangeViewModelItemMessage((MutableLiveData<ItemMessage>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelItemMessage(MutableLiveData<ItemMessage> ViewModelItemMessage, int fieldId) {
        // fieldId 0 means the LiveData delivered a new value; returning true makes the base class
        // schedule a rebind.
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
            // Takes the flags and clears them in one locked step. A change that arrives during
            // this pass sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PushMessageViewModle viewModel = mViewModel;
        MutableLiveData<ItemMessage> viewModelItemMessage = null;
        ItemMessage viewModelItemMessageGetValue = null;
        String viewModelItemMessageName = null;
        String viewModelItemMessageContent = null;
        String viewModelItemMessageMerchantAvatar = null;

        // 0xb is 0x1 | 0x2 | 0x8: a new item value, a new view model or a full rebind. Example:
        // setViewModel sets 0x2, and 0x2 & 0xb is nonzero, so the item is read again.
        if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemMessage
                    viewModelItemMessage = viewModel.itemMessage;
                }
                // Moves slot 0 onto the current LiveData. With a null view model it passes null,
                // which removes the old observer.
                updateLiveDataRegistration(0, viewModelItemMessage);

                if (viewModelItemMessage != null) {
                    // read viewModel.itemMessage.getValue()
                    viewModelItemMessageGetValue = viewModelItemMessage.getValue();
                }
                // With no item, all three strings stay null and are written to the views as null.
                if (viewModelItemMessageGetValue != null) {
                    // read viewModel.itemMessage.getValue().name
                    viewModelItemMessageName = viewModelItemMessageGetValue.name;
                    // read viewModel.itemMessage.getValue().content
                    viewModelItemMessageContent = viewModelItemMessageGetValue.content;
                    // read viewModel.itemMessage.getValue().merchantAvatar
                    viewModelItemMessageMerchantAvatar = viewModelItemMessageGetValue.merchantAvatar;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are set only on a full rebind, since the callbacks never change.
            this.mboundView1.setOnClickListener(mCallback1);
            this.operationText.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobNameText, viewModelItemMessageName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, viewModelItemMessageContent);
            ViewBindings.loadImageUrl(this.rightImage, viewModelItemMessageMerchantAvatar);
            // The salary is written only when an item exists; otherwise priceText keeps what it
            // showed.
            if (viewModelItemMessageGetValue != null) {
                TextViewBindingAdapters.bindPushSalary(this.priceText, viewModelItemMessageGetValue);
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        PushMessageActivity.PushActions clickProxy = mClickProxy;
        // A click before any proxy is set does nothing.
        if (clickProxy == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                // clickProxy::onCloseClick
                clickProxy.onCloseClick();
                break;
            }
            case 2: {
                // clickProxy::onPushClick
                clickProxy.onPushClick();
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.itemMessage
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): clickProxy
        flag 3 (0x8L): null
    flag mapping end*/
}
