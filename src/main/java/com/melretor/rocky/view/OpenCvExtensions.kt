/*
 * Extension properties linking OpenCV and Android graphics: a contour becomes a closed polygon
 * Path, and a Mat and a Bitmap convert into each other through OpenCV's Utils.
 */
package com.melretor.rocky.view

import android.graphics.Bitmap
import android.graphics.Path

import org.opencv.android.Utils
import org.opencv.core.Mat
import org.opencv.core.MatOfPoint

val MatOfPoint.path: Path
    get() {
        val path = Path()
        val points = toArray()
        // The first point opens the outline and each later point adds a straight edge. close()
        // then joins the last point back to the first.
        points.forEachIndexed { i, point ->
            if (i != 0) path.lineTo(point.x.toFloat(), point.y.toFloat())
            else path.moveTo(point.x.toFloat(), point.y.toFloat())
        }
        path.close()
        return path
    }

val Mat.bitmap: Bitmap
    get() {
        val bitmap = Bitmap.createBitmap(cols(), rows(), Bitmap.Config.ARGB_8888)
        Utils.matToBitmap(this, bitmap)
        return bitmap
    }

val Bitmap.mat: Mat
    get() {
        val mat = Mat()
        Utils.bitmapToMat(this, mat)
        return mat
    }
