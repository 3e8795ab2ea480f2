// Stand-in for Android Image Cropper's (com.theartofdev.edmodo.cropper) CropImageActivity: a small
// crop screen with no controls. It decodes the source image, crops its centre to the asked aspect
// ratio (when the ratio is fixed), writes the result into the cache directory and finishes with
// RESULT_OK and the cropped file's uri as the result's data and as its "path" extra; RESULT_CANCELED
// when the image cannot be read or written.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        CharSequence title = intent.getCharSequenceExtra(CropImage.EXTRA_TITLE);
        if (title != null) {
            setTitle(title);
        }
        Uri cropped = crop(intent.getParcelableExtra(CropImage.EXTRA_SOURCE),
                intent.getBooleanExtra(CropImage.EXTRA_FIX_ASPECT_RATIO, false),
                intent.getIntExtra(CropImage.EXTRA_ASPECT_RATIO_X, 1),
                intent.getIntExtra(CropImage.EXTRA_ASPECT_RATIO_Y, 1));
        if (cropped == null) {
            setResult(RESULT_CANCELED);
        } else {
            Intent result = new Intent();
            result.setData(cropped);
            result.putExtra("path", cropped);
            setResult(RESULT_OK, result);
        }
        finish();
    }

    /** Returns the cropped file's uri, or null when the source cannot be decoded or saved. */
    private Uri crop(Uri source, boolean fixAspectRatio, int ratioX, int ratioY) {
        if (source == null) {
            return null;
        }
        Bitmap bitmap;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            return null;
        }
        if (bitmap == null) {
            return null;
        }
        if (fixAspectRatio && ratioX > 0 && ratioY > 0) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int cropWidth = width;
            int cropHeight = height;
            if ((long) width * ratioY > (long) height * ratioX) {
                cropWidth = Math.max(1, (int) ((long) height * ratioX / ratioY));
            } else {
                cropHeight = Math.max(1, (int) ((long) width * ratioY / ratioX));
            }
            bitmap = Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, (height - cropHeight) / 2,
                    cropWidth, cropHeight);
        }
        boolean png = bitmap.hasAlpha();
        File file = new File(getCacheDir(),
                "cropped_" + System.currentTimeMillis() + (png ? ".png" : ".jpg"));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return null;
        }
        return Uri.fromFile(file);
    }
}
