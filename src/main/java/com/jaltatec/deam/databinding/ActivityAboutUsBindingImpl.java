/*
 * Wires the About Us layout's clicks to the AboutUsActions proxy. The constructor maps 14 views:
 * indices 0 to 6 are tagged by the layout, and 7 to 13 are found by id through sViewsWithIds. It
 * then creates six ClickCallback objects with ids 1 to 6 and calls invalidateAll. The first
 * executeBindings sees dirty bit 0x2 and attaches each callback to its view once. A click reaches
 * _internalCallbackOnClick with its id, which reads clickProxy at that moment and calls the
 * matching action, so a later proxy change needs no new listeners.
 */
package com.jaltatec.deam.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaltatec.deam.R;
import com.jaltatec.deam.ui.page.about.AboutUsActivity;

import callback.ClickCallback;

/**
 * Also acts as ClickCallback.Listener, so every clickable view is routed through _internalCallbackOnClick by its
 * callback id.
 */
public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding implements ClickCallback.Listener {
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        includedLayouts = null;
        // Maps a view id to its slot in the bindings array; slots 7 to 13 hold views reached by id
        // rather than by tag, e.g. R.id.civLeft goes to slot 7 and is later cast to civLeft.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.civLeft, 7);
        sViewsWithIds.put(R.id.tvotherlogin, 8);
        sViewsWithIds.put(R.id.ivGoSetUp, 9);
        sViewsWithIds.put(R.id.ivGoSetUp1, 10);
        sViewsWithIds.put(R.id.ivGoSetUp2, 11);
        sViewsWithIds.put(R.id.ivGoSetUp4, 12);
        sViewsWithIds.put(R.id.ivGoSetUp5, 13);
    }

    /**
     * Starts with every bit set until invalidateAll lowers it to 2; bit 0x2 means the listeners
     * still need attaching, and bit 1 means clickProxy changed.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout constraintRoot;
    @NonNull
    public final ImageView ivLogo;

    public ActivityAboutUsBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                      @NonNull View root) {
        // 14 is the size of the bindings array, one slot for each index 0 to 13 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14,
                includedLayouts, sViewsWithIds));
    }

    public ActivityAboutUsBindingImpl(DataBindingComponent bindingComponent, View root,
                                       Object[] bindings) {
        // Passes the slot views in the base constructor's order: civLeft from 7, ivGoSetUp to
        // ivGoSetUp5 from 9 to 13, the rows from 2 to 6, and tvOtherLogin from 8.
        super(bindingComponent, root, 0
                , (ImageView) bindings[7], (ImageView) bindings[9], (ImageView) bindings[10]
                , (ImageView) bindings[11], (ImageView) bindings[12], (ImageView) bindings[13]
                , (RelativeLayout) bindings[2], (RelativeLayout) bindings[3], (RelativeLayout) bindings[4]
                , (RelativeLayout) bindings[5], (RelativeLayout) bindings[6], (TextView) bindings[8]);
        constraintRoot = (ConstraintLayout) bindings[0];
        // Mapped views have their tags cleared; setRootTag then stores this binding on the root so
        // it can be found from there.
        constraintRoot.setTag(null);
        ivLogo = (ImageView) bindings[1];
        ivLogo.setTag(null);
        rlSetUp.setTag(null);
        rlSetUp1.setTag(null);
        rlSetUp2.setTag(null);
        rlSetUp4.setTag(null);
        rlSetUp5.setTag(null);
        setRootTag(root);
        // Callback ids 1 to 6 must match the cases in _internalCallbackOnClick.
        callback1 = new ClickCallback(this, 1);
        callback2 = new ClickCallback(this, 2);
        callback6 = new ClickCallback(this, 6);
        callback5 = new ClickCallback(this, 5);
        callback3 = new ClickCallback(this, 3);
        callback4 = new ClickCallback(this, 4);
        // Without this call no rebind would be scheduled and the listeners would never be
        // attached, since only bit 0x2 triggers them.
        invalidateAll();
    }

    /**
     * @return 是否还有未执行的绑定
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is set, e.g. 1 after setClickProxy until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    /**
     * 标记全部绑定需要重新执行并请求重新绑定
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 0x2 alone is enough because it is the only bit
            // executeBindings acts on.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * 本布局没有可观察字段，始终返回 false
     * @param localFieldId
     * @param object
     * @param fieldId
     * @return false
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    /**
     * 为对应Id设置数据
     * @param variableId 变量Id
     * @param value 数据 Object 类型
     * @return 是否已设置该变量
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Only variable id 8 is accepted, and its value is cast to AboutUsActions, so a value of
        // another type throws ClassCastException; any other id returns false and changes nothing.
        if (8 == variableId) {
            setClickProxy((AboutUsActivity.AboutUsActions) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /***
     * 处理UI更新数据
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // bindings run sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        // Only bit 0x2 attaches listeners; bit 1 alone leaves them as they are, which is enough
        // because the callbacks read clickProxy on each click.
        if ((dirtyFlags & 0x2L) != 0) {

                this.ivLogo.setOnClickListener(callback1);
                this.rlSetUp.setOnClickListener(callback2);
                this.rlSetUp1.setOnClickListener(callback3);
                this.rlSetUp2.setOnClickListener(callback4);
                this.rlSetUp4.setOnClickListener(callback5);
                this.rlSetUp5.setOnClickListener(callback6);
        }
    }

    private static final int REBIND;
    static {
        // Same id as the one setVariable accepts; it is passed to notifyPropertyChanged when the
        // proxy changes.
        REBIND = 8;
    }


    @Override
    public void setClickProxy(@Nullable AboutUsActivity.AboutUsActions clickProxy) {
        this.clickProxy = clickProxy;
        synchronized (this) {
            // Sets bit 1, so hasPendingBindings reports true until the next executeBindings clears
            // it.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(REBIND);
        super.requestRebind();
    }

    /**
     * Created once in the constructor; callback1 goes on ivLogo, and callbacks 2 to 6 go on
     * rlSetUp, rlSetUp1, rlSetUp2, rlSetUp4 and rlSetUp5 in that order.
     */
    @Nullable
    public final View.OnClickListener callback1;
    @Nullable
    public final View.OnClickListener callback2;
    @Nullable
    public final View.OnClickListener callback6;
    @Nullable
    public final View.OnClickListener callback5;
    @Nullable
    public final View.OnClickListener callback3;
    @Nullable
    public final View.OnClickListener callback4;

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is the id given to the ClickCallback, e.g. a tap on rlSetUp1 arrives as 3 and
        // calls openQualification; an id outside 1 to 6 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickProxy
                AboutUsActivity.AboutUsActions clickProxy = this.clickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;

                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    // A null proxy, such as before setClickProxy is called, makes the click do
                    // nothing.
                    clickProxy.onClose();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickProxy
                AboutUsActivity.AboutUsActions clickProxy = this.clickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;

                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.openPrivacyPolicy();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickProxy
                AboutUsActivity.AboutUsActions clickProxy = this.clickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;

                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.openQualification();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // clickProxy
                AboutUsActivity.AboutUsActions clickProxy = this.clickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;

                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.openUserAgreement();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // clickProxy
                AboutUsActivity.AboutUsActions clickProxy = this.clickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;

                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.openPersonalInfoList();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // clickProxy
                AboutUsActivity.AboutUsActions clickProxy = this.clickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;

                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.openThirdPartyList();
                }
                break;
            }
        }
    }
}
