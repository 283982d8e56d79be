/*
 * Bitmap helpers for cropping, masking, scaling and sizing images. The circle and rounded versions
 * draw an anti-aliased round rectangle into a temporary mask bitmap and copy that mask onto a
 * second bitmap. They then draw the source with SRC_IN, so only pixels inside the mask keep the
 * image. The mask is recycled and the second bitmap is returned. calcSampleSize works on
 * decode-bounds options to pick an inSampleSize for BitmapFactory.
 */
package jp.co.valbetec.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Log;

public class BitmapUtil {

    /**
     * Returns a new square bitmap whose side is the source's shorter side, cropped from the source
     * centre and masked to a circle. Null input gives null.
     */
    public static Bitmap makeCircleBitmap(Bitmap srcBitmap) {
        if (srcBitmap == null) {
            return null;
        }
        int srcWidth = srcBitmap.getWidth();
        int srcHeight = srcBitmap.getHeight();
        int size = Math.min(srcWidth, srcHeight);
        // Integer division happens before the float conversion, so an odd size such as 101 gives
        // radius 50, not 50.5.
        float r = size / 2;

        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Bitmap output = Bitmap.createBitmap(size, size,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        canvas.drawARGB(0, 0, 0, 0);
        final Rect rect = new Rect(0, 0, size, size);
        // A round rectangle whose corner radius is half its side is a full circle.
        canvas.drawRoundRect(new RectF(rect), r, r, paint);

        // 描画用Canvas作成
        Bitmap output2 = Bitmap.createBitmap(size, size,
                Bitmap.Config.ARGB_8888);
        Canvas canvas2 = new Canvas(output2);

        // 先に背景画像を描画する
        canvas2.drawBitmap(output, 0, 0, paint);
        // PorterDuff.Mode.SRC_IN形式の合成を行う
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // キャンバス上で合成する
        canvas2.drawBitmap(srcBitmap, new Rect((srcWidth - size) / 2, (srcHeight - size) / 2, (srcWidth - size) / 2 + size, (srcHeight - size) / 2 + size), new Rect(0, 0, size, size), paint);

        output.recycle();
        return output2;
    }

    /**
     * Same masking as makeCircleBitmap, but it keeps the full size and uses corner radius r. The
     * source must be non-null.
     */
    public static Bitmap makeRoundedBitmap(Bitmap srcBitmap, float r) {

        int w = srcBitmap.getWidth();
        int h = srcBitmap.getHeight();

        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Bitmap output = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        canvas.drawARGB(0, 0, 0, 0);
        final Rect rect = new Rect(0, 0, w, h);
        canvas.drawRoundRect(new RectF(rect), r, r, paint);

        // 描画用Canvas作成
        Bitmap output2 = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas2 = new Canvas(output2);

        // 先に背景画像を描画する
        Paint paint2 = new Paint();
        // paint2 has no anti-alias flag, but the mask edges were already anti-aliased by the first
        // paint.
        canvas2.drawBitmap(output, 0, 0, paint2);
        // PorterDuff.Mode.SRC_IN形式の合成を行う
        paint2.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // キャンバス上で合成する
        canvas2.drawBitmap(srcBitmap, new Rect(0, 0, w, h), new Rect(0, 0, w, h), paint2);

        output.recycle();
        return output2;
    }

    /**
     * Expects options filled by a bounds-only decode, so that outWidth and outHeight hold the
     * image size. A target of zero is derived from the other target by aspect ratio, or becomes
     * the image size if both targets are zero.
     */
    public static int calcSampleSize(BitmapFactory.Options options, int targetWidth, int targetHeight) {

        // 画像サイズ
        int imageWidth = options.outWidth;
        int imageHeight = options.outHeight;

        // horizontal_space
        int requestWidth = targetWidth;
        if (targetWidth == 0) {
            if (targetHeight > 0) {
                // For a 4000x3000 image with height 600 requested, the width becomes 4000*600/3000
                // = 800.
                requestWidth = (int) ((float) (imageWidth * targetHeight) / imageHeight);
            } else {
                requestWidth = imageWidth;
            }
        }

        // vertical_space
        if (targetHeight == 0) {
            if (targetWidth > 0) {
                targetHeight = (int) ((float) (targetWidth * imageHeight) / imageWidth);
            } else {
                targetHeight = imageHeight;
            }
        }

        // inSampleSize
        int inSampleSize;
        // Only the image's longer side decides the result. A 4000x3000 image against 800x600 gives
        // ceil(4000/800) = 5, which is not rounded to a power of two.
        if (imageHeight > targetHeight || imageWidth > requestWidth) {
            if (imageWidth > imageHeight) {
                inSampleSize = (int) Math.ceil((float) imageWidth / (float) requestWidth);
            } else {
                inSampleSize = (int) Math.ceil((float) imageHeight / (float) targetHeight);
            }
        } else {
            inSampleSize = 1;
        }

        // ログ
        Log.v("BitmapUtil",
                String.format("calcSampleSize:image=(%d,%d),request=(%d,%d),inSampleSize=%d",
                        imageWidth,
                        imageHeight,
                        requestWidth,
                        targetHeight,
                        inSampleSize));
        return inSampleSize;
    }

    /**
     * 中央を正方形に切り抜き
     */
    public static Bitmap square(Bitmap srcBitmap) {
        int w = srcBitmap.getWidth();
        int h = srcBitmap.getHeight();
        int size = Math.min(w, h);

        // 描画用Canvas作成
        Bitmap output = Bitmap.createBitmap(size, size,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // 描画
        canvas.drawBitmap(srcBitmap, (size - w) / 2, (size - h) / 2, paint);
        return output;
    }

    /**
     * リサイズ
     * ※アスペクトは維持
     */
    public static Bitmap resize(Bitmap srcBitmap, int size) {
        int w = srcBitmap.getWidth();
        int h = srcBitmap.getHeight();
        if (w < h) {
            // Scales the longer side to size and keeps the aspect ratio, using integer division.
            // For 300x200 at size 100 the result is 100x66.
            return Bitmap.createScaledBitmap(srcBitmap, w * size / h, size, true);
        } else {
            return Bitmap.createScaledBitmap(srcBitmap, size, h * size / w, true);
        }
    }

    /**
     * Returns a new width-by-height bitmap filled with one ARGB colour.
     */
    public static Bitmap color(int color, int width, int height) {
        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        c.drawColor(color);
        return b;
    }
}
