/*
 * Binds a popup that holds three tag lists, a close icon and a confirm text to a NotesViewModel
 * and a NotesActivity.ActionHandler. Setters and LiveData callbacks each OR one bit into
 * dirtyFlags and ask for a rebind. executeBindings then takes and clears those flags under the
 * object lock, and updates only the views whose mask overlaps them. The view model's three
 * LiveData lists are observed as local fields 0 to 2: certificateTags feeds recyclerThree,
 * skillTags feeds recyclerOne and hobbyTags feeds recyclerTwo. Clicks on the icon and the confirm
 * text go through ClickCallback ids 1 and 2 to whichever handler is set at click time.
 */
package com.jaltatec.deam.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.jaltatec.deam.data.bean.SelfTagBean;
import com.jaltatec.deam.ui.adapter.SelfTagAdapter;
import com.jaltatec.deam.ui.page.notes.NotesActivity;
import com.jaltatec.deam.ui.page.notes.NotesViewModel;

import java.util.ArrayList;

import callback.ClickCallback;

import app.binding.ViewBackgroundAdapter;
import app.binding.ViewBindings;

/**
 * Implements ClickCallback.Listener so that the two ClickCallback objects built in the constructor
 * route clicks back into _internalCallbackOnClick.
 */
public class PopuwindowPersonalTagsBindingImpl extends PopuwindowPersonalTagsBinding implements ClickCallback.Listener {

