package app.manager;

import android.app.Activity;

/**
 * App-wide activity actions.
 */
public class AppManager {

    /**
     * Closes the given activity and every activity below it in its task, which ends the app's UI.
     */
    public static void exitApp(Activity activity) {
        activity.finishAffinity();
    }
}
