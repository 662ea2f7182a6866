/*
 * Binds the feedback form to a FeedbackViewModel. complaintTypes fills the type list through the
 * bound GridLayoutManager and ComplaintAdapter. content and contact are tied both ways to two
 * EditTexts, each through its own inverse listener that writes typed text back into the LiveData.
 * The back icon and the submit text call the FeedbackClickHandler through two numbered click
 * callbacks. Setters and observers only set bits in mDirtyFlags and request a rebind;
 * executeBindings takes and clears them under the lock and redoes just the matching blocks, with
 * 0x80 from invalidateAll matching all of them for the first pass.
 */
package com.jaltatec.deam.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltatec.deam.R;
import com.jaltatec.deam.data.bean.SelfTagBean;
import com.jaltatec.deam.ui.adapter.ComplaintAdapter;
import com.jaltatec.deam.ui.page.feedback.FeedbackActivity;
import com.jaltatec.deam.ui.page.feedback.FeedbackViewModel;

import java.util.ArrayList;

import app.binding.ViewBindings;
import callback.ClickCallback;

/**
 * Binding for activity_feedback: the feedback type chips (grid of the bound layout manager and
 * adapter), the text and contact inputs (two-way with viewModel.content and viewModel.contact),
 * the back and submit buttons. The picture grid (R.id.recycler) is set up by the activity.
 */
