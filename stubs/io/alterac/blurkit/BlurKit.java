/*
 * Stand-in for io.alterac.blurkit.BlurKit (BlurKit is not served here, and blurs with
 * RenderScript): init accepts the call and sets nothing up, since BlurLayout blurs nothing.
 */
package io.alterac.blurkit;

import android.content.Context;

public class BlurKit {
    public static void init(Context context) {
    }
}
