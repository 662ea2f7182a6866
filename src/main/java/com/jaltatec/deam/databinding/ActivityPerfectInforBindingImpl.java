/*
 * Binds the profile form to a PerfectInforViewModel and an ActivityClickHandler, records changes
 * as bits in mDirtyFlags and applies them in executeBindings. Four LiveData fields, userName,
 * birthDate, male and hasComputer, sit in slots 0 to 3. A change in one of them sets its own bit
 * through onFieldChange, while a new view model or a full invalidation reruns every field. The
 * name field is two-way: typed text goes into viewModel.userName through the inverse listener.
 * Each pair of check-mark images, one pair for sex and one for computer ownership, is always set
 * to opposite states, and seven views send taps through numbered ClickCallbacks to the handler.
 */
package com.jaltatec.deam.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ImageBindings;

import callback.ClickCallback;

/**
 * Concrete binding for the profile form of PerfectInforActivity: the name two-way on
 * viewModel.userName, the picked birth date, the sex and has-computer choices as check marks, and
 * the back, choice, date and submit clicks of the handler (8).
 */
public class ActivityPerfectInforBindingImpl extends ActivityPerfectInforBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The three views that have ids but no binding expressions get array indexes 14 to 16,
        // after the bound views at 0 to 13, so mapBindings is asked for 17 slots.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jaltatec.deam.R.id.ivgoDate, 14);
        sViewsWithIds.put(com.jaltatec.deam.R.id.llTopView, 15);
        sViewsWithIds.put(com.jaltatec.deam.R.id.rlTop, 16);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.EditText mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    @NonNull
    public final android.widget.ImageView mboundView4;
    @NonNull
    public final android.widget.LinearLayout mboundView5;
    @NonNull
    public final android.widget.ImageView mboundView6;
    @NonNull
    public final android.widget.LinearLayout mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.LinearLayout mboundView9;
    @NonNull
    public final android.widget.ImageView mboundView10;
    @NonNull
    public final android.widget.LinearLayout mboundView11;
    @NonNull
    public final android.widget.ImageView mboundView12;
    @NonNull
    public final android.widget.TextView mboundView13;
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
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback7;
    // two-way: the typed name goes to viewModel.userName
    public final InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change in mboundView2 once the watcher is installed. The view
            // model's observer then sets flag 0x1, and the next pass writes the same text back,
            // which setText skips because the text is unchanged.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            com.jaltatec.deam.ui.page.perfect.PerfectInforViewModel viewModel = mViewModel;
            // Without a view model or its userName LiveData, the typed name is not stored.
            if (viewModel != null && viewModel.userName != null) {
                viewModel.userName.setValue(callbackArg_0);
            }
        }
    };

    public ActivityPerfectInforBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public ActivityPerfectInforBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots. The id-only views at indexes 14, 15 and 16 become
        // the base class's view fields.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            );
        // Each bound view's tag is reset to null once mapBindings has found the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // The number in each ClickCallback comes back as sourceId. The view it is attached to in
        // executeBindings decides which handler method a tap calls.
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        mCallback4 = new ClickCallback(this, 4);
        mCallback5 = new ClickCallback(this, 5);
        mCallback6 = new ClickCallback(this, 6);
        mCallback7 = new ClickCallback(this, 7);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit. It makes all true in executeBindings, which forces
                // every block to run, including the listener setup.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the bits under the same lock that executeBindings and the setters use.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 10 is the view model and id 8 is the click handler; any other id returns false. A
        // value of the wrong type for its id fails at the cast.
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((com.jaltatec.deam.ui.page.perfect.PerfectInforViewModel) variable);
        }
        else if (8 == variableId) {
            setClickProxy((com.jaltatec.deam.ui.page.perfect.PerfectInforActivity.ActivityClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jaltatec.deam.ui.page.perfect.PerfectInforViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x10 makes ViewModelChanged true, so all four LiveData are re-registered and
            // every view is refreshed.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setClickProxy(@Nullable com.jaltatec.deam.ui.page.perfect.PerfectInforActivity.ActivityClickHandler clickProxy) {
        this.mClickProxy = clickProxy;
        synchronized(this) {
            // Bit 0x20 reruns nothing in executeBindings, because the handler is read at click
            // time.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; fieldId 0 is a new value.
        if (localFieldId >= 0 && localFieldId < 4 && fieldId == 0) {
            synchronized(this) {
                // Example: a change to birthDate in slot 1 sets 1L << 1 = 0x2, so only
                // birthDateChanged is true in the next pass.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits in one locked step means a change that arrives
            // mid-pass causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean all = (dirtyFlags & 0x40L) != 0;
        boolean ViewModelChanged = all || (dirtyFlags & 0x10L) != 0;
        boolean ClickProxyChanged = all || (dirtyFlags & 0x20L) != 0;
        com.jaltatec.deam.ui.page.perfect.PerfectInforViewModel viewModel = mViewModel;
        // slot 0: viewModel.userName
        androidx.lifecycle.MutableLiveData<String> userNameLiveData = viewModel != null ? viewModel.userName : null;
        // Registration is redone only on a new view model or a full rebind. A change to the value
        // alone keeps the existing observer and just rereads the value below.
        if (ViewModelChanged) {
            updateLiveDataRegistration(0, userNameLiveData);
        }
        // This is null when there is no view model, no LiveData or no value yet, and the name
        // field is then shown empty.
        String userName = userNameLiveData != null ? userNameLiveData.getValue() : null;
        // True on a new view model or full rebind, or when slot 0 alone has posted a value.
        boolean userNameChanged = ViewModelChanged || (dirtyFlags & 0x1L) != 0;
        // slot 1: viewModel.birthDate
        androidx.lifecycle.MutableLiveData<String> birthDateLiveData = viewModel != null ? viewModel.birthDate : null;
        if (ViewModelChanged) {
            updateLiveDataRegistration(1, birthDateLiveData);
        }
        String birthDate = birthDateLiveData != null ? birthDateLiveData.getValue() : null;
        boolean birthDateChanged = ViewModelChanged || (dirtyFlags & 0x2L) != 0;
        // slot 2: viewModel.male
        androidx.lifecycle.MutableLiveData<Boolean> maleLiveData = viewModel != null ? viewModel.male : null;
        if (ViewModelChanged) {
            updateLiveDataRegistration(2, maleLiveData);
        }
        Boolean male = maleLiveData != null ? maleLiveData.getValue() : null;
        boolean maleChanged = ViewModelChanged || (dirtyFlags & 0x4L) != 0;
        // slot 3: viewModel.hasComputer
        androidx.lifecycle.MutableLiveData<Boolean> hasComputerLiveData = viewModel != null ? viewModel.hasComputer : null;
        if (ViewModelChanged) {
            updateLiveDataRegistration(3, hasComputerLiveData);
        }
        Boolean hasComputer = hasComputerLiveData != null ? hasComputerLiveData.getValue() : null;
        boolean hasComputerChanged = ViewModelChanged || (dirtyFlags & 0x8L) != 0;

        // Listeners and the name watcher depend on no variable, so they are installed once, on the
        // full rebind.
        if (all) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
            this.mboundView7.setOnClickListener(mCallback4);
            this.mboundView9.setOnClickListener(mCallback5);
            this.mboundView11.setOnClickListener(mCallback6);
            this.mboundView13.setOnClickListener(mCallback7);
            // The three nulls are the unused before, on and after text callbacks.
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
        }
        if (userNameChanged) {
            TextViewBindingAdapter.setText(this.mboundView2, userName);
        }
        if (birthDateChanged) {
            // The birth date is one-way: mboundView8 only shows it, and the date is chosen through
            // the tap with sourceId 4.
            TextViewBindingAdapter.setText(this.mboundView8, birthDate);
        }
        if (maleChanged) {
            // A null male reads as false. Example: male = true gives mboundView4 image 1 and
            // mboundView6 image 0, while male = null or false gives the reverse, so the
            // mboundView6 mark shows by default.
            boolean isMale = ViewDataBinding.safeUnbox(male);
            ImageBindings.setSexSelectImage(this.mboundView4, isMale ? 1 : 0);
            ImageBindings.setSexSelectImage(this.mboundView6, isMale ? 0 : 1);
        }
        if (hasComputerChanged) {
            boolean computer = ViewDataBinding.safeUnbox(hasComputer);
            // Uses the same scheme: hasComputer = true marks mboundView10 and clears mboundView12,
            // and null or false does the reverse.
            ImageBindings.setSexSelectImage(this.mboundView10, computer ? 1 : 0);
            ImageBindings.setSexSelectImage(this.mboundView12, computer ? 0 : 1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the ClickCallback number: 1 mboundView1 calls goBack, 2 mboundView3 calls
        // selectMale, 3 mboundView5 calls selectFemale, 4 mboundView7 calls chooseBirthDate, 5
        // mboundView9 calls selectHasComputer, 6 mboundView11 calls selectNoComputer, and 7
        // mboundView13 calls submit. Each case reads mClickProxy once and makes no call when it is
        // null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.jaltatec.deam.ui.page.perfect.PerfectInforActivity.ActivityClickHandler handler = mClickProxy;
                if (handler != null) {
                    handler.goBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.jaltatec.deam.ui.page.perfect.PerfectInforActivity.ActivityClickHandler handler = mClickProxy;
                if (handler != null) {
                    handler.selectMale();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.jaltatec.deam.ui.page.perfect.PerfectInforActivity.ActivityClickHandler handler = mClickProxy;
                if (handler != null) {
                    handler.selectFemale();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.jaltatec.deam.ui.page.perfect.PerfectInforActivity.ActivityClickHandler handler = mClickProxy;
                if (handler != null) {
                    handler.chooseBirthDate();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.jaltatec.deam.ui.page.perfect.PerfectInforActivity.ActivityClickHandler handler = mClickProxy;
                if (handler != null) {
                    handler.selectHasComputer();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.jaltatec.deam.ui.page.perfect.PerfectInforActivity.ActivityClickHandler handler = mClickProxy;
                if (handler != null) {
                    handler.selectNoComputer();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.jaltatec.deam.ui.page.perfect.PerfectInforActivity.ActivityClickHandler handler = mClickProxy;
                if (handler != null) {
                    handler.submit();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.userName
        flag 1 (0x2L): viewModel.birthDate
        flag 2 (0x4L): viewModel.male
        flag 3 (0x8L): viewModel.hasComputer
        flag 4 (0x10L): ViewModel
        flag 5 (0x20L): ClickProxy
        flag 6 (0x40L): null
    flag mapping end*/
}
