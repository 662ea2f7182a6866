/*
 * Binds the filter-jobs screen: a back image, a title text, a background image, a RecyclerView
 * driven by a JobAdapter and item decoration, and two views whose visibility follows whether the
 * view model has items. Four MutableLiveData fields of the view model are observed as local fields
 * 0 to 3. Their changes and the four setters each set one bit in mDirtyFlags and request a rebind.
 * executeBindings takes the bits and re-reads only the LiveData whose own bit, the viewModel bit
 * 0x40 or the full-rebind bit 0x100 is set, then pushes the values to views through ImageBindings
 * and ViewBindings. Clicks on the back image reach _internalCallbackOnClick, which calls onBack on
 * the current handler.
 */
package com.jaltatec.deam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import callback.ClickCallback;

import app.binding.ImageBindings;
import app.binding.ViewBindings;

@SuppressWarnings({"unchecked","deprecation"})
public class ActivityFilterJobsBindingImpl extends ActivityFilterJobsBinding implements ClickCallback.Listener  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.ImageView mboundView3;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView5;
    @NonNull
    public final android.widget.LinearLayout mboundView6;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;

    public ActivityFilterJobsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills seven slots, 0 to 6. Slot 4 holds the SmartRefreshLayout that goes to
        // the parent constructor as refreshLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityFilterJobsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are declared, one per observed LiveData: hasItems, background, title
        // and items.
        super(bindingComponent, root, 4
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        // refreshLayout's tag is cleared as well, because it was mapped through bindings[4] like
        // the other views.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // Every mask tested in executeBindings includes 0x100, so this first pass binds every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 is the full-rebind bit. Assigning it discards partial bits, since a
                // full pass covers them anyway.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids map to setters: 8 is the click handler, 1 the adapter, 10 the view model
        // and 13 the item decoration. Each setter passes the same id to notifyPropertyChanged. An
        // unknown id returns false.
        if (8 == variableId) {
            setClickHandler((com.jaltatec.deam.ui.page.filter.FilterJobsActivity.BackHandler) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.jaltatec.deam.ui.adapter.JobAdapter) variable);
        }
        else if (10 == variableId) {
            setViewModel((com.jaltatec.deam.ui.page.filter.FilterJobsViewModel) variable);
        }
        else if (13 == variableId) {
            setItemDecoration((com.jaltatec.deam.view.widget.LinearSpacingDecoration) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.jaltatec.deam.ui.page.filter.FilterJobsActivity.BackHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x10 appears in no mask in executeBindings. The handler is read when a click
            // happens, so a new handler needs no view update.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.jaltatec.deam.ui.page.filter.FilterJobsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of all four LiveData masks (0x141, 0x142, 0x144, 0x148), so a new
            // view model makes the next pass re-read and re-register every LiveData. The adapter
            // and decoration are not rebound.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setItemDecoration(@Nullable com.jaltatec.deam.view.widget.LinearSpacingDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized(this) {
            // Bit 0x80 feeds only the 0x180 branch, which rebinds the decoration.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.jaltatec.deam.ui.adapter.JobAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x20 feeds only the 0x120 branch, which rebinds the adapter.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateLiveDataRegistration: 0 is hasItems, 1
        // background, 2 title and 3 items. Any other index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDisplay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeBg5((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeHistoryData((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.jaltatec.deam.data.bean.ItemJobBean.ListDTO>>) object, fieldId);
        }
        return false;
    }
    // Only fieldId 0 is acted on. Returning true lets ViewDataBinding schedule a rebind; returning
    // false leaves mDirtyFlags untouched. The three handlers below follow the same pattern with
    // bits 0x2, 0x4 and 0x8.
    public final boolean onChangeDisplay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDisplay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBg5(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBg5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHistoryData(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.jaltatec.deam.data.bean.ItemJobBean.ListDTO>> ViewModelHistoryData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set by another thread
            // during the pass survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.ArrayList<com.jaltatec.deam.data.bean.ItemJobBean.ListDTO> historyDataGetViewModel = null;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.jaltatec.deam.data.bean.ItemJobBean.ListDTO>> viewModelHistoryData = null;
        java.lang.String nameGetViewModel = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDisplay = null;
        // Setter-backed fields are read once into locals, so a setter that runs mid-pass cannot
        // mix old and new values within one pass.
        com.jaltatec.deam.view.widget.LinearSpacingDecoration itemDecoration = mItemDecoration;
        com.jaltatec.deam.ui.adapter.JobAdapter adapter = mAdapter;
        java.lang.String bg5GetViewModel = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBg5 = null;
        java.lang.Boolean displayBoolean = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        com.jaltatec.deam.ui.page.filter.FilterJobsViewModel viewModel = mViewModel;
        boolean viewModelDisplayGetBoolean = false;
        boolean viewModelDisplayInverted = false;

        // 0x14f is the union of the four LiveData masks. For example, if only setAdapter ran, the
        // flags are 0x20; 0x20 & 0x14f is 0, so no LiveData is read, and further down only the
        // 0x120 branch runs.
        if ((dirtyFlags & 0x14fL) != 0) {


            if ((dirtyFlags & 0x141L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasItems
                        viewModelDisplay = viewModel.hasItems;
                    }
                    // Registration runs even when viewModel is null. Passing null drops the
                    // observer in slot 0, so a replaced view model's old hasItems stops triggering
                    // rebinds.
                    updateLiveDataRegistration(0, viewModelDisplay);


                    // If the LiveData or its current value is null, displayBoolean stays null.
                    if (viewModelDisplay != null) {
                        // read viewModel.hasItems.getValue()
                        displayBoolean = viewModelDisplay.getValue();
                    }
                    // a missing value counts as false
                    viewModelDisplayGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(displayBoolean);


                    // read !(viewModel.hasItems.getValue())
                    viewModelDisplayInverted = androidx.databinding.ViewDataBinding.safeUnbox(Boolean.valueOf(!viewModelDisplayGetBoolean));
            }
            if ((dirtyFlags & 0x142L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.background
                        viewModelBg5 = viewModel.background;
                    }
                    // Slot 1 is re-pointed at the current background LiveData, or cleared when
                    // there is no view model.
                    updateLiveDataRegistration(1, viewModelBg5);


                    if (viewModelBg5 != null) {
                        // read viewModel.background.getValue()
                        bg5GetViewModel = viewModelBg5.getValue();
                    }
            }
            if ((dirtyFlags & 0x144L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelName = viewModel.title;
                    }
                    // Slot 2 tracks the title LiveData whose value goes into mboundView2.
                    updateLiveDataRegistration(2, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.title.getValue()
                        nameGetViewModel = viewModelName.getValue();
                    }
            }
            if ((dirtyFlags & 0x148L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelHistoryData = viewModel.items;
                    }
                    // Slot 3 tracks the items LiveData, whose list is handed to the RecyclerView
                    // below.
                    updateLiveDataRegistration(3, viewModelHistoryData);


                    if (viewModelHistoryData != null) {
                        // read viewModel.items.getValue()
                        historyDataGetViewModel = viewModelHistoryData.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // The listener is set only on a full rebind, because mCallback1 is final and never
            // changes.
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            // The title text is refreshed on a full rebind, a new view model or a title change; a
            // null title is passed through unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, nameGetViewModel);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            ImageBindings.loadIndexImage(this.mboundView3, bg5GetViewModel);
        }
        // When both fire in one pass, setBaseAdapter runs before submitDataList on the same
        // RecyclerView.
        if ((dirtyFlags & 0x120L) != 0) {

            ViewBindings.setBaseAdapter(this.mboundView5, adapter);
        }
        if ((dirtyFlags & 0x148L) != 0) {

                ViewBindings.submitDataList(this.mboundView5, historyDataGetViewModel);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            ViewBindings.bindItemDecoration(this.mboundView5, itemDecoration);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // Worked example: hasItems holding true gives viewModelDisplayGetBoolean true and
            // viewModelDisplayInverted false, so refreshLayout gets true and mboundView6 gets
            // false. A null or false value gives the reverse, so the two views always receive
            // opposite flags.
            ViewBindings.setVisible(this.mboundView6, viewModelDisplayInverted);
            ViewBindings.setVisible(this.refreshLayout, viewModelDisplayGetBoolean);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety

        com.jaltatec.deam.ui.page.filter.FilterJobsActivity.BackHandler clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;



        // With no handler set, the click is ignored. sourceId is not checked because mCallback1 is
        // the only callback.
        if ((clickHandler) != (null)) {

            clickHandlerJavaLangObjectNull = true;
        }
        if (clickHandlerJavaLangObjectNull) {




            clickHandler.onBack();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasItems
        flag 1 (0x2L): viewModel.background
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.items
        flag 4 (0x10L): clickHandler
        flag 5 (0x20L): adapter
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): itemDecoration
        flag 8 (0x100L): null
    flag mapping end*/
}
