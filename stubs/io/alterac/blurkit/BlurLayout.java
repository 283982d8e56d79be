/*
 * Stand-in for io.alterac.blurkit.BlurLayout (BlurKit is not served here): a plain FrameLayout that
 * shows its own background and children where the real one shows a live blur of what lies behind
 * it. startBlur and pauseBlur are accepted.
 */
package io.alterac.blurkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BlurLayout extends FrameLayout {
    private boolean blurring;

    public BlurLayout(Context context) {
        super(context);
    }

    public BlurLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startBlur() {
        blurring = true;
    }

    public void pauseBlur() {
        blurring = false;
    }

    public boolean isBlurring() {
        return blurring;
    }
}
