/*
 * Fills one conversation row from an ItemMessage. setMessage stores the object and marks bit 0x1,
 * invalidateAll marks bit 0x2, and executeBindings later copies the name, message text, unread
 * count and time into the row's views and loads the avatar. The swipe container is the root view.
 * The wrapper, archive view, delete view, icon frame, row and time view are found by id and handed
 * to the superclass as fields. Nothing in the message is observed, so an updated object shows only
 * after setMessage or invalidateAll.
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

import com.daimajia.swipe.SwipeLayout;
import com.jaltatec.deam.R;
import com.jaltatec.deam.data.bean.ItemMessage;

import app.binding.ImageBindings;
import app.binding.TextViewBindingAdapters;

/**
 * Binding for item_message, one conversation row: avatar, unread badge, name, last message and
 * time. The row (llmessage) and the delete button keep their layout tags ("message", "delete"),
 * which MessagePageFragment reads to tell the two clicks apart, so both are found by id.
 */
public class ItemMessageBindingImpl extends ItemMessageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 10 hold the views found by id; slots 0 to 4 hold the root and the four views
        // that bind data.
        sViewsWithIds.put(R.id.bottom_wrapper, 5);
        sViewsWithIds.put(R.id.archive, 6);
        sViewsWithIds.put(R.id.delete, 7);
        sViewsWithIds.put(R.id.flMessageIcon, 8);
        sViewsWithIds.put(R.id.llmessage, 9);
        sViewsWithIds.put(R.id.tvTime, 10);
    }
    // views
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;

    public ItemMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, numbered 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[7]
            , (FrameLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (SwipeLayout) bindings[0]
            , (TextView) bindings[10]
            );
        // The root is the swipe layout in slot 0, so its binding tag is cleared through the
        // superclass field.
        this.swipeLayout.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites any pending bit 0x1, which does not matter because bit 0x2
                // already refreshes everything.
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
        if (10 == variableId) {
            setMessage((ItemMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable ItemMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The message is read once, outside the lock, so both blocks below use the same object.
        ItemMessage message = mMessage;
        String messageName = null;
        String messageMessage = null;
        String messageNum = null;
        long messageMessageTime = 0;

        // Mask 0x3 passes when either the message was set or a full rebind was asked for; when
        // neither is set, all views are left untouched.
        if ((dirtyFlags & 0x3L) != 0) {
                // Example for the count text: a num of 3 becomes the string 3 through
                // concatenation with an empty string. With a null message the texts stay null and
                // the time stays 0.
                if (message != null) {
                    // read message.name
                    messageName = message.name;
                    // read message.message
                    messageMessage = message.message;
                    // read ("") + (message.num)
                    messageNum = ("") + (message.num);
                    // read message.messageTime
                    messageMessageTime = message.messageTime;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            if (message != null) {
                // The avatar is loaded only for a message that is present, so a null message
                // leaves the previous image in the view.
                ImageBindings.loadMessageImage(this.mboundView1, message);
            }
            // The count goes through the app's own adapter as a string, not through setText.
            TextViewBindingAdapters.bindMessage(this.mboundView2, messageNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, messageName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, messageMessage);
            // With a null message this passes a time of 0.
            TextViewBindingAdapters.bindShortTime(this.timeText, messageMessageTime);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
    flag mapping end*/
}
