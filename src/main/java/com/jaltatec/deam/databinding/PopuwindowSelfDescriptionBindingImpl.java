/*
 * Binds the self-description popup: one LiveData slot (schoolName) feeds the EditText, and the
 * EditText's edits flow back into it, while two click listeners forward to whatever handler is
 * set. Setters and LiveData changes only OR bits into mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock and redoes only the work they
 * select. The constructor ends with invalidateAll so the first pass attaches the listeners and the
 * text watcher, which no later pass does unless everything is invalidated again.
 */
package com.jaltatec.deam.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.jaltatec.deam.ui.page.notes.NotesActivity;
import com.jaltatec.deam.ui.page.notes.NotesViewModel;

import callback.ClickCallback;

/**
 * Self-description popup: the text is edited two-way in the view model's schoolName (where the
 * page keeps the description); close and save go to the page's handler.
 */
public class PopuwindowSelfDescriptionBindingImpl extends PopuwindowSelfDescriptionBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final EditText mboundView2;
    @NonNull
    public final TextView mboundView3;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    // dirty flag: 0x1 viewModel.schoolName, 0x2 viewModel, 0x4 full rebind
    public long mDirtyFlags = -1L;

    /**
     * Runs on each edit of mboundView2 once the text watcher is attached and pushes the text into
     * schoolName. Because schoolName is observed in slot 0, the change comes back through
     * onFieldChange as bit 0x1 and rewrites the same text, which TextViewBindingAdapter.setText
     * skips when it is unchanged. With no view model or no schoolName, the edit is dropped.
     */
    public InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            NotesViewModel viewModel = PopuwindowSelfDescriptionBindingImpl.this.viewModel;
            if (viewModel != null && viewModel.schoolName != null) {
                viewModel.schoolName.setValue(callbackArg_0);
            }
        }
    };

    public PopuwindowSelfDescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public PopuwindowSelfDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of LiveData slots; updateLiveDataRegistration(0, ...) fills that single
        // slot with schoolName.
        super(bindingComponent, root, 1);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 match the cases in _internalCallbackOnClick: 1 for close on mboundView1, 2
        // for save on mboundView3.
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites instead of ORing, because 0x4 alone covers everything: both
            // executeBindings masks, 0x7 and 0x4, include it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An id that is neither 10 nor 8 returns false, so the caller knows the variable is not in
        // this layout; a value of the wrong type fails with ClassCastException at the cast.
        if (10 == variableId) {
            setViewModel((NotesViewModel) variable);
        } else if (8 == variableId) {
            setClickProxy((NotesActivity.ActionHandler) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable NotesViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setClickProxy(@Nullable NotesActivity.ActionHandler ClickProxy) {
        // read at click time
        this.clickProxy = ClickProxy;
        notifyPropertyChanged(8);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 with fieldId 0 (the whole LiveData value changed) marks schoolName dirty;
        // returning true makes the library schedule a rebind.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are taken and cleared together, so a change that arrives during this pass
            // sets new bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotesViewModel viewModel = this.viewModel;
        // Example: after the constructor and setViewModel the flags are 0x4|0x2 = 0x6, so this
        // block registers schoolName and shows its value, and the 0x4 block attaches the
        // listeners. A later typed value gives only 0x1, which runs this block alone.
        if ((dirtyFlags & 0x7L) != 0) {
            MutableLiveData<String> schoolName = viewModel != null ? viewModel.schoolName : null;
            updateLiveDataRegistration(0, schoolName);
            TextViewBindingAdapter.setText(this.mboundView2, schoolName != null ? schoolName.getValue() : null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        NotesActivity.ActionHandler clickProxy = this.clickProxy;
        if (clickProxy == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                clickProxy.closeSelfDescriptionPopup();
                break;
            case 2:
                clickProxy.saveSelfDescription();
                break;
        }
    }
}
