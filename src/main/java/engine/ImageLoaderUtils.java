package engine;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Whether an image may still be loaded for this context: false once its activity is finishing or
 * destroyed (Glide refuses such loads), true for any other context.
 */
public class ImageLoaderUtils {

    public static boolean assertValidRequest(Context context) {
        // Unwraps wrapper contexts until an activity is reached; stops at a null or
        // self-referencing base so the loop always ends.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base == null || base == context) {
                break;
            }
            context = base;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        // A context with no activity underneath has nothing that can be destroyed, so the load
        // goes ahead.
        return true;
    }
}
