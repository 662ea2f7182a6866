/*
 * Keeps a profile-editing popup in step with a NotesViewModel. Two LiveData fields,
 * modifyInformation in slot 0 and gridItems in slot 1, each own a bit of mDirtyFlags, as do the
 * view model, the layout manager and the adapter. executeBindings updates only the views whose
 * mask matches the pending bits. Text typed in the name field flows back through an
 * InverseBindingListener into the current ModifyInformation object. The five click callbacks are
 * attached on the first full pass and forward to the ActionHandler read when the click happens.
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
import com.jaltatec.deam.data.bean.GridBean;
import com.jaltatec.deam.data.bean.ModifyInformation;
import com.jaltatec.deam.ui.adapter.GridViewAdapter;
import com.jaltatec.deam.ui.page.notes.NotesActivity;
import com.jaltatec.deam.ui.page.notes.NotesViewModel;

import java.util.ArrayList;

import app.binding.ViewBindings;
import callback.ClickCallback;

/**
 * Improve-résumé popup (the profile): the name is edited two-way in the view model's
 * modifyInformation, sex and birthday are shown from it and chosen through the handler, the career
 * grid shows gridItems; close and save go to the page's handler.
 */
public class PopuwindowImproveResumeBindingImpl extends PopuwindowImproveResumeBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is found by id alone, so mapBindings finds all eight views by their layout tags, in
     * slots 0 to 7.
     */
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
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final RecyclerView mboundView6;
    @NonNull
    public final TextView mboundView7;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback5;
    // dirty flag: 0x1 viewModel.modifyInformation, 0x2 viewModel.gridItems, 0x4 viewModel,
    // 0x8 layoutManager, 0x10 adapter, 0x20 full rebind
    public long mDirtyFlags = -1L;

    /**
     * Runs on each text change in the name field. It writes the current text into the held
     * ModifyInformation object in place, without setting a new LiveData value. If the view model,
     * the LiveData or its value is null, the typed text is dropped.
     */
    public InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            NotesViewModel viewModel = mViewModel;
            MutableLiveData<ModifyInformation> infoData = viewModel != null ? viewModel.modifyInformation : null;
            ModifyInformation info = infoData != null ? infoData.getValue() : null;
            if (info != null) {
                info.userName = callbackArg_0;
            }
        }
    };

    public PopuwindowImproveResumeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public PopuwindowImproveResumeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two local fields match the two updateLiveDataRegistration slots used in
        // executeBindings.
        super(bindingComponent, root, 2);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Source ids 1 to 5 belong to views 1, 3, 4, 5 and 7 as wired in executeBindings. They
        // must exist before invalidateAll triggers the first pass.
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        mCallback4 = new ClickCallback(this, 4);
        mCallback5 = new ClickCallback(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the full-rebind bit. Every mask in executeBindings includes it, so the next
            // pass refreshes every view and attaches the listeners.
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
        // Ids 10, 8, 15 and 1 are those the setters pass to notifyPropertyChanged. An unknown id
        // returns false and changes nothing.
        if (10 == variableId) {
            setViewModel((NotesViewModel) variable);
        } else if (8 == variableId) {
            setHandler((NotesActivity.ActionHandler) variable);
        } else if (15 == variableId) {
            setLayoutManager((FlexboxLayoutManager) variable);
        } else if (1 == variableId) {
            setAdapter((GridViewAdapter) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(@Nullable NotesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable NotesActivity.ActionHandler Handler) {
        // read at click time
        this.mHandler = Handler;
        // No dirty bit or rebind follows, because no view displays the handler.
        notifyPropertyChanged(8);
    }

    @Override
    public void setLayoutManager(@Nullable FlexboxLayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable GridViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes count. Slot 0 marks bit 0x1 and slot 1 marks 0x2, matching the
        // registrations in executeBindings.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotesViewModel viewModel = mViewModel;
        String userName = null;
        String userBirthday = null;
        int userSex = 0;
        ArrayList<GridBean> gridItems = null;
        // 0x25 is bits 0x1, 0x4 and 0x20, so a new ModifyInformation value, a new view model or a
        // full rebind re-reads name, birthday and sex. With no value these stay null and 0.
        if ((dirtyFlags & 0x25L) != 0) {
            MutableLiveData<ModifyInformation> infoData = viewModel != null ? viewModel.modifyInformation : null;
            updateLiveDataRegistration(0, infoData);
            ModifyInformation info = infoData != null ? infoData.getValue() : null;
            if (info != null) {
                userName = info.userName;
                userBirthday = info.userBirthday;
                userSex = info.userSex;
            }
        }
        // 0x36 is 0x2, 0x4, 0x10 and 0x20, so setting a new adapter also re-reads the list and
        // submits it again below.
        if ((dirtyFlags & 0x36L) != 0) {
            MutableLiveData<ArrayList<GridBean>> gridData = viewModel != null ? viewModel.gridItems : null;
            updateLiveDataRegistration(1, gridData);
            gridItems = gridData != null ? gridData.getValue() : null;
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, userName);
            // The two sex views act as a toggle: userSex 0 selects view 3 and 1 selects view 4.
            // Any other value, such as 2, selects neither. With no data userSex defaults to 0.
            this.mboundView3.setSelected(userSex == 0);
            this.mboundView4.setSelected(userSex == 1);
            TextViewBindingAdapter.setText(this.mboundView5, userBirthday);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            // On the first pass the name text is set above before this watcher is attached, so the
            // initial fill does not run the inverse listener.
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
            this.mboundView5.setOnClickListener(mCallback4);
            this.mboundView7.setOnClickListener(mCallback5);
        }
        // the adapter first, so the list goes to the adapter set in this pass
        if ((dirtyFlags & 0x30L) != 0) {
            ViewBindings.setBaseAdapter(this.mboundView6, mAdapter);
        }
        if ((dirtyFlags & 0x36L) != 0) {
            ViewBindings.submitDataList(this.mboundView6, gridItems);
        }
        // 0x28 is the layout manager bit plus the full-rebind bit. It is applied after the adapter
        // and the data.
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView6.setLayoutManager(mLayoutManager);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        NotesActivity.ActionHandler handler = mHandler;
        // Without a handler every click is ignored. The local copy keeps one handler for the whole
        // dispatch.
        if (handler == null) {
            return;
        }
        // Sources 2 and 3 pass the same sex codes, 0 and 1, that executeBindings uses to choose
        // the selected view.
        switch (sourceId) {
            case 1:
                handler.closeImprovePopup();
                break;
            case 2:
                handler.selectSex(0);
                break;
            case 3:
                handler.selectSex(1);
                break;
            case 4:
                handler.pickBirthday();
                break;
            case 5:
                handler.saveInformation();
                break;
        }
    }
}
