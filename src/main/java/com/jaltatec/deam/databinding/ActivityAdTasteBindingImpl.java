/*
 * Binds the ad taste screen: it pushes six String LiveData values from an AdvertisementViewModel
 * into text views and routes seven click targets to a TasteAdActivity click handler. Setters,
 * LiveData change callbacks and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates just the views
 * whose bits are set. Click listeners are fixed ClickCallback objects that carry a source id back
 * into _internalCallbackOnClick. That method looks up the current handler at click time, so
 * swapping the handler needs no view work.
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
import androidx.lifecycle.MutableLiveData;

import app.binding.ViewBackgroundAdapter;

import callback.ClickCallback;

public class ActivityAdTasteBindingImpl extends ActivityAdTasteBinding implements ClickCallback.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  /**
   * Bit set of pending work: 0x1 to 0x20 for the six LiveData slots 0 to 5, 0x40 for a new view
   * model, 0x80 for a new click handler and 0x100 for a full refresh. It starts with every bit set
   * until the constructor's invalidateAll replaces it with 0x100.
   */
  public long mDirtyFlags = -1L;

  /**
   * Views taken from the mapped array by index; each one's name suffix is its index in that array.
   */
  @NonNull
  public final ImageView mboundView1;

  @NonNull
  public final RelativeLayout mboundView10;

  @NonNull
  public final TextView mboundView11;

  @NonNull
  public final RelativeLayout mboundView2;

  @NonNull
  public final TextView mboundView3;

  @NonNull
  public final RelativeLayout mboundView4;

  @NonNull
  public final TextView mboundView5;

  @NonNull
  public final RelativeLayout mboundView6;

  @NonNull
  public final TextView mboundView7;

  @NonNull
  public final RelativeLayout mboundView8;

  @NonNull
  public final TextView mboundView9;

  /**
   * Each listener wraps this binding with the number given to its ClickCallback, and that number
   * comes back as sourceId in _internalCallbackOnClick.
   */
  @Nullable
  public final View.OnClickListener mCallback6;

  @Nullable
  public final View.OnClickListener mCallback4;

  @Nullable
  public final View.OnClickListener mCallback2;

  @Nullable
  public final View.OnClickListener mCallback5;

  @Nullable
  public final View.OnClickListener mCallback3;

  @Nullable
  public final View.OnClickListener mCallback1;

  @Nullable
  public final View.OnClickListener mCallback7;

  public ActivityAdTasteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Collects the layout's 13 views into an array indexed 0 to 12, which the next constructor
    // unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  public ActivityAdTasteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 6 is the count of observed local fields, matching the LiveData slots 0 to 5 used by
    // updateLiveDataRegistration and onFieldChange. bindings[0] is the root layout and
    // bindings[12] the button.
    super(bindingComponent, root, 6
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[12]
        );
    // Each view's tag is cleared once mapBindings has located the view.
    this.contentLayout.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (android.widget.TextView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.TextView) bindings[9];
    this.mboundView9.setTag(null);
    this.buttonView.setTag(null);
    // Associates this binding with the root view so a later bind on the same root can find it.
    setRootTag(root);
    // listeners
    mCallback6 = new ClickCallback(this, 6);
    mCallback4 = new ClickCallback(this, 4);
    mCallback2 = new ClickCallback(this, 2);
    mCallback5 = new ClickCallback(this, 5);
    mCallback3 = new ClickCallback(this, 3);
    mCallback1 = new ClickCallback(this, 1);
    mCallback7 = new ClickCallback(this, 7);
    // Queues the first executeBindings, which is the pass that attaches the listeners and the
    // button background.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: every mask tested in executeBindings includes 0x100, so any
        // other pending bits would add nothing.
        mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including the handler bit 0x80 that executeBindings acts on
      // nowhere.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 10 and 7 are the same ids the setters pass to notifyPropertyChanged. Any other id leaves
    // both variables untouched and returns false.
    if (10 == variableId) {
      setViewModel((com.jaltatec.deam.ui.page.advertisement.AdvertisementViewModel) variable);
    }
    else if (7 == variableId) {
      setClickHandler((com.jaltatec.deam.ui.page.advertisement.TasteAdActivity.ClickHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.jaltatec.deam.ui.page.advertisement.AdvertisementViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x40 appears in all six LiveData masks, so a new model makes every block re-read its field
      // and move its observer to the new LiveData.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  @Override
  public void setClickHandler(@Nullable com.jaltatec.deam.ui.page.advertisement.TasteAdActivity.ClickHandler ClickHandler) {
    this.clickHandler = ClickHandler;
    synchronized(this) {
      // 0x80 is in no mask that executeBindings tests, so no view is rewritten; the next click
      // simply reads the new handler.
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 extraText, 1 linkText, 2
    // buttonText, 3 dialogText, 4 message, 5 statusText. Unknown slots return false.
    switch (localFieldId) {
      case 0 :
        return onLiveData0Changed((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onLiveData1Changed((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onLiveData2Changed((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onLiveData3Changed((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 4 :
        return onLiveData4Changed((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 5 :
        return onLiveData5Changed((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  public final boolean onLiveData0Changed(MutableLiveData<java.lang.String> LiveData, int fieldId) {
    // Only fieldId 0 is treated as a change. Returning true after setting 0x1 lets the next pass
    // re-read extraText alone.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onLiveData1Changed(MutableLiveData<java.lang.String> LiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onLiveData2Changed(MutableLiveData<java.lang.String> LiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onLiveData3Changed(MutableLiveData<java.lang.String> LiveData, int fieldId) {
    // Sets 0x8, which only the dialogText mask 0x148 tests, so only mboundView5 is rewritten.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onLiveData4Changed(MutableLiveData<java.lang.String> LiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  public final boolean onLiveData5Changed(MutableLiveData<java.lang.String> LiveData, int fieldId) {
    // Sets 0x20, matched by mask 0x160, so only statusText is re-read and mboundView7 rewritten.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a change that arrives while views are being set
      // lands in fresh bits and is handled on the next pass, not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelLiveData5Value = null;
    java.lang.String viewModelLiveData2Value = null;
    com.jaltatec.deam.ui.page.advertisement.AdvertisementViewModel viewModel = this.viewModel;
    java.lang.String viewModelLiveData3Value = null;
    java.lang.String viewModelLiveData1Value = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLiveData4 = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLiveData0 = null;
    java.lang.String viewModelLiveData0Value = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLiveData3 = null;
    java.lang.String viewModelLiveData4Value = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLiveData5 = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLiveData1 = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLiveData2 = null;

    // 0x17f is every bit except the handler bit 0x80, so a handler-only change skips all view
    // model reads.
    if ((dirtyFlags & 0x17fL) != 0) {
        // 0x141 means full refresh, new model or an extraText change. For example, after
        // setViewModel the flags are 0x40; 0x40 & 0x141 is nonzero, so this block runs.
        if ((dirtyFlags & 0x141L) != 0) {
            if (viewModel != null) {
                // read viewModel.extraText
                viewModelLiveData0 = viewModel.extraText;
            }
            // Runs even with a null model, and passing null ends observation in slot 0. The slot
            // number must match case 0 in onFieldChange.
            updateLiveDataRegistration(0, viewModelLiveData0);


            // With no model or no value the String stays null, and the matching text view is later
            // given null.
            if (viewModelLiveData0 != null) {
                // read viewModel.extraText.getValue()
                viewModelLiveData0Value = viewModelLiveData0.getValue();
            }
        }
        if ((dirtyFlags & 0x142L) != 0) {
            if (viewModel != null) {
                // read viewModel.linkText
                viewModelLiveData1 = viewModel.linkText;
            }
            updateLiveDataRegistration(1, viewModelLiveData1);


            if (viewModelLiveData1 != null) {
                // read viewModel.linkText.getValue()
                viewModelLiveData1Value = viewModelLiveData1.getValue();
            }
        }
        if ((dirtyFlags & 0x144L) != 0) {
            if (viewModel != null) {
                // read viewModel.buttonText
                viewModelLiveData2 = viewModel.buttonText;
            }
            updateLiveDataRegistration(2, viewModelLiveData2);


            if (viewModelLiveData2 != null) {
                // read viewModel.buttonText.getValue()
                viewModelLiveData2Value = viewModelLiveData2.getValue();
            }
        }
        if ((dirtyFlags & 0x148L) != 0) {
            if (viewModel != null) {
                // read viewModel.dialogText
                viewModelLiveData3 = viewModel.dialogText;
            }
            updateLiveDataRegistration(3, viewModelLiveData3);


            if (viewModelLiveData3 != null) {
                // read viewModel.dialogText.getValue()
                viewModelLiveData3Value = viewModelLiveData3.getValue();
            }
        }
        if ((dirtyFlags & 0x150L) != 0) {
            if (viewModel != null) {
                // read viewModel.message
                viewModelLiveData4 = viewModel.message;
            }
            updateLiveDataRegistration(4, viewModelLiveData4);


            if (viewModelLiveData4 != null) {
                // read viewModel.message.getValue()
                viewModelLiveData4Value = viewModelLiveData4.getValue();
            }
        }
        if ((dirtyFlags & 0x160L) != 0) {
            if (viewModel != null) {
                // read viewModel.statusText
                viewModelLiveData5 = viewModel.statusText;
            }
            updateLiveDataRegistration(5, viewModelLiveData5);


            if (viewModelLiveData5 != null) {
                // read viewModel.statusText.getValue()
                viewModelLiveData5Value = viewModelLiveData5.getValue();
            }
        }
    }
    // Listeners and the button background are set only on a full refresh, such as the one the
    // constructor queues; they depend on neither the model nor the handler.
    if ((dirtyFlags & 0x100L) != 0) {
        this.mboundView1.setOnClickListener(mCallback1);
        this.mboundView10.setOnClickListener(mCallback6);
        this.mboundView2.setOnClickListener(mCallback2);
        this.mboundView4.setOnClickListener(mCallback3);
        this.mboundView6.setOnClickListener(mCallback4);
        this.mboundView8.setOnClickListener(mCallback5);
        this.buttonView.setOnClickListener(mCallback7);
        // All arguments are constants, so each full refresh applies the same background to the
        // button.
        ViewBackgroundAdapter.setViewBackground(this.buttonView, 0, -108713, 0,
            0f, 0f, 0f, 50f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0,
            0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0,
            0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0,
            0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0,
            0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0,
            0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0, null, 0,
            0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
            null, null, null, null, null, null, null);
    }
    // Each text write reuses the mask of the block that read its value, so a view is written only
    // when that value was just read; linkText goes to mboundView11.
    if ((dirtyFlags & 0x142L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelLiveData1Value);
    }
    // buttonText is shown in mboundView3, not in the button itself.
    if ((dirtyFlags & 0x144L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelLiveData2Value);
    }
    if ((dirtyFlags & 0x148L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelLiveData3Value);
    }
    if ((dirtyFlags & 0x160L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelLiveData5Value);
    }
    // extraText is shown in mboundView9.
    if ((dirtyFlags & 0x141L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelLiveData0Value);
    }
    if ((dirtyFlags & 0x150L) != 0) {

        // The button's label comes from message, not from buttonText.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonView, viewModelLiveData4Value);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.jaltatec.deam.ui.page.advertisement.TasteAdActivity.ClickHandler clickHandler = this.clickHandler;

    // Source ids: 1 closes the activity, 2 through 6 select meals 1 through 5 (id minus one), and
    // 7 claims. A null handler turns every click into a no-op.
    switch(sourceId) {
      case 6: {
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;

        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {


            // Id 6 belongs to mboundView10, so that view selects meal 5.
            clickHandler.onMealSelected(5);
        }
        break;
      }
      case 4: {
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;

        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {


            clickHandler.onMealSelected(3);
        }
        break;
      }
      case 7: {
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;

        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {


          // Reached from buttonView through mCallback7.
          clickHandler.onClaimClick();
        }
        break;
      }
      case 2: {
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;

        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {


            clickHandler.onMealSelected(1);
        }
        break;
      }
      case 3: {
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;

        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {


            clickHandler.onMealSelected(2);
        }
        break;
      }
      case 1: {
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;

        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {


            // Reached from the image view mboundView1 through mCallback1.
            clickHandler.closeActivity();
        }
        break;
      }
      case 5: {
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;

        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {


            clickHandler.onMealSelected(4);
        }
        break;
      }
    }
  }
}
