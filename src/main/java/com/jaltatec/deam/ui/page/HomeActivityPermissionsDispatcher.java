package com.jaltatec.deam.ui.page;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * The dispatcher PermissionsDispatcher generates for HomeActivity's @RuntimePermissions (written
 * here, as the processor is not run): location (locateWithPermission) and storage for the update
 * download (showUpdateDialog), each with its rationale, denied and never-ask-again methods.
 */
final class HomeActivityPermissionsDispatcher {
    private static final int REQUEST_LOCATEWITHPERMISSION = 0;

    private static final String[] PERMISSION_LOCATEWITHPERMISSION = new String[] {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

    private static final int REQUEST_SHOWUPDATEDIALOG = 1;

    private static final String[] PERMISSION_SHOWUPDATEDIALOG = new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private HomeActivityPermissionsDispatcher() {
    }

    static void locateWithPermissionWithPermissionCheck(@NonNull HomeActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_LOCATEWITHPERMISSION)) {
            target.locateWithPermission();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_LOCATEWITHPERMISSION)) {
                target.showLocationRationale(new HomeActivityLocateWithPermissionPermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_LOCATEWITHPERMISSION, REQUEST_LOCATEWITHPERMISSION);
            }
        }
    }

    static void showUpdateDialogWithPermissionCheck(@NonNull HomeActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWUPDATEDIALOG)) {
            target.showUpdateDialog();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWUPDATEDIALOG)) {
                target.showStorageRationale(new HomeActivityShowUpdateDialogPermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_SHOWUPDATEDIALOG, REQUEST_SHOWUPDATEDIALOG);
            }
        }
    }

    static void onRequestPermissionsResult(@NonNull HomeActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_LOCATEWITHPERMISSION:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.locateWithPermission();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_LOCATEWITHPERMISSION)) {
                        target.showLocationDenied();
                    } else {
                        target.onLocationNeverAsk();
                    }
                }
                break;
            case REQUEST_SHOWUPDATEDIALOG:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.showUpdateDialog();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWUPDATEDIALOG)) {
                        target.showStorageDenied();
                    } else {
                        target.saveDownVersion();
                    }
                }
                break;
            default:
                break;
        }
    }

    private static final class HomeActivityLocateWithPermissionPermissionRequest implements PermissionRequest {
        private final WeakReference<HomeActivity> weakTarget;

        private HomeActivityLocateWithPermissionPermissionRequest(@NonNull HomeActivity target) {
            this.weakTarget = new WeakReference<HomeActivity>(target);
        }

        @Override
        public void proceed() {
            HomeActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_LOCATEWITHPERMISSION, REQUEST_LOCATEWITHPERMISSION);
        }

        @Override
        public void cancel() {
            HomeActivity target = weakTarget.get();
            if (target == null) return;
            target.onLocationNeverAsk();
        }
    }

    private static final class HomeActivityShowUpdateDialogPermissionRequest implements PermissionRequest {
        private final WeakReference<HomeActivity> weakTarget;

        private HomeActivityShowUpdateDialogPermissionRequest(@NonNull HomeActivity target) {
            this.weakTarget = new WeakReference<HomeActivity>(target);
        }

        @Override
        public void proceed() {
            HomeActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_SHOWUPDATEDIALOG, REQUEST_SHOWUPDATEDIALOG);
        }

        @Override
        public void cancel() {
            HomeActivity target = weakTarget.get();
            if (target == null) return;
            target.saveDownVersion();
        }
    }
}
