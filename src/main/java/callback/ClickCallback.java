package callback;

import android.view.View;

/**
 * Click listener of the binding classes: forwards a click to the binding with the source id the
 * binding gave it, so one method there dispatches all clicks of the layout.
 */
public final class ClickCallback implements View.OnClickListener {
    final Listener mListener;
    /**
     * The id the binding gave this listener; the binding's click method tells the views apart by
     * it.
     */
    final int mSourceId;

    public ClickCallback(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        // The clicked view goes along too, so the handler can use it.
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
