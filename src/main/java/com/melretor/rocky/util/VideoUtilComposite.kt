/*
 * Pairs an overlay bitmap with the rect whose left and top place it on the cropped video.
 */
package com.melretor.rocky.util

import android.graphics.Bitmap
import android.graphics.RectF

class VideoUtilComposite(val bitmap: Bitmap, val rect: RectF)
