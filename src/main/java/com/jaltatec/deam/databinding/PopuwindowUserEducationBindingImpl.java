/*
 * Binds the education popup, which observes no LiveData. Three ImageViews found by id are passed
 * to the superclass, and one click listener on mboundView1 forwards to the handler set as variable
 * 8. The only dirty bit is the full rebind set by invalidateAll, under which executeBindings
 * attaches that listener; the setters set no bits.
 */
package com.jaltatec.deam.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaltatec.deam.R;
import com.jaltatec.deam.ui.page.notes.NotesActivity;
import com.jaltatec.deam.ui.page.notes.NotesViewModel;

import callback.ClickCallback;

/**
 * Education popup: the three row arrows found by id and the save click, which goes to the page's
 * handler (saveEducation). No view-model value is bound.
 */
public class PopuwindowUserEducationBindingImpl extends PopuwindowUserEducationBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The values are the indices in the bindings array that the constructor passes to the
        // superclass as the three ImageViews.
        sViewsWithIds.put(R.id.gotoPhone1, 2);
        sViewsWithIds.put(R.id.gotoPhone2, 3);
        sViewsWithIds.put(R.id.gotoPhone3, 4);
    }

    // views
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;
    // dirty flag: 0x1 full rebind
    public long mDirtyFlags = -1L;

    public PopuwindowUserEducationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the save text, and 2 to 4 the id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public PopuwindowUserEducationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no LiveData slots, and onFieldChange accordingly always returns false.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        if (10 == variableId) {
            setViewModel((NotesViewModel) variable);
        } else if (8 == variableId) {
            setClickHandler((NotesActivity.ActionHandler) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable NotesViewModel ViewModel) {
        // No dirty bit and no rebind follow, since no binding expression reads the view model.
        this.mViewModel = ViewModel;
        notifyPropertyChanged(10);
    }

    @Override
    public void setClickHandler(@Nullable NotesActivity.ActionHandler ClickHandler) {
        // read at click time
        this.mClickHandler = ClickHandler;
        notifyPropertyChanged(8);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit exists, so the listener is attached on the first pass and again
        // after each invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        NotesActivity.ActionHandler clickHandler = mClickHandler;
        // A null handler, or any id other than 1, ignores the click.
        if (clickHandler != null && sourceId == 1) {
            clickHandler.saveEducation();
        }
    }
}
