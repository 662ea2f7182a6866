/*
 * Drives the customer service screen from a CustomerViewModel. listData is handed to the
 * RecyclerView along with the bound adapter and item decoration, and titleQuery is tied both ways
 * to the search EditText. Five click listeners, on the close icon and on four text entries, all
 * lead into _internalCallbackOnClick, which picks the ActionHandler method by the listener's
 * number. Setters and LiveData observers only OR bits into mDirtyFlags and request a rebind;
 * executeBindings takes and clears those bits under the lock and touches just the views whose
 * masks match. invalidateAll's 0x40 bit is in every mask, so the first pass sets everything up.
 */
package com.jaltatec.deam.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltatec.deam.R;
import com.jaltatec.deam.data.bean.CustomerListBean;
import com.jaltatec.deam.ui.adapter.CustomerAdapter;
import com.jaltatec.deam.ui.page.customer.CustomerActivity;
import com.jaltatec.deam.ui.page.customer.CustomerViewModel;
import com.jaltatec.deam.view.widget.LinearSpacingDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import app.binding.ViewBindings;
import callback.ClickCallback;

/**
 * Binding for activity_customer: the search box (two-way with viewModel.titleQuery), the FAQ list
 * and the bottom entries (agent chat, feedback, job complaints, anti-fraud articles).
 */
