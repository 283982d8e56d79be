/*
 * Draws a drawable inside text so that it sits vertically centered on the surrounding font, not on
 * the baseline. An optional bottom margin shifts it up by that many pixels. Measuring and drawing
 * share one drawable, which is held weakly and recreated from the span when it has been reclaimed.
 */
package com.melretor.rocky.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.lang.ref.WeakReference;

public class CenteredImageSpan extends ImageSpan {

    private WeakReference<Drawable> mDrawableRef;
    private int bottomMargin = 0;

    public CenteredImageSpan(Context context, final int drawableRes, int bottomMargin) {
        super(context, drawableRes);
        this.bottomMargin = bottomMargin;
    }

    /**
     * Bitmap-backed spans keep a bottom margin of 0.
     */
    public CenteredImageSpan(Context context, Bitmap b) {
        super(context, b);
    }

    public CenteredImageSpan(Context context, final int drawableRes) {
        this(context, drawableRes, 0);
    }

    @Override
    public int getSize(Paint paint, CharSequence text,
                       int start, int end,
                       Paint.FontMetricsInt fm) {
        // The span's width is the drawable's right bound.
        Drawable d = getCachedDrawable();
        Rect rect = d.getBounds();
        // The font metrics are copied from the paint instead of the image, so a tall icon does not
        // make the text line taller.
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            fm.ascent = fmPaint.ascent;
            fm.descent = fmPaint.descent;
            fm.top = fmPaint.top;
            fm.bottom = fmPaint.bottom;
        }
        return rect.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text,
                     int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {
        Drawable b = getCachedDrawable();
        canvas.save();
        int transY;
        int bHeight = b.getIntrinsicHeight();  //图片高度
        int fontAscent = paint.getFontMetricsInt().ascent;
        int fontDescent = paint.getFontMetricsInt().descent;
        // Puts the image's bottom at the line bottom, then moves it by half of the height
        // difference between image and font, less 2px and the margin. For example, bottom 100,
        // bounds bottom 40, height 40, ascent -30 and descent 8 give 60 + 1 - 2 = 59.
        transY = bottom - b.getBounds().bottom
                + (bHeight - fontDescent + fontAscent) / 2 - 2 - bottomMargin;
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }


    /**
     * The weak reference lets the drawable be garbage collected. When that happens, getDrawable()
     * builds a new one and caches it again.
     */
    private Drawable getCachedDrawable() {
        WeakReference<Drawable> wr = mDrawableRef;
        Drawable d = null;

        if (wr != null)
            d = wr.get();

        if (d == null) {
            d = getDrawable();
            mDrawableRef = new WeakReference<>(d);
        }

        return d;
    }
}
