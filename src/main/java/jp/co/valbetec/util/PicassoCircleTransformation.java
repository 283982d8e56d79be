/*
 * Picasso transformation that replaces each loaded bitmap with the circular bitmap from
 * BitmapUtil.makeCircleBitmap and recycles the source.
 */
package jp.co.valbetec.util;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

public class PicassoCircleTransformation implements Transformation {
    @Override
    public Bitmap transform(Bitmap src) {
        final Bitmap circle = BitmapUtil.makeCircleBitmap(src);
        // Picasso requires the input to be recycled when a new bitmap is returned.
        src.recycle();
        return circle;
    }

    @Override
    public String key() {
        // Picasso adds this to the cache key so circled and plain images are cached apart.
        return "circle()";
    }
}