public class ActivityCustomerBindingImpl extends ActivityCustomerBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views reached by id, not by binding tag, take slots 8 and 9, after the eight tagged
        // views in slots 0 to 7.
        sViewsWithIds.put(R.id.bottomLayout, 8);
        sViewsWithIds.put(R.id.refreshLayout, 9);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final EditText mboundView2;
    @NonNull
    public final RecyclerView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView6;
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
    // Inverse Binding Event Handlers
    public InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Called by the text watcher that executeBindings installs, each time the search text
        // changes. It writes the text into titleQuery, whose observer then marks bit 0x2 and
        // schedules a pass that feeds the text back to the EditText.
        @Override
        public void onChange() {
            // Inverse of viewModel.titleQuery.getValue()
            //         is viewModel.titleQuery.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            CustomerViewModel viewModel = mViewModel;
            // With no view model or no titleQuery LiveData, the typed text is kept only in the
            // view.
            if (viewModel != null) {
                MutableLiveData<String> viewModelTitleQuery = viewModel.titleQuery;
                if (viewModelTitleQuery != null) {
                    // LiveData.setValue requires the main thread, and that holds here because text
                    // watcher callbacks come from the UI thread.
                    viewModelTitleQuery.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityCustomerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array: slots 0 to 7 are tagged views, and slots 8 and 9
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityCustomerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 LiveData slots: viewModel.listData and viewModel.titleQuery.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[8]
            , (SmartRefreshLayout) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the tag that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // The second argument is the sourceId that _internalCallbackOnClick switches on. Id 1 is
        // the close icon; ids 2 to 5 go on views 4 to 7 and map to agent web, feedback, complaints
        // and prevention.
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        mCallback4 = new ClickCallback(this, 4);
        mCallback5 = new ClickCallback(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x40, which is part of every mask in
                // executeBindings, so the next pass does a full refresh.
                mDirtyFlags = 0x40L;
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
        // Ids 8, 1, 10 and 11 select the four variables; any other id returns false.
        if (8 == variableId) {
            setClickHandler((CustomerActivity.ActionHandler) variable);
        }
        else if (1 == variableId) {
            setAdapter((CustomerAdapter) variable);
        }
        else if (10 == variableId) {
            setViewModel((CustomerViewModel) variable);
        }
        else if (11 == variableId) {
            setItemDecoration((LinearSpacingDecoration) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable CustomerActivity.ActionHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // The handler is read only at click time, so bit 0x4 appears in no mask and no view
            // changes.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable CustomerAdapter Adapter) {
        // Bit 0x8 reaches only the 0x48 mask, which re-binds the adapter on the list.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable CustomerViewModel ViewModel) {
        // Bit 0x10 is in both LiveData masks (0x51 and 0x52), so a new view model moves both
        // observers and refreshes both the list and the search text.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setItemDecoration(@Nullable LinearSpacingDecoration ItemDecoration) {
        // Bit 0x20 reaches only the 0x60 mask, which binds the decoration.
        this.mItemDecoration = ItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is listData and slot 1 is titleQuery, matching the
                // updateLiveDataRegistration calls in executeBindings.
                return onChangeViewModelListData((MutableLiveData<ArrayList<CustomerListBean.ListDTO>>) object, fieldId);
            case 1 :
                return onChangeViewModelTitleQuery((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelListData(MutableLiveData<ArrayList<CustomerListBean.ListDTO>> ViewModelListData, int fieldId) {
        // LiveData changes come in as fieldId 0; returning true tells the base class to schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitleQuery(MutableLiveData<String> ViewModelTitleQuery, int fieldId) {
        // A keystroke in the search box ends up here through the inverse listener's setValue.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change during this pass leaves a
            // new bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CustomerAdapter adapter = mAdapter;
        LinearSpacingDecoration itemDecoration = mItemDecoration;
        CustomerViewModel viewModel = mViewModel;
        MutableLiveData<ArrayList<CustomerListBean.ListDTO>> viewModelListData = null;
        ArrayList<CustomerListBean.ListDTO> viewModelListDataGetValue = null;
        MutableLiveData<String> viewModelTitleQuery = null;
        String viewModelTitleQueryGetValue = null;

        // 0x51 covers listData (0x1), viewModel (0x10) and the full refresh (0x40). A titleQuery
        // keystroke (0x2) skips this block, so the list is not resubmitted while typing.
        if ((dirtyFlags & 0x51L) != 0) {
                if (viewModel != null) {
                    // read viewModel.listData
                    viewModelListData = viewModel.listData;
                }
                // Also runs with null, which drops the observer on a previous view model's
                // listData.
                updateLiveDataRegistration(0, viewModelListData);

                if (viewModelListData != null) {
                    // read viewModel.listData.getValue()
                    viewModelListDataGetValue = viewModelListData.getValue();
                }
        }
        if ((dirtyFlags & 0x52L) != 0) {
                if (viewModel != null) {
                    // read viewModel.titleQuery
                    viewModelTitleQuery = viewModel.titleQuery;
                }
                // Keeps the observer on the current titleQuery, the same LiveData the inverse
                // listener writes to.
                updateLiveDataRegistration(1, viewModelTitleQuery);

                if (viewModelTitleQuery != null) {
                    // read viewModel.titleQuery.getValue()
                    viewModelTitleQueryGetValue = viewModelTitleQuery.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            // Installed once, on the full refresh. Only the inverse listener is given, so each
            // text change is pushed to titleQuery.
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
            this.mboundView6.setOnClickListener(mCallback4);
            this.mboundView7.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // Example: typing "a" sets titleQuery to "a", and bit 0x2 brings the pass here.
            // setText finds the view already holds "a" and leaves it, so the caret stays put and
            // no new change event loops back.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleQueryGetValue);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // Runs before submitDataList below, so in a pass where both the adapter and listData
            // changed, the adapter is already on the RecyclerView when the list is submitted.
            ViewBindings.setBaseAdapter(this.mboundView3, adapter);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // A listData with no value yet passes null here.
            ViewBindings.submitDataList(this.mboundView3, viewModelListDataGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            ViewBindings.bindItemDecoration(this.mboundView3, itemDecoration);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        CustomerActivity.ActionHandler clickHandler = mClickHandler;
        // Clicks before a handler is set are ignored.
        if (clickHandler == null) {
            return;
        }
        // The numbers match the ClickCallback ids from the constructor; an unknown number does
        // nothing.
        switch(sourceId) {
            case 1: {
                // clickHandler::close
                clickHandler.close();
                break;
            }
            case 2: {
                // clickHandler::openAgentWeb
                clickHandler.openAgentWeb();
                break;
            }
            case 3: {
                // clickHandler::openFeedback
                clickHandler.openFeedback();
                break;
            }
            case 4: {
                // clickHandler::openComplaints
                clickHandler.openComplaints();
                break;
            }
            case 5: {
                // clickHandler::openPrevention
                clickHandler.openPrevention();
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.listData
        flag 1 (0x2L): viewModel.titleQuery
        flag 2 (0x4L): clickHandler
        flag 3 (0x8L): adapter
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): itemDecoration
        flag 6 (0x40L): null
    flag mapping end*/
}
