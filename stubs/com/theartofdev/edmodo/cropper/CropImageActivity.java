/*
 * The crop screen of the Android Image Cropper stand-in (the library is not served here). It shows
 * nothing: it cuts at once the largest centred part of the source image with the asked aspect
 * ratio (the whole image when none was set), writes it as a JPEG into the cache folder and returns
 * it as CropImage.ActivityResult under RESULT_OK, or the error under
 * CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE. Declared in the app's manifest.
 */
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {
    static final String EXTRA_GUIDELINES = "stub.crop.guidelines";
    static final String EXTRA_CROP_SHAPE = "stub.crop.cropShape";
    static final String EXTRA_ALLOW_FLIPPING = "stub.crop.allowFlipping";
    static final String EXTRA_ALLOW_ROTATION = "stub.crop.allowRotation";
    static final String EXTRA_ASPECT_RATIO_X = "stub.crop.aspectRatioX";
    static final String EXTRA_ASPECT_RATIO_Y = "stub.crop.aspectRatioY";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        Uri source = request.getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_SOURCE);
        CropImage.ActivityResult result;
        int resultCode;
        try {
            result = crop(source, request.getIntExtra(EXTRA_ASPECT_RATIO_X, 0),
                    request.getIntExtra(EXTRA_ASPECT_RATIO_Y, 0));
            resultCode = RESULT_OK;
        } catch (Exception e) {
            result = new CropImage.ActivityResult(source, null, e, null, null);
            resultCode = CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE;
        }
        setResult(resultCode, new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, result));
        finish();
    }

    private CropImage.ActivityResult crop(Uri source, int aspectRatioX, int aspectRatioY) throws IOException {
        if (source == null) throw new IOException("No image to crop");
        Bitmap image;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            image = in == null ? null : BitmapFactory.decodeStream(in);
        }
        if (image == null) throw new IOException("Failed to decode image: " + source);

        int width = image.getWidth();
        int height = image.getHeight();
        if (aspectRatioX > 0 && aspectRatioY > 0) {
            // The widest cut of the ratio that fits: full width, or full height when too tall.
            if ((long) width * aspectRatioY > (long) height * aspectRatioX) {
                width = Math.max(1, (int) ((long) height * aspectRatioX / aspectRatioY));
            } else {
                height = Math.max(1, (int) ((long) width * aspectRatioY / aspectRatioX));
            }
        }
        int left = (image.getWidth() - width) / 2;
        int top = (image.getHeight() - height) / 2;
        Rect rect = new Rect(left, top, left + width, top + height);
        Bitmap cropped = Bitmap.createBitmap(image, rect.left, rect.top, rect.width(), rect.height());

        File file = File.createTempFile("cropped", ".jpg", getCacheDir());
        try (OutputStream out = new FileOutputStream(file)) {
            if (!cropped.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                throw new IOException("Failed to write " + file);
            }
        }
        float[] points = {
                rect.left, rect.top, rect.right, rect.top, rect.right, rect.bottom, rect.left, rect.bottom
        };
        return new CropImage.ActivityResult(source, Uri.fromFile(file), null, points, rect);
    }
}
