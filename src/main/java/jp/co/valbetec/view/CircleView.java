/*
 * Draws a filled circle with an outline of its own colour and width. The colour setters redraw at
 * once, while a new stroke width only shows at the next redraw triggered elsewhere.
 */
package jp.co.valbetec.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CircleView extends View {

    private int strokeColor;
    private int fillColor;
    private Paint paint = new Paint();

    float strokeWidth = 0;

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleView(Context context) {
        super(context);
    }

    public void setStrokeColor(int value) {
        strokeColor = value;
        invalidate();
    }

    public void setFillColor(int value) {
        fillColor = value;
        invalidate();
    }

    public void setStrokeWidth(float value) {
        // Unlike the colour setters, this does not invalidate.
        strokeWidth = value;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setAntiAlias(true);
        paint.setColor(fillColor);
        paint.setStyle(Paint.Style.FILL);

        // The centre uses the height for both x and y, and the radius comes from the width less
        // 2px. A 100×100 view gives centre (50,50) and radius 48. The same circle is then stroked
        // over the fill, and the stroke straddles that edge.
        canvas.drawCircle(getHeight() / 2.0F, getHeight() / 2.0F, getWidth() / 2.0F - 2.0F, paint);

        paint.setColor(strokeColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawCircle(getHeight() / 2.0F, getHeight() / 2.0F, getWidth() / 2.0F - 2.0F, paint);
    }
}
