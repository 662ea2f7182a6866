/*
 * Keeps one static Toast plus the layout, gravity and offsets that show reads. show copies these
 * settings on the calling thread before it posts, so a later setGravity or setView does not change
 * a toast already queued. With a layout set, the shared Toast is reused with a freshly inflated
 * view. Without one, a new text toast replaces the stored one.
 */
package app.support;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.LayoutRes;

import com.jaltatec.deam.BaseApplication;

/**
 * One toast at a time. The layout set by setView must hold a TextView with the id
 * android:id/message, which shows the text. Showing and cancelling run on the main thread, so
 * they may be called from any thread.
 */
public final class ToastHelper {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Only touched on the main thread. cancel clears it so that getToast builds a fresh one next
     * time.
     */
    private static Toast toast;
    @LayoutRes
    private static int layoutId;
    /**
     * Bottom placement with zero offsets holds until setGravity is called.
     */
    private static int gravity = Gravity.BOTTOM;
    private static int xOffset;
    private static int yOffset;

    /**
     * The current toast; call it on the main thread.
     */
    public static Toast getToast() {
        if (toast == null) {
            toast = new Toast(BaseApplication.getContext());
        }
        return toast;
    }

    public static void cancel() {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (toast != null) {
                    toast.cancel();
                    toast = null;
                }
            }
        });
    }

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        ToastHelper.gravity = gravity;
        ToastHelper.xOffset = xOffset;
        ToastHelper.yOffset = yOffset;
    }

    public static void setView(@LayoutRes int layoutId) {
        ToastHelper.layoutId = layoutId;
    }

    public static void show(final CharSequence text) {
        final int layout = layoutId;
        final int g = gravity;
        final int x = xOffset;
        final int y = yOffset;
        runOnMain(new Runnable() {
            @Override
            public void run() {
                Toast current;
                // A layoutId of 0, the static default, means setView was never called.
                if (layout != 0) {
                    current = getToast();
                    View view = LayoutInflater.from(BaseApplication.getContext()).inflate(layout, null);
                    // The layout root may itself be the TextView. If the lookup by id finds
                    // nothing, the toast shows with no text set.
                    TextView message = view instanceof TextView ? (TextView) view : (TextView) view.findViewById(android.R.id.message);
                    if (message != null) {
                        message.setText(text);
                    }
                    current.setView(view);
                } else {
                    // Borrows the shared toast's duration, then stores the new toast so that
                    // cancel reaches it.
                    current = Toast.makeText(BaseApplication.getContext(), text, getToast().getDuration());
                    toast = current;
                }
                current.setGravity(g, x, y);
                current.show();
            }
        });
    }

    /**
     * Goes to ToastUtils rather than show, so the layout and gravity held here do not apply.
     */
    public static void showSuccess(String text) {
        ToastUtils.showSuccess(text);
    }

    private static void runOnMain(Runnable runnable) {
        // Runs inline on the main thread so the call takes effect at once; otherwise it posts to
        // MAIN.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
