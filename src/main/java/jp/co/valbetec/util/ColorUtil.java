/*
 * Colour math on packed ARGB ints: replacing alpha, converting to YCbCr and HSV, and choosing
 * black or white text for a background from its relative luminance. The conversions read only red,
 * green and blue, so the input's alpha has no effect on them.
 */
package jp.co.valbetec.util;

import android.graphics.Color;

public class ColorUtil {

    public static int withAlpha(int color, float alpha) {
        // alpha runs from 0 to 1 and is rounded onto 0 to 255, so 0.5 gives 128.
        return Color.argb(Math.round(255 * alpha), Color.red(color), Color.green(color), Color.blue(color));
    }

    public static YCbCr convertYCbCr(int color) { // 輝度・クロマ
        double r = Color.red(color);
        double g = Color.green(color);
        double b = Color.blue(color);
        // Limited-range coefficients: Y spans about 16 to 235, and Cb and Cr span about 16 to 240,
        // centred on 128.
        double y = 0.257 * r + 0.504 * g + 0.098 * b + 16;
        double cb = -0.148 * r - 0.291 * g + 0.439 * b + 128;
        double cr = 0.439 * r - 0.368 * g - 0.071 * b + 128;

        return new YCbCr(y, cb, cr);
    }

    public static HSV convertHSV(int color) { // 色相・彩度・明度

        double r = Color.red(color);
        double g = Color.green(color);
        double b = Color.blue(color);
        double max = r > g ? r : g;
        max = max > b ? max : b;
        double min = r < g ? r : g;
        min = min < b ? min : b;
        double v = max;
        double s = max - min;
        // When max equals min, s is zero, so hue and saturation both stay zero for greys.
        double h = s;
        if (s > 0) {
            if (max == r) {
                h = (g - b) / s;
                if (h < 0) {
                    // Wraps negative hues in the red sector. For (255,0,128), h is -128/255 ≈
                    // -0.50, which becomes about 5.50.
                    h = h + 6;
                }
            } else if (max == g) {
                h = 2 + (b - r) / s;
            } else {
                h = 4 + (r - g) / s;
            }
        }
        s = max != 0 ? s / max : s;

        // Hue is divided by 6 and value by 255, so all three components fall between 0 and 1.
        return new HSV(h / 6, s, v / 255);
    }

    /////////////////////////////////
    // 前景色・背景色のコントラスト算出
    /////////////////////////////////

    private static double toSRgb(double v) { // ガンマ
        // Converts an 8-bit sRGB channel to a linear value between 0 and 1 for the luminance
        // formula.
        v /= 255;
        if (v <= 0.03928) {
            v /= 12.92;
        } else {
            v = Math.pow((v + 0.055) / 1.055, 2.4);
        }
        return v;
    }

    public static double relativeLuminance(int color) { // 相対輝度算出
        double r = Color.red(color);
        double g = Color.green(color);
        double b = Color.blue(color);

        r = toSRgb(r);
        g = toSRgb(g);
        b = toSRgb(b);

        return 0.2126 * r + 0.7152 * g + 0.0722 * b;
    }

    public static int foregroundTextColor(int backgroundColor) {
        double luminance = ColorUtil.relativeLuminance(backgroundColor);
        int foreground = Color.WHITE;
        // At this luminance, contrast against black equals contrast against white. Solving
        // (L+0.05)/0.05 = 1.05/(L+0.05) gives L ≈ 0.1791.
        if (luminance >= 0.17912878474779) {
            foreground = Color.BLACK;
        }
        return foreground;
    }

    public static class YCbCr {
        public final double y, cb, cr;

        public YCbCr(double y, double cb, double cr) {
            this.y = y;
            this.cb = cb;
            this.cr = cr;
        }
    }

    public static class HSV {
        public final double hue, saturation, value;

        public HSV(double hue, double saturation, double value) {
            this.hue = hue;
            this.saturation = saturation;
            this.value = value;
        }
    }
}