    /**
     * Null means there are no included layouts, so mapBindings fills the seven-entry array from
     * this layout's own views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = null;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final ImageView ivClose;
    @Nullable
    public final View.OnClickListener clickListenerOne;
    @Nullable
    public final View.OnClickListener clickListenerTwo;
    @NonNull
    public final RecyclerView recyclerOne;
    @NonNull
    public final RecyclerView recyclerTwo;
    @NonNull
    public final RecyclerView recyclerThree;
    @NonNull
    public final TextView tvConfirm;
    /**
     * Bit set of pending work. Bits 0x1 to 0x4 are the three LiveData slots, 0x8 to 0x400 are the
     * eight variables in the order their setters appear, and 0x800 is a full rebind. The -1 start
     * value is replaced by 0x800 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public PopuwindowPersonalTagsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for seven views; the next constructor fixes which array index holds
        // which view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }

    public PopuwindowPersonalTagsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields, matching the three LiveData slots that
        // executeBindings registers.
        super(bindingComponent, root, 3);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Each tag is cleared once the view has been read out of the bindings array into its
        // field.
        this.rootLayout.setTag(null);
        this.linearLayout = (LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.ivClose = (ImageView) bindings[2];
        this.ivClose.setTag(null);
        this.recyclerOne = (RecyclerView) bindings[3];
        this.recyclerOne.setTag(null);
        this.recyclerTwo = (RecyclerView) bindings[4];
        this.recyclerTwo.setTag(null);
        this.recyclerThree = (RecyclerView) bindings[5];
        this.recyclerThree.setTag(null);
        this.tvConfirm = (TextView) bindings[6];
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListenerOne = new ClickCallback(this, 1);
        this.clickListenerTwo = new ClickCallback(this, 2);
        // Runs last, so every view field is already assigned before the first executeBindings pass
        // reads it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so only 0x800 remains. Every mask tested in executeBindings
            // contains 0x800, so each branch still runs.
            this.dirtyFlags = 2048;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including one set by a LiveData change, until executeBindings
            // clears the flags.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public final boolean onFirstLiveDataChanged(MutableLiveData<ArrayList<SelfTagBean>> firstLiveData, int fieldId) {
        // Only field id 0 marks the slot dirty and returns true, which lets the base class
        // schedule a rebind. Any other id leaves the flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onSecondLiveDataChanged(MutableLiveData<ArrayList<SelfTagBean>> secondLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onThirdLiveDataChanged(MutableLiveData<ArrayList<SelfTagBean>> thirdLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is certificateTags, 1
        // is skillTags and 2 is hobbyTags. Any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onFirstLiveDataChanged((MutableLiveData<ArrayList<SelfTagBean>>) object, fieldId);
            case 1:
                return onSecondLiveDataChanged((MutableLiveData<ArrayList<SelfTagBean>>) object, fieldId);
            case 2:
                return onThirdLiveDataChanged((MutableLiveData<ArrayList<SelfTagBean>>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Numbers are the binding-resource ids of the eight variables. An unlisted id changes
        // nothing and returns false. A value of the wrong type throws ClassCastException at its
        // cast.
        boolean variableSet = true;
        if (5 == variableId) {
            setOtherTagAdapter((SelfTagAdapter) variable);
        } else if (18 == variableId) {
            setHotTagsLayoutManager((FlexboxLayoutManager) variable);
        } else if (16 == variableId) {
            setLayoutManager((FlexboxLayoutManager) variable);
        } else if (8 == variableId) {
            setHandler((NotesActivity.ActionHandler) variable);
        } else if (17 == variableId) {
            setSelfTagsLayoutManager((FlexboxLayoutManager) variable);
        } else if (10 == variableId) {
            setViewModel((NotesViewModel) variable);
        } else if (3 == variableId) {
            setSelfTagAdapter((SelfTagAdapter) variable);
        } else if (4 == variableId) {
            setHotTagAdapter((SelfTagAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOtherTagAdapter(@Nullable SelfTagAdapter OtherTagAdapter) {
        this.mOtherTagAdapter = OtherTagAdapter;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        // Uses the same id as setVariable so listeners on this binding see the change;
        // requestRebind then schedules executeBindings to act on bit 0x8.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setHotTagsLayoutManager(@Nullable FlexboxLayoutManager HotTagsLayoutManager) {
        this.mHotTagsLayoutManager = HotTagsLayoutManager;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLayoutManager(@Nullable FlexboxLayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable NotesActivity.ActionHandler handler) {
        this.mHandler = handler;
        synchronized (this) {
            // No branch in executeBindings tests 0x40. The click callbacks read mHandler when they
            // fire, so a new handler takes effect without any view update.
            this.dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setSelfTagsLayoutManager(@Nullable FlexboxLayoutManager SelfTagsLayoutManager) {
        this.mSelfTagsLayoutManager = SelfTagsLayoutManager;
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable NotesViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x100 is part of the 0x901, 0x902 and 0x904 masks. A new view model therefore
            // re-registers all three LiveData slots and resubmits their lists.
            this.dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setSelfTagAdapter(@Nullable SelfTagAdapter SelfTagAdapter) {
        this.mSelfTagAdapter = SelfTagAdapter;
        synchronized (this) {
            this.dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setHotTagAdapter(@Nullable SelfTagAdapter HotTagAdapter) {
        this.mHotTagAdapter = HotTagAdapter;
        synchronized (this) {
            this.dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared inside the lock. A bit that a setter sets during
            // this pass therefore stays for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each variable is read once into a local, so every branch of this pass works with the
        // same values.
        SelfTagAdapter otherTagAdapter = this.mOtherTagAdapter;
        FlexboxLayoutManager hotTagsLayoutManager = this.mHotTagsLayoutManager;
        FlexboxLayoutManager layoutManager = this.mLayoutManager;
        FlexboxLayoutManager selfTagsLayoutManager = this.mSelfTagsLayoutManager;
        NotesViewModel viewModel = this.mViewModel;
        SelfTagAdapter selfTagAdapter = this.mSelfTagAdapter;
        SelfTagAdapter hotTagAdapter = this.mHotTagAdapter;
        MutableLiveData<ArrayList<SelfTagBean>> firstLiveData = null;
        MutableLiveData<ArrayList<SelfTagBean>> secondLiveData = null;
        MutableLiveData<ArrayList<SelfTagBean>> thirdLiveData = null;
        ArrayList<SelfTagBean> firstTagValue = null;
        ArrayList<SelfTagBean> secondTagValue = null;
        ArrayList<SelfTagBean> thirdTagValue = null;
        // 0x907 combines the three LiveData bits with the view-model and full-rebind bits. For
        // example, a skillTags change sets only 0x2, so just the 0x902 block runs and only
        // recyclerOne gets a new list.
        if ((dirtyFlags & 0x907L) != 0) {
            if ((dirtyFlags & 0x901L) != 0) {
                // With a null view model, null is registered, which stops observing whatever slot
                // 0 held before, and firstTagValue stays null.
                secondLiveData = viewModel != null ? viewModel.certificateTags : null;
                // Registering under slot 0 makes later changes to this LiveData arrive as
                // onFieldChange(0, ...), which sets bit 0x1.
                updateLiveDataRegistration(0, secondLiveData);
                if (secondLiveData != null) {
                    firstTagValue = secondLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x902L) != 0) {
                firstLiveData = viewModel != null ? viewModel.skillTags : null;
                updateLiveDataRegistration(1, firstLiveData);
                if (firstLiveData != null) {
                    secondTagValue = firstLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x904L) != 0) {
                thirdLiveData = viewModel != null ? viewModel.hobbyTags : null;
                updateLiveDataRegistration(2, thirdLiveData);
                if (thirdLiveData != null) {
                    thirdTagValue = thirdLiveData.getValue();
                }
            }
        }

        // Only a full rebind (0x800) reaches this block. The constant background and both click
        // listeners are therefore applied after invalidateAll, not after later variable changes.
        if ((dirtyFlags & 0x800L) != 0) {
            ViewBackgroundAdapter.setViewBackground(this.linearLayout, 0, -1, -2763307, 1.0F, 0.0F, 0.0F, 0.0F, 15.0F,
                    0.0F, 15.0F, 0.0F, null, null, null, 0, 0, null,
                    null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0,
                    null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0,
                    0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null,
                    null, null, null, null);

            this.ivClose.setOnClickListener(this.clickListenerOne);
            this.tvConfirm.setOnClickListener(this.clickListenerTwo);
        }
        // recyclerOne takes selfTagAdapter (0x200), the skillTags list (0x2) and layoutManager
        // (0x20), each under its own mask.
        if ((dirtyFlags & 0xa00L) != 0) {
            ViewBindings.setBaseAdapter(this.recyclerOne, selfTagAdapter);
        }
        // The value is null when the view model or its LiveData is null or holds no value, and it
        // is passed on as is.
        if ((dirtyFlags & 0x902L) != 0) {
            ViewBindings.submitDataList(this.recyclerOne, secondTagValue);
        }
        if ((dirtyFlags & 0x820L) != 0) {
            this.recyclerOne.setLayoutManager(layoutManager);
        }
        // recyclerTwo takes hotTagAdapter (0x400), the hobbyTags list (0x4) and
        // selfTagsLayoutManager (0x80).
        if ((dirtyFlags & 0xc00L) != 0) {
            ViewBindings.setBaseAdapter(this.recyclerTwo, hotTagAdapter);
        }
        if ((dirtyFlags & 0x904L) != 0) {
            ViewBindings.submitDataList(this.recyclerTwo, thirdTagValue);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            this.recyclerTwo.setLayoutManager(selfTagsLayoutManager);
        }
        // recyclerThree takes otherTagAdapter (0x8), the certificateTags list (0x1) and
        // hotTagsLayoutManager (0x10).
        if ((dirtyFlags & 0x808L) != 0) {
            ViewBindings.setBaseAdapter(this.recyclerThree, otherTagAdapter);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            ViewBindings.submitDataList(this.recyclerThree, firstTagValue);
        }
        if ((dirtyFlags & 0x810L) != 0) {
            this.recyclerThree.setLayoutManager(hotTagsLayoutManager);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // An unknown source id does nothing, and a null handler makes both clicks no-ops.
        switch (sourceId) {
            case 1: {
                NotesActivity.ActionHandler handler = this.mHandler;
                if (handler != null) {
                    handler.closePersonalTagsPopup();
                }
                break;
            }
            case 2: {
                NotesActivity.ActionHandler handler = this.mHandler;
                if (handler != null) {
                    handler.saveTags();
                }
                break;
            }
        }
    }

}
