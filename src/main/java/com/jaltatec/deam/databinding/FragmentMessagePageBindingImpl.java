/*
 * Connects a message page to its view model, adapter, item decoration and click actions. Three
 * LiveData fields of the view model are watched in slots 0 to 2, and a change in one of them sets
 * 0x1, 0x2 or 0x4 through onFieldChange. The four setters set bits 0x8 to 0x40, and 0x80 means a
 * full rebind. executeBindings takes the bits under the lock and reads only the LiveData whose own
 * bit, the view-model bit or the full bit is set; it then updates only the views tied to those
 * bits. Clicks on the two rows go to the click proxy held at the moment of the click.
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
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltatec.deam.R;
import com.jaltatec.deam.data.bean.ItemMessage;
import com.jaltatec.deam.ui.adapter.MessageAdapter;
import com.jaltatec.deam.ui.fragment.message.MessagePageFragment;
import com.jaltatec.deam.ui.fragment.message.MessagePageViewModle;
import com.jaltatec.deam.view.widget.DividerItemDecoration;

import java.util.ArrayList;

import app.binding.TextViewBindingAdapters;
import app.binding.ViewBindings;
import callback.ClickCallback;

/**
 * Binding for fragment_message_page: the latest system message row, the customer-service row, the
 * conversation list and the empty view that replaces it while hasMessages is false.
 */
