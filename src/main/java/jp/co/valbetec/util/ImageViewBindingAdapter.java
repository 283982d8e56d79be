/*
 * Loads images from a URL into an ImageView with Picasso, with an optional
 * PicassoCircleTransformation. Null or empty URLs are skipped, so the view keeps its current
 * image.
 */
package jp.co.valbetec.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public class ImageViewBindingAdapter {

    public static void loadImage(ImageView imageView, String url) {
        Context context = imageView.getContext();
        if (!TextUtils.isEmpty(url)) {
            Picasso.with(context).load(url).into(imageView);
        }
    }

    public static void loadCircleImage(ImageView imageView, String url) {
        Context context = imageView.getContext();
        if (!TextUtils.isEmpty(url)) {
            // PicassoCircleTransformation is applied to the loaded image before it is set on the
            // view.
            Picasso.with(context).load(url)
                    .transform(new PicassoCircleTransformation())
                    .into(imageView);
        }
    }
}
