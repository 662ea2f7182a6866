// Stand-in for uCrop's crop screen (com.yalantis.ucrop.UCropActivity, PictureSelector's fork, not
// served). It crops to the whole frame: the input image is copied to the output Uri and returned
// with its size, or RESULT_ERROR with the error, as uCrop returns its result.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri input = getIntent().getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = getIntent().getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try {
            if (input == null || output == null) {
                throw new IOException("input or output Uri missing");
            }
            // PictureSelector's destination is a file in its sandbox: written directly
            try (InputStream in = getContentResolver().openInputStream(input);
                 OutputStream out = "file".equals(output.getScheme())
                         ? new FileOutputStream(output.getPath()) : getContentResolver().openOutputStream(output)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = getContentResolver().openInputStream(output)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            // The crop aspect ratio and offsets, which uCrop also returns, are not set here.
            setResult(RESULT_OK, new Intent()
                    .putExtra(UCrop.EXTRA_OUTPUT_URI, output)
                    .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, bounds.outWidth)
                    .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, bounds.outHeight));
        } catch (IOException | RuntimeException e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }
}
