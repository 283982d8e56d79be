/*
 * Applies a tint color with SRC_IN mode, either to a Drawable through DrawableCompat or to an
 * ImageButton's image through a state-based ColorStateList.
 */
package jp.co.valbetec.util;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.ImageButton;

import androidx.core.graphics.drawable.DrawableCompat;

public class TintUtil {

    public static void setTintColor(final Drawable drawable, final int tintColor) {
        final Drawable wrapedDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(wrapedDrawable, tintColor);
        // SRC_IN keeps the drawable's alpha shape and paints it in the tint color.
        DrawableCompat.setTintMode(wrapedDrawable, PorterDuff.Mode.SRC_IN);
    }

    public static void setTintColor(final ImageButton button, final int tintColor) {
        // Rows are matched in order: enabled and not pressed, then disabled, then pressed; a
        // disabled pressed button matches the disabled row.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_enabled, -android.R.attr.state_pressed},
                new int[]{-android.R.attr.state_enabled},
                new int[]{android.R.attr.state_pressed}};

        // The first color is the full tint; disabled and pressed use ColorUtil.withAlpha with
        // 0.5f.
        int[] colors = new int[]{
                tintColor,
                ColorUtil.withAlpha(tintColor, 0.5f),
                ColorUtil.withAlpha(tintColor, 0.5f),
        };

        button.setImageTintList(new ColorStateList(states, colors));
        button.setImageTintMode(PorterDuff.Mode.SRC_IN);
    }
}
