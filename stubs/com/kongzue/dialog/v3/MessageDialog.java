// Stand-in for kongzue DialogV3's MessageDialog (com.kongzue.dialog.v3.MessageDialog, not served),
// over the AppCompat AlertDialog: show(...) opens it at once, the setters called after it apply to
// the open dialog.
package com.kongzue.dialog.v3;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.TextInfo;

public class MessageDialog extends BaseDialog {
    private OnDialogButtonClickListener onOkButtonClickListener;
    private OnDialogButtonClickListener onCancelButtonClickListener;

    public static MessageDialog show(AppCompatActivity context, CharSequence title, CharSequence message,
                                     CharSequence okButton, CharSequence cancelButton) {
        final MessageDialog messageDialog = new MessageDialog();
        messageDialog.dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(okButton, null)
                .setNegativeButton(cancelButton, null)
                .show();
        messageDialog.bindButton(DialogInterface.BUTTON_POSITIVE);
        messageDialog.bindButton(DialogInterface.BUTTON_NEGATIVE);
        return messageDialog;
    }

    private void bindButton(final int which) {
        Button button = dialog.getButton(which);
        if (button == null) {
            return;
        }
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnDialogButtonClickListener listener = which == DialogInterface.BUTTON_POSITIVE
                        ? onOkButtonClickListener : onCancelButtonClickListener;
                if (listener == null || !listener.onClick(MessageDialog.this, v)) {
                    doDismiss();
                }
            }
        });
    }

    /**
     * Only the gravity is applied here, to the open dialog's OK button; the library's TextInfo
     * also carries font size, colour and boldness.
     */
    public MessageDialog setOkButtonTextInfo(TextInfo textInfo) {
        Button button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (button != null && textInfo.getGravity() != -1) {
            button.setGravity(textInfo.getGravity());
        }
        return this;
    }

    public MessageDialog setOnOkButtonClickListener(OnDialogButtonClickListener listener) {
        onOkButtonClickListener = listener;
        return this;
    }

    public MessageDialog setOnCancelButtonClickListener(OnDialogButtonClickListener listener) {
        onCancelButtonClickListener = listener;
        return this;
    }
}
