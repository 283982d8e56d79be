/*
 * Stand-in for io.alterac.blurkit.BlurKit (BlurKit is not served here, and blurs with
 * RenderScript): init accepts the call; BlurLayout blurs nothing.
 */
package io.alterac.blurkit;

import android.content.Context;

public class BlurKit {
    private static BlurKit instance;

    public static synchronized void init(Context context) {
        if (instance == null) instance = new BlurKit();
    }
}
