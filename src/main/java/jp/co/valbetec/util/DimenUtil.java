/*
 * Converts between dp, px and sp using the display density of the given context.
 */
package jp.co.valbetec.util;

import android.content.Context;

public class DimenUtil {

    public static int dip2px(float dipValue, Context context) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds the result, so 10dp at density 2.75 gives 27.5 +
        // 0.5, which is 28 px.
        return (int) (dipValue * scale + 0.5);
    }

    public static float px2dip(int pixel, Context context) {
        float dpi = context.getResources().getDisplayMetrics().density;
        return (pixel / dpi);
    }

    public static float dip2sp(float dp, Context context) {
        // Converts to rounded pixels first, then divides by the font-scaled density.
        return dip2px(dp, context) / context.getResources().getDisplayMetrics().scaledDensity;
    }
}
