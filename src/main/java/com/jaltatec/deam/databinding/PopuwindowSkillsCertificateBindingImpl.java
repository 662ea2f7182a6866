/*
 * Binds the skills popup: two LiveData slots feed the skill EditText (slot 0, skillInput) and the
 * RecyclerView's list (slot 1, abilityTags), and the text field writes back into skillInput. An
 * adapter and a FlexboxLayoutManager passed in as variables are handed to the RecyclerView. Each
 * setter or LiveData change ORs its own bit into mDirtyFlags, and executeBindings masks the taken
 * flags per output so that only views depending on a changed input are touched. Click listeners
 * and the text watcher are attached only on a full rebind (0x20), which the constructor triggers
 * through invalidateAll.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.jaltatec.deam.data.bean.SelfTagBean;
import com.jaltatec.deam.ui.adapter.SelectSkillAdapter;
import com.jaltatec.deam.ui.page.notes.NotesActivity;
import com.jaltatec.deam.ui.page.notes.NotesViewModel;

import java.util.ArrayList;

import app.binding.ViewBindings;
import callback.ClickCallback;

/**
 * Skills popup: the skill name is typed into the view model's skillInput (two-way), tvAddSkills
 * adds it, the list shows the view model's abilityTags; close and save go to the page's handler.
 */
public class PopuwindowSkillsCertificateBindingImpl extends PopuwindowSkillsCertificateBinding implements ClickCallback.Listener {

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
    public final RecyclerView mboundView4;
    @NonNull
    public final TextView mboundView5;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    // dirty flag: 0x1 viewModel.skillInput, 0x2 viewModel.abilityTags, 0x4 viewModel,
    // 0x8 layoutManager, 0x10 adapter, 0x20 full rebind
    public long mDirtyFlags = -1L;

    /**
     * Copies each edit of mboundView2 into skillInput when the view model and that LiveData exist.
     * The change returns through slot 0 as bit 0x1, and TextViewBindingAdapter skips the echoed
     * setText when the text is the same.
     */
    public InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            NotesViewModel viewModel = PopuwindowSkillsCertificateBindingImpl.this.viewModel;
            if (viewModel != null && viewModel.skillInput != null) {
                viewModel.skillInput.setValue(callbackArg_0);
            }
        }
    };

    public PopuwindowSkillsCertificateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six bound views, indices 0 to 5; index 3 is tvAddSkills, which is held by the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public PopuwindowSkillsCertificateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData slots, filled by updateLiveDataRegistration(0, ...) and (1,
        // ...) in executeBindings.
        super(bindingComponent, root, 2, (TextView) bindings[3]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.tvAddSkills.setTag(null);
        this.mboundView4 = (RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Ids 1, 2 and 3 match the cases in _internalCallbackOnClick: close on mboundView1, add on
        // tvAddSkills, save on mboundView5.
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every executeBindings mask (0x25, 0x36, 0x30, 0x28 and 0x20), so
            // this one bit redoes every binding.
            mDirtyFlags = 0x20L;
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
        // Ids other than 10, 8, 29 and 17 return false; each setter is reached through a cast, so
        // a value of the wrong type throws ClassCastException.
        if (10 == variableId) {
            setViewModel((NotesViewModel) variable);
        } else if (8 == variableId) {
            setClickProxy((NotesActivity.ActionHandler) variable);
        } else if (29 == variableId) {
            setAdapter((SelectSkillAdapter) variable);
        } else if (17 == variableId) {
            setLayoutManager((FlexboxLayoutManager) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable NotesViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLayoutManager(@Nullable FlexboxLayoutManager LayoutManager) {
        this.layoutManager = LayoutManager;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable SelectSkillAdapter Adapter) {
        // Bit 0x10 also falls in the 0x36 mask, so a new adapter is handed the current abilityTags
        // in the same pass.
        this.adapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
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
        // Only whole-value changes (fieldId 0) count: slot 0 marks skillInput, slot 1 marks
        // abilityTags, and returning true makes the library schedule a rebind.
        if (fieldId != 0) {
            return false;
        }
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 1:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are taken and cleared together under the lock, so bits set during the pass
            // are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotesViewModel viewModel = this.viewModel;
        String skillInput = null;
        ArrayList<SelfTagBean> abilityTags = null;
        // skillInput is read only when it will be written, because this mask matches the one
        // guarding setText below, so the null default never reaches the field. Re-registering on a
        // view-model change (0x4) moves the observer to the new model's LiveData, or drops it when
        // the model is null.
        if ((dirtyFlags & 0x25L) != 0) {
            MutableLiveData<String> skillInputData = viewModel != null ? viewModel.skillInput : null;
            updateLiveDataRegistration(0, skillInputData);
            skillInput = skillInputData != null ? skillInputData.getValue() : null;
        }
        // 0x36 covers abilityTags, the view model, the adapter or a full rebind. Example:
        // setAdapter alone gives flags 0x10, which skips both skillInput blocks, reads abilityTags
        // here, then sets the adapter and submits the list below, leaving the layout manager as it
        // is.
        if ((dirtyFlags & 0x36L) != 0) {
            MutableLiveData<ArrayList<SelfTagBean>> abilityTagsData = viewModel != null ? viewModel.abilityTags : null;
            updateLiveDataRegistration(1, abilityTagsData);
            abilityTags = abilityTagsData != null ? abilityTagsData.getValue() : null;
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, skillInput);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
            this.tvAddSkills.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
        }
        // the adapter first, so the list goes to the adapter set in this pass
        if ((dirtyFlags & 0x30L) != 0) {
            ViewBindings.setBaseAdapter(this.mboundView4, this.adapter);
        }
        if ((dirtyFlags & 0x36L) != 0) {
            ViewBindings.submitDataList(this.mboundView4, abilityTags);
        }
        // Only a layoutManager change (0x8) or a full rebind resets it, so list or adapter changes
        // leave the RecyclerView's layout manager in place.
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView4.setLayoutManager(this.layoutManager);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // With no handler set, clicks are dropped; ids other than 1 to 3 do nothing.
        NotesActivity.ActionHandler clickProxy = this.clickProxy;
        if (clickProxy == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                clickProxy.closeSkillsPopup();
                break;
            case 2:
                clickProxy.addSkill();
                break;
            case 3:
                clickProxy.saveSkills();
                break;
        }
    }
}
