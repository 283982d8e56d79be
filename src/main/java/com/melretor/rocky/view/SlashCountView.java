/*
 * A view that draws a single diagonal line from its top-right corner to its bottom-left corner, in
 * the style of a slash between two counts.
 */
package com.melretor.rocky.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import jp.co.valbetec.util.ColorUtil;
import jp.co.valbetec.util.DimenUtil;

public class SlashCountView extends View {

    private Paint mPaint = new Paint();

    public SlashCountView(Context context) {
        super(context);
    }

    public SlashCountView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SlashCountView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is set to 1dp in pixels and the paint is set up again on every draw.
        mPaint.setStrokeWidth(DimenUtil.dip2px(1, getContext()));
        // The line is white at 80% opacity.
        mPaint.setColor(ColorUtil.withAlpha(Color.WHITE, 0.8f));
        canvas.drawLine(getWidth(), 0, 0, getHeight(), mPaint);
    }
}
