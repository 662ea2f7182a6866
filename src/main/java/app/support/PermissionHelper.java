/*
 * Feeds permission results into a PermissionCooldown and, while a denied permission is still
 * cooling down, shows the remaining wait as a long toast.
 */
package app.support;

import android.app.Activity;
import android.widget.Toast;

import androidx.annotation.StringRes;

public class PermissionHelper {
    public final Activity activity;
    public final PermissionCooldown cooldownPrefs;

    public PermissionHelper(Activity activity) {
        this.activity = activity;
        this.cooldownPrefs = new PermissionCooldown(activity);
    }

    public void onPermissionResult(String permission, boolean granted) {
        if (granted) {
            // A grant clears the stored time; a denial restarts the 24-hour window from now, even
            // if a window was already running.
            cooldownPrefs.clearCooldown(permission);
        } else {
            cooldownPrefs.startCooldown(permission);
        }
    }


    public void showRationale(String permission, @StringRes int rationaleResId, int requestCode) {
        if (!cooldownPrefs.isCooldownOver(permission)) {
            String cooldownMessage = cooldownPrefs.getCooldownMessage(permission);
            // The null check covers the case where the wait runs out between the isCooldownOver
            // and getCooldownMessage lookups.
            if (cooldownMessage != null) {
                Toast.makeText(activity, cooldownMessage, Toast.LENGTH_LONG).show();
            }
        }
    }
}