public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 9 hold the views found by id, after the six tagged views in slots 0 to 5.
        // These four are only passed to the base class and get no binding here.
        sViewsWithIds.put(R.id.clLayout, 6);
        sViewsWithIds.put(R.id.bottomLayout, 7);
        sViewsWithIds.put(R.id.recycler, 8);
        sViewsWithIds.put(R.id.rlTop, 9);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final RecyclerView mboundView2;
    @NonNull
    public final EditText mboundView3;
    @NonNull
    public final EditText mboundView4;
    @NonNull
    public final TextView mboundView5;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    public InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Fires on each change to the content EditText once executeBindings has installed the
        // watcher. The setValue below makes the content observer set bit 0x2, and the next pass
        // hands the same text back, where setText leaves an unchanged view as it is.
        @Override
        public void onChange() {
            // Inverse of viewModel.content.getValue()
            //         is viewModel.content.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            FeedbackViewModel viewModel = mViewModel;
            // Without a view model or a content LiveData, the text stays only in the view.
            if (viewModel != null) {
                MutableLiveData<String> viewModelContent = viewModel.content;
                if (viewModelContent != null) {
                    viewModelContent.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    public InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        // Same path for the contact field: setValue triggers bit 0x4 and the contact block of the
        // next pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.contact.getValue()
            //         is viewModel.contact.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            FeedbackViewModel viewModel = mViewModel;
            // Again, nothing is stored when there is no view model or no contact LiveData.
            if (viewModel != null) {
                MutableLiveData<String> viewModelContact = viewModel.contact;
                if (viewModelContact != null) {
                    viewModelContact.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 bindings: slots 0 to 5 are tagged views, and slots 6 to 9 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 LiveData slots: viewModel.complaintTypes, viewModel.content, viewModel.contact.
        super(bindingComponent, root, 3
            , (RelativeLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (RecyclerView) bindings[8]
            , (RelativeLayout) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the tag that let mapBindings find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Registers this binding on the root view so it can be found from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // Callback 1 goes on the back icon and callback 2 on the submit text; the numbers come
        // back as sourceId in _internalCallbackOnClick.
        mCallback2 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x80, which every mask in executeBindings
                // includes.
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
        // Four ids are handled (8, 10, 16 and 1); anything else returns false.
        if (8 == variableId) {
            setClickHandler((FeedbackActivity.FeedbackClickHandler) variable);
        }
        else if (10 == variableId) {
            setViewModel((FeedbackViewModel) variable);
        }
        else if (16 == variableId) {
            setLayoutManager((GridLayoutManager) variable);
        }
        else if (1 == variableId) {
            setAdapter((ComplaintAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable FeedbackActivity.FeedbackClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // The handler is read at click time, so bit 0x8 is in no mask and nothing is redrawn.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable FeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in all three LiveData masks (0x91, 0x92 and 0x94), so a new view model
            // re-reads and re-registers all of them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@Nullable GridLayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            // Bit 0x20 reaches only the 0xa0 mask, which sets the layout manager.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable ComplaintAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x40 reaches only the 0xc0 mask, which binds the adapter.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slots 0, 1 and 2 match the updateLiveDataRegistration calls for complaintTypes,
                // content and contact.
                return onChangeViewModelComplaintTypes((MutableLiveData<ArrayList<SelfTagBean>>) object, fieldId);
            case 1 :
                return onChangeViewModelContent((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelContact((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelComplaintTypes(MutableLiveData<ArrayList<SelfTagBean>> ViewModelComplaintTypes, int fieldId) {
        // Only fieldId 0, the whole-value change that LiveData reports, counts; returning true
        // makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelContent(MutableLiveData<String> ViewModelContent, int fieldId) {
        // A keystroke in the content field lands here through the inverse listener's setValue.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelContact(MutableLiveData<String> ViewModelContact, int fieldId) {
        // A keystroke in the contact field lands here in the same way and marks only bit 0x4.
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
            // The flags are read and cleared under the lock, so a change during this pass sets a
            // new bit and brings another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ComplaintAdapter adapter = mAdapter;
        GridLayoutManager layoutManager = mLayoutManager;
        FeedbackViewModel viewModel = mViewModel;
        MutableLiveData<ArrayList<SelfTagBean>> viewModelComplaintTypes = null;
        ArrayList<SelfTagBean> viewModelComplaintTypesGetValue = null;
        MutableLiveData<String> viewModelContent = null;
        String viewModelContentGetValue = null;
        MutableLiveData<String> viewModelContact = null;
        String viewModelContactGetValue = null;

        // 0x91 covers complaintTypes (0x1), viewModel (0x10) and the full refresh (0x80). Example:
        // a contact keystroke gives dirtyFlags 0x4, which matches only 0x94, so the type list and
        // the content field are left alone.
        if ((dirtyFlags & 0x91L) != 0) {
                if (viewModel != null) {
                    // read viewModel.complaintTypes
                    viewModelComplaintTypes = viewModel.complaintTypes;
                }
                // Called even with null, so the old view model's LiveData stops reaching this
                // binding.
                updateLiveDataRegistration(0, viewModelComplaintTypes);

                if (viewModelComplaintTypes != null) {
                    // read viewModel.complaintTypes.getValue()
                    viewModelComplaintTypesGetValue = viewModelComplaintTypes.getValue();
                }
        }
        // 0x92 covers content (0x2), viewModel and the full refresh.
        if ((dirtyFlags & 0x92L) != 0) {
                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.content;
                }
                updateLiveDataRegistration(1, viewModelContent);

                if (viewModelContent != null) {
                    // read viewModel.content.getValue()
                    viewModelContentGetValue = viewModelContent.getValue();
                }
        }
        // 0x94 covers contact (0x4), viewModel and the full refresh.
        if ((dirtyFlags & 0x94L) != 0) {
                if (viewModel != null) {
                    // read viewModel.contact
                    viewModelContact = viewModel.contact;
                }
                updateLiveDataRegistration(2, viewModelContact);

                if (viewModelContact != null) {
                    // read viewModel.contact.getValue()
                    viewModelContactGetValue = viewModelContact.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            // Only the inverse listeners are passed, so every text change in either field flows to
            // its LiveData.
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback2);
        }
        // The layout manager goes in before the adapter, as the list needs one to lay out.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.mboundView2.setLayoutManager(layoutManager);
        }
        // 0xc0 is the adapter bit 0x40 plus the full refresh 0x80.
        if ((dirtyFlags & 0xc0L) != 0) {
            ViewBindings.setBaseAdapter(this.mboundView2, adapter);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // Runs after the adapter binding above, so in a pass where both change, the adapter is
            // already on the list when the types are submitted. A LiveData with no value submits
            // null.
            ViewBindings.submitDataList(this.mboundView2, viewModelComplaintTypesGetValue);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            // setText leaves the EditText untouched when it already shows this text, so a value
            // that just came from typing does not reset the caret.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelContentGetValue);
        }
        if ((dirtyFlags & 0x94L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelContactGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        FeedbackActivity.FeedbackClickHandler clickHandler = mClickHandler;
        // A click before a handler is bound is ignored.
        if (clickHandler == null) {
            return;
        }
        // 1 is the back icon and 2 is the submit text; other numbers do nothing.
        switch(sourceId) {
            case 1: {
                // clickHandler::onClose
                clickHandler.onClose();
                break;
            }
            case 2: {
                // clickHandler::submitFeedback
                clickHandler.submitFeedback();
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.complaintTypes
        flag 1 (0x2L): viewModel.content
        flag 2 (0x4L): viewModel.contact
        flag 3 (0x8L): clickHandler
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): layoutManager
        flag 6 (0x40L): adapter
        flag 7 (0x80L): null
    flag mapping end*/
}
