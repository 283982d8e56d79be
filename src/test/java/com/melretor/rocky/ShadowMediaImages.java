package com.melretor.rocky;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.InputStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * MediaStore.Images.Media.getBitmap as Android does it: decodes the content behind the address (Robolectric's own
 * shadow answers a blank 100x100 picture). Registered for every test and the start command in robolectric.properties.
 */
@Implements(MediaStore.Images.Media.class)
public class ShadowMediaImages {
    @Implementation
    protected static Bitmap getBitmap(ContentResolver resolver, Uri url) throws IOException {
        try (InputStream input = resolver.openInputStream(url)) {
            return BitmapFactory.decodeStream(input);
        }
    }
}
