/*
 * Crops at once with no screen, keeping the centred region of the aspect ratio and ignoring the
 * crop shape; the library's activity lets the user adjust the crop window.
 */
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

// Stand-in for the Android-Image-Cropper library (not served): crops the source image to the
// centre of the requested aspect ratio, saves it in the cache and returns its Uri.
public class CropImageActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getBundleExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE);
        Uri source = bundle.getParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE);
        CropImageOptions options = bundle.getParcelable(CropImage.CROP_IMAGE_EXTRA_OPTIONS);
        try (InputStream in = getContentResolver().openInputStream(source)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            int width = bitmap.getWidth(), height = bitmap.getHeight();
            if (options.fixAspectRatio) {
                width = Math.min(width, height * options.aspectRatioX / options.aspectRatioY);
                height = Math.min(height, width * options.aspectRatioY / options.aspectRatioX);
            }
            Bitmap cropped = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2, (bitmap.getHeight() - height) / 2, width, height);
            File output = new File(getCacheDir(), "cropped.jpg");
            try (FileOutputStream out = new FileOutputStream(output)) {
                cropped.compress(options.outputCompressFormat, 90, out);
            }
            setResult(RESULT_OK, new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImage.ActivityResult(Uri.fromFile(output))));
        } catch (Exception e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