public class FragmentMessagePageBindingImpl extends FragmentMessagePageBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 7 is the one view found by id, and the superclass constructor receives it.
        sViewsWithIds.put(R.id.ivgfkf, 7);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final LinearLayout mboundView4;
    @NonNull
    public final RecyclerView mboundView5;
    @NonNull
    public final LinearLayout mboundView6;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;

    public FragmentMessagePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: index 0 is the root, 1 to 6 are tagged views and 7 is the id above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentMessagePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 LiveData slots: conversations, latestMessage, hasMessages.
        super(bindingComponent, root, 3
            , (ImageView) bindings[7]
            );
        // Each tag cleared here was a marker that mapBindings used to locate the view; once the
        // views are held, the tags are released.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // Source ids 1 and 2 tie the two callbacks to the cases in _internalCallbackOnClick.
        mCallback2 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x80, so the first pass updates
                // every view.
                mDirtyFlags = 0x80L;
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
        // Each id here is the one its setter passes to notifyPropertyChanged, and an unknown id
        // returns false.
        if (7 == variableId) {
            setClickProxy((MessagePageFragment.MessageActions) variable);
        }
        else if (10 == variableId) {
            setViewModel((MessagePageViewModle) variable);
        }
        else if (1 == variableId) {
            setAdapter((MessageAdapter) variable);
        }
        else if (11 == variableId) {
            setItemDecoration((DividerItemDecoration) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickProxy(@Nullable MessagePageFragment.MessageActions ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // No mask in executeBindings tests 0x8, because the proxy is read when a click
            // arrives.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MessagePageViewModle ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of all three LiveData masks, so a new view model makes the next pass
            // read all three slots again and re-register their observers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable MessageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // This bit reaches only the 0xa0 block, which attaches the adapter; the list is
            // submitted again only when 0x80, 0x10 or 0x1 is set.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItemDecoration(@Nullable DividerItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized(this) {
            // This bit reaches only the 0xc0 block, which hands the decoration to the list.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the first argument of updateLiveDataRegistration in
        // executeBindings, so each cast follows the LiveData registered in that slot; an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConversations((MutableLiveData<ArrayList<ItemMessage>>) object, fieldId);
            case 1 :
                return onChangeViewModelLatestMessage((MutableLiveData<ItemMessage>) object, fieldId);
            case 2 :
                return onChangeViewModelHasMessages((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelConversations(MutableLiveData<ArrayList<ItemMessage>> ViewModelConversations, int fieldId) {
        // Only fieldId 0 is accepted, and it sets 0x1, which the 0x91 mask picks up.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLatestMessage(MutableLiveData<ItemMessage> ViewModelLatestMessage, int fieldId) {
        // Only fieldId 0 is accepted, and it sets 0x2, which the 0x92 mask picks up.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHasMessages(MutableLiveData<Boolean> ViewModelHasMessages, int fieldId) {
        // Only fieldId 0 is accepted, and it sets 0x4, which the 0x94 mask picks up.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step lets a change that arrives during
            // this pass set new bits and trigger a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageAdapter adapter = mAdapter;
        DividerItemDecoration itemDecoration = mItemDecoration;
        MessagePageViewModle viewModel = mViewModel;
        // These defaults are what the views receive when a step in a read chain is null; each view
        // is updated under the same mask as its read, so a default that was never read never
        // reaches a view.
        MutableLiveData<ArrayList<ItemMessage>> viewModelConversations = null;
        ArrayList<ItemMessage> viewModelConversationsGetValue = null;
        MutableLiveData<ItemMessage> viewModelLatestMessage = null;
        ItemMessage viewModelLatestMessageGetValue = null;
        String viewModelLatestMessageMessage = null;
        long viewModelLatestMessageMessageTime = 0;
        MutableLiveData<Boolean> viewModelHasMessages = null;
        Boolean viewModelHasMessagesGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasMessagesGetValue = false;

        // 0x91 is a full rebind (0x80), a new view model (0x10) or a conversations change (0x1).
        if ((dirtyFlags & 0x91L) != 0) {
                if (viewModel != null) {
                    // read viewModel.conversations
                    viewModelConversations = viewModel.conversations;
                }
                // Passing null, when there is no view model or no conversations LiveData, removes
                // any observer left in slot 0.
                updateLiveDataRegistration(0, viewModelConversations);

                if (viewModelConversations != null) {
                    // read viewModel.conversations.getValue()
                    viewModelConversationsGetValue = viewModelConversations.getValue();
                }
        }
        // 0x92 combines full rebind, view model and latestMessage; if there is no latest message,
        // the text stays null and the time stays 0.
        if ((dirtyFlags & 0x92L) != 0) {
                if (viewModel != null) {
                    // read viewModel.latestMessage
                    viewModelLatestMessage = viewModel.latestMessage;
                }
                updateLiveDataRegistration(1, viewModelLatestMessage);

                if (viewModelLatestMessage != null) {
                    // read viewModel.latestMessage.getValue()
                    viewModelLatestMessageGetValue = viewModelLatestMessage.getValue();
                }
                if (viewModelLatestMessageGetValue != null) {
                    // read viewModel.latestMessage.getValue().message
                    viewModelLatestMessageMessage = viewModelLatestMessageGetValue.message;
                    // read viewModel.latestMessage.getValue().messageTime
                    viewModelLatestMessageMessageTime = viewModelLatestMessageGetValue.messageTime;
                }
        }
        // 0x94 combines full rebind, view model and hasMessages.
        if ((dirtyFlags & 0x94L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hasMessages
                    viewModelHasMessages = viewModel.hasMessages;
                }
                updateLiveDataRegistration(2, viewModelHasMessages);

                if (viewModelHasMessages != null) {
                    // read viewModel.hasMessages.getValue()
                    viewModelHasMessagesGetValue = viewModelHasMessages.getValue();
                }
                // safeUnbox turns a null Boolean into false, so a missing value counts as having
                // no messages.
                androidxDatabindingViewDataBindingSafeUnboxViewModelHasMessagesGetValue = ViewDataBinding.safeUnbox(viewModelHasMessagesGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {
            // The callbacks never change, so they are attached on the full pass only.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
        }
        // 0xa0 is a full rebind or a new adapter.
        if ((dirtyFlags & 0xa0L) != 0) {
            ViewBindings.setBaseAdapter(this.mboundView5, adapter);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // This receives null when there is no view model or no value yet.
            ViewBindings.submitDataList(this.mboundView5, viewModelConversationsGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // 0xc0 is a full rebind or a new decoration.
            ViewBindings.bindItemDecoration(this.mboundView5, itemDecoration);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            // Both the text and the time come from the same latestMessage value, so they are
            // always updated together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelLatestMessageMessage);
            TextViewBindingAdapters.bindTime(this.mboundView3, viewModelLatestMessageMessageTime);
        }
        if ((dirtyFlags & 0x94L) != 0) {
            // The list gets the flag and the empty view gets its negation, so for any value,
            // including a missing one read as false, exactly one of the two is passed true.
            ViewBindings.setVisible(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxViewModelHasMessagesGetValue);
            ViewBindings.setVisible(this.mboundView6, !androidxDatabindingViewDataBindingSafeUnboxViewModelHasMessagesGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        MessagePageFragment.MessageActions clickProxy = mClickProxy;
        // The proxy was copied into a local first so it cannot change between this check and the
        // call; without a proxy every click is dropped.
        if (clickProxy == null) {
            return;
        }
        // Source 1 is the row at mboundView1 and source 2 the row at mboundView4, and an unknown
        // id does nothing.
        switch(sourceId) {
            case 1: {
                // clickProxy::openSystemMessage
                clickProxy.openSystemMessage();
                break;
            }
            case 2: {
                // clickProxy::openAgentWeb
                clickProxy.openAgentWeb();
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.conversations
        flag 1 (0x2L): viewModel.latestMessage
        flag 2 (0x4L): viewModel.hasMessages
        flag 3 (0x8L): clickProxy
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): adapter
        flag 6 (0x40L): itemDecoration
        flag 7 (0x80L): null
    flag mapping end*/
}
