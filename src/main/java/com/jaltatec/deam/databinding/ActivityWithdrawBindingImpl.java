/*
 * Binds the withdraw layout to a WithdrawViewModel, an InfoListAdapter and a
 * WithdrawActivity.WithdrawNavigator. The setters and the two LiveData observers (formattedCoin in
 * slot 0, listItems in slot 1) only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes the bits and refreshes the coin text, the adapter and the list wherever their masks
 * match. Three click listeners are built once and attached on a full rebind. They route taps
 * through _internalCallbackOnClick to the navigator set at that time.
 */
package com.jaltatec.deam.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltatec.deam.data.bean.InfoListBean;
import com.jaltatec.deam.ui.adapter.InfoListAdapter;
import com.jaltatec.deam.ui.page.withdraw.WithdrawActivity;
import com.jaltatec.deam.ui.page.withdraw.WithdrawViewModel;

import java.util.ArrayList;

import app.binding.ViewBindings;
import callback.ClickCallback;

/**
 * Withdraw screen: the balance (formattedCoin), the coin log list (listItems through the
 * InfoListAdapter) and the back, withdraw and rules clicks (source ids 1, 2, 3).
 */
public class ActivityWithdrawBindingImpl extends ActivityWithdrawBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-only views are mapped; slots 0 to 5 all hold tagged views, kept in the fields below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final RecyclerView mboundView5;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;

    public ActivityWithdrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, for indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityWithdrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData slots, formattedCoin and listItems, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        // mDirtyFlags is all ones here, because its initializer runs right after super returns,
        // wherever the field is declared; invalidateAll then sets it to 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of all four masks in executeBindings (0x25, 0x26, 0x30 and 0x20),
                // so this one bit refreshes every view.
                mDirtyFlags = 0x20L;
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
        // Accepts ids 10, 7 and 5; any other id returns false and changes nothing.
        if (10 == variableId) {
            setViewModel((WithdrawViewModel) variable);
        }
        else if (7 == variableId) {
            setPresenter((WithdrawActivity.WithdrawNavigator) variable);
        }
        else if (5 == variableId) {
            setInfoListAdapter((InfoListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WithdrawViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable WithdrawActivity.WithdrawNavigator Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x8 is in no mask of executeBindings, so the pass this requests leaves the views
            // unchanged; the presenter is read only when a click arrives.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setInfoListAdapter(@Nullable InfoListAdapter InfoListAdapter) {
        this.mInfoListAdapter = InfoListAdapter;
        synchronized(this) {
            // 0x10 matches only 0x30, so a new adapter is attached, but 0x10 & 0x26 = 0, so the
            // list is not submitted again in that pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers are those given to updateLiveDataRegistration in executeBindings: 0 is
        // formattedCoin and 1 is listItems.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFormattedCoin((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelListItems((MutableLiveData<ArrayList<InfoListBean.ListDTO>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelFormattedCoin(MutableLiveData<String> ViewModelFormattedCoin, int fieldId) {
        // Only fieldId 0 counts as a change; other ids return false and request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelListItems(MutableLiveData<ArrayList<InfoListBean.ListDTO>> ViewModelListItems, int fieldId) {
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
            // Taken and cleared under the lock, so bits set during the pass are kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WithdrawViewModel viewModel = mViewModel;
        InfoListAdapter infoListAdapter = mInfoListAdapter;
        MutableLiveData<String> viewModelFormattedCoin = null;
        MutableLiveData<ArrayList<InfoListBean.ListDTO>> viewModelListItems = null;
        String viewModelFormattedCoinGetValue = null;
        ArrayList<InfoListBean.ListDTO> viewModelListItemsGetValue = null;

        // 0x25 = 0x1 formattedCoin | 0x4 viewModel | 0x20 full. For example, a listItems change
        // sets 0x2, and 0x2 & 0x25 = 0 skips this block.
        if ((dirtyFlags & 0x25L) != 0) {
            if (viewModel != null) {
                // read viewModel.formattedCoin
                viewModelFormattedCoin = viewModel.formattedCoin;
            }
            // Runs even with no view model, so slot 0 follows the formattedCoin of the current
            // view model, or none.
            updateLiveDataRegistration(0, viewModelFormattedCoin);
            if (viewModelFormattedCoin != null) {
                // read viewModel.formattedCoin.getValue()
                viewModelFormattedCoinGetValue = viewModelFormattedCoin.getValue();
            }
        }
        // 0x26 = 0x2 listItems | 0x4 viewModel | 0x20 full.
        if ((dirtyFlags & 0x26L) != 0) {
            if (viewModel != null) {
                // read viewModel.listItems
                viewModelListItems = viewModel.listItems;
            }
            updateLiveDataRegistration(1, viewModelListItems);
            if (viewModelListItems != null) {
                // read viewModel.listItems.getValue()
                viewModelListItemsGetValue = viewModelListItems.getValue();
            }
        }
        // mboundView2, the coin text, gets no listener; views 1, 3 and 4 get source ids 1, 2 and
        // 3.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // Uses the same mask as the read, so setText runs only when the value was just read.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelFormattedCoinGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Comes before submitDataList, so when a full rebind sets both bits, the adapter is in
            // place before the list is handed over.
            ViewBindings.setBaseAdapter(this.mboundView5, infoListAdapter);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // May pass null when listItems is unset or holds no value.
            ViewBindings.submitDataList(this.mboundView5, viewModelListItemsGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        WithdrawActivity.WithdrawNavigator presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = (presenter) != (null);
        // With a null presenter, every id passes through its case without a call.
        switch(sourceId) {
            case 1: {
                if (presenterJavaLangObjectNull) {
                    presenter.onBack();
                }
                break;
            }
            case 2: {
                if (presenterJavaLangObjectNull) {
                    presenter.showMinimumTip();
                }
                break;
            }
            case 3: {
                if (presenterJavaLangObjectNull) {
                    presenter.openRules();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.formattedCoin
        flag 1 (0x2L): viewModel.listItems
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): presenter
        flag 4 (0x10L): infoListAdapter
        flag 5 (0x20L): null
    flag mapping end*/
}
