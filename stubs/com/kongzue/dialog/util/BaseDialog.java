// Stand-in for kongzue DialogV3's BaseDialog (com.kongzue.dialog.util.BaseDialog, not served): the
// dialog handed to the button listeners; here a holder of the platform AlertDialog it shows.
package com.kongzue.dialog.util;

import androidx.appcompat.app.AlertDialog;

public abstract class BaseDialog {
    protected AlertDialog dialog;

    public void doDismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
