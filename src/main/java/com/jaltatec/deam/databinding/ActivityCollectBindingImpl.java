/*
 * Binds the collect screen: it maps the layout's views into fields, keeps a bit mask of what has
 * changed, and pushes view model and variable values into those views on each rebind. Setters and
 * LiveData change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears that mask under the object lock and reruns only the blocks whose masks
 * intersect it. The view model's four LiveData fields are observed through slots 0 to 3, and two
 * click listeners route back to the click handler through _internalCallbackOnClick.
 */
package com.jaltatec.deam.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaltatec.deam.R;
import com.jaltatec.deam.ui.adapter.CollectAdapter;
import com.jaltatec.deam.ui.page.collect.CollectActivity;

import app.binding.ViewBindings;
import callback.ClickCallback;

/**
 * As a ClickCallback.Listener it receives clicks from the two ClickCallback instances built in the
 * constructor.
 */
public class ActivityCollectBindingImpl extends ActivityCollectBinding implements ClickCallback.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the refresh layout is located by id, at slot 7 of the bindings array; slots 0 to 6 hold
     * the other views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    @NonNull
    public final com.wang.avi.AVLoadingIndicatorView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public ActivityCollectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 view slots, and the other constructor casts those same
        // indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityCollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData observation slots that updateLiveDataRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 4
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each mapped view's tag is reset to null once the view has been captured in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.wang.avi.AVLoadingIndicatorView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // setRootTag marks the root view so this binding can be found again from it.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickCallback(this, 1);
        // Source ids 1 and 2 select the back and retry branches in _internalCallbackOnClick.
        mCallback3 = new ClickCallback(this, 2);
        // The constructor ends with a full invalidation, so the first pass binds every view and
        // attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any pending bits with 0x100. Every mask in
                // executeBindings contains 0x100, so all blocks run. This is also the only place
                // that sets 0x100 after construction, so click listeners are attached only on a
                // full invalidation.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including one raised after the last executeBindings
        // snapshot.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable ids map to setters as follows: 8 is the click proxy, 1 the adapter, 10 the view
        // model and 13 the item decoration. Any other id leaves state unchanged and returns false.
        // A value of the wrong type for a known id fails with ClassCastException.
        boolean variableSet = true;
        if (8 == variableId) {
            setClickProxy((CollectActivity.ClickHandler) variable);
        }
        else if (1 == variableId) {
            setAdapter((CollectAdapter) variable);
        }
        else if (10 == variableId) {
            setViewModel((com.jaltatec.deam.ui.page.collect.CollectViewModel) variable);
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
    public void setClickProxy(@Nullable CollectActivity.ClickHandler Clickproxy) {
        // Each setter follows the same order: store the value, set its dirty bit under the lock,
        // notify the property with the same id that setVariable uses, then request a rebind.
        this.mClickProxy = Clickproxy;
        synchronized(this) {
            // Bit 0x10 appears in no mask in executeBindings, so a new click proxy rebinds
            // nothing; a click reads mClickProxy at the moment it happens.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable CollectAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x20 reruns only the setBaseAdapter call on the RecyclerView.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.jaltatec.deam.ui.page.collect.CollectViewModel Data) {
        this.mViewModel = Data;
        synchronized(this) {
            // Bit 0x40 is in every LiveData mask, so a new view model re-reads and re-registers
            // all four LiveData fields. For example, 0x40 & 0x148 is non-zero, so the job list is
            // resubmitted.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setItemDecoration(@Nullable com.jaltatec.deam.view.widget.LinearSpacingDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized(this) {
            // Bit 0x80 reruns only the item decoration binding.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is errorMessage, 1
        // hasData, 2 errorState and 3 jobBean. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHasData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelErrorState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelJobBean((androidx.lifecycle.MutableLiveData<com.jaltatec.deam.data.bean.ItemJobBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelErrorMessage(androidx.lifecycle.MutableLiveData<java.lang.String> DataDisplayContent, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Only then is the bit set and true
        // returned, which makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHasData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataDisplay, int fieldId) {
        // The same rule applies here, raising bit 0x2 so that only the views depending on hasData
        // are rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelErrorState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataDisplayButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelJobBean(androidx.lifecycle.MutableLiveData<com.jaltatec.deam.data.bean.ItemJobBean> DataHistoryData, int fieldId) {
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
            // Taking and clearing the mask inside one lock means that a change arriving during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied into locals once, so the whole pass works from one consistent set
        // of values.
        CollectAdapter adapter = mAdapter;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelErrorMessage = null;
        com.jaltatec.deam.ui.page.collect.CollectViewModel viewModel = mViewModel;
        com.jaltatec.deam.view.widget.LinearSpacingDecoration itemDecoration = mItemDecoration;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasData = null;
        java.lang.Boolean viewModelErrorStateGetValue = null;
        java.lang.Boolean viewModelHasDataGetValue = null;
        androidx.lifecycle.MutableLiveData<com.jaltatec.deam.data.bean.ItemJobBean> viewModelJobBean = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelErrorState = null;
        com.jaltatec.deam.data.bean.ItemJobBean viewModelJobBeanGetValue = null;
        java.lang.String viewModelErrorMessageGetValue1 = null;
        java.util.ArrayList<com.jaltatec.deam.data.bean.ItemJobBean.ListDTO> viewModelJobBeanListList = null;
        boolean viewModelErrorStateGetValue1 = false;
        boolean viewModelErrorStateGetBoolean = false;

        // 0x141 combines the errorMessage bit, the view model bit and the full-rebind bit; the
        // same mask guards the message views further down.
        if ((dirtyFlags & 0x141L) != 0) {



                if (viewModel != null) {
                    // read viewModel.errorMessage
                    viewModelErrorMessage = viewModel.errorMessage;
                }
                // This runs even when viewModel is null, because registering null in slot 0 drops
                // the observer of any earlier LiveData, so an old view model stops triggering
                // rebinds.
                updateLiveDataRegistration(0, viewModelErrorMessage);


                if (viewModelErrorMessage != null) {
                    // read viewModel.errorMessage.getValue()
                    viewModelErrorMessageGetValue1 = viewModelErrorMessage.getValue();
                }
        }
        // hasData is negated into viewModelErrorStateGetBoolean. A null view model, a null
        // LiveData or a null value all unbox to false, so setVisible for mboundView3 then receives
        // true; a true hasData makes it receive false.
        if ((dirtyFlags & 0x142L) != 0) {



                if (viewModel != null) {
                    // read viewModel.hasData
                    viewModelHasData = viewModel.hasData;
                }
                updateLiveDataRegistration(1, viewModelHasData);


                if (viewModelHasData != null) {
                    // read viewModel.hasData.getValue()
                    viewModelHasDataGetValue = viewModelHasData.getValue();
                }

                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasData.getValue())
                viewModelErrorStateGetBoolean = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasDataGetValue);
        }
        // errorState goes to mboundView6 without negation, and a missing value unboxes to false.
        if ((dirtyFlags & 0x144L) != 0) {



                if (viewModel != null) {
                    // read viewModel.errorState
                    viewModelErrorState = viewModel.errorState;
                }
                updateLiveDataRegistration(2, viewModelErrorState);


                if (viewModelErrorState != null) {
                    // read viewModel.errorState.getValue()
                    viewModelErrorStateGetValue = viewModelErrorState.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.errorState.getValue())
                viewModelErrorStateGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorStateGetValue);
        }
        // The list stays null unless the view model, its jobBean LiveData and that LiveData's
        // value are all non-null; in every other case submitDataList receives null.
        if ((dirtyFlags & 0x148L) != 0) {



                if (viewModel != null) {
                    // read viewModel.jobBean
                    viewModelJobBean = viewModel.jobBean;
                }
                updateLiveDataRegistration(3, viewModelJobBean);


                if (viewModelJobBean != null) {
                    // read viewModel.jobBean.getValue()
                    viewModelJobBeanGetValue = viewModelJobBean.getValue();
                }


                if (viewModelJobBeanGetValue != null) {
                    // read viewModel.jobBean.getValue().list
                    viewModelJobBeanListList = viewModelJobBeanGetValue.list;
                }
        }

        // Click listeners are reattached only on a full invalidation, never when a single variable
        // changes.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView1.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            ViewBindings.setBaseAdapter(this.mboundView2, adapter);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            // The job list is resubmitted whenever jobBean or the view model changes.
            ViewBindings.submitDataList(this.mboundView2, viewModelJobBeanListList);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            ViewBindings.bindItemDecoration(this.mboundView2, itemDecoration);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            ViewBindings.setVisible(this.mboundView3, viewModelErrorStateGetBoolean);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // The same message string drives mboundView4, the visibility of mboundView5 and the
            // text of mboundView5.
            ViewBindings.setHiddenIfNotBlank(this.mboundView4, viewModelErrorMessageGetValue1);
            ViewBindings.setVisibleIfNotBlank(this.mboundView5, viewModelErrorMessageGetValue1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelErrorMessageGetValue1);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            ViewBindings.setVisible(this.mboundView6, viewModelErrorStateGetValue1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each ClickCallback: 1 belongs to mboundView1 and 2 to
        // mboundView6.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickProxy::onBack
                com.jaltatec.deam.ui.page.collect.CollectActivity.ClickHandler clickProxyOnBack = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;

                // mClickProxy is read once into a local and null-checked, so a click made while no
                // handler is set does nothing.
                clickProxyJavaLangObjectNull = (clickProxyOnBack) != (null);
                if (clickProxyJavaLangObjectNull) {

                        clickProxyOnBack.onBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickProxy::onRetry
                com.jaltatec.deam.ui.page.collect.CollectActivity.ClickHandler clickProxyOnRetry = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;

                // The same null guard applies before calling onRetry.
                clickProxyJavaLangObjectNull = (clickProxyOnRetry) != (null);
                if (clickProxyJavaLangObjectNull) {

                        clickProxyOnRetry.onRetry();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.errorMessage
        flag 1 (0x2L): viewModel.hasData
        flag 2 (0x4L): viewModel.errorState
        flag 3 (0x8L): viewModel.jobBean
        flag 4 (0x10L): clickProxy
        flag 5 (0x20L): adapter
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): itemDecoration
        flag 8 (0x100L): null
    flag mapping end*/
}
