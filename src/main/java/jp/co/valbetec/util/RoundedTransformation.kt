/*
 * Picasso transformation that draws the source into a new ARGB_8888 bitmap of the same size,
 * keeping only a rounded rectangle inset by margin and leaving the rest transparent. A null radius
 * uses half the width and height, which gives an ellipse; for example, a 100x60 source gets corner
 * radii 50 and 30.
 */
package jp.co.valbetec.util

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader

import com.squareup.picasso.Transformation

/**
 * 角丸画像
 */
class RoundedTransformation(private val radius: Float? = null,
                            private val margin: Float = 0f
) : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        val shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val paint = Paint().apply {
            isAntiAlias = true
            this.shader = shader
        }

        val output = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(output).apply {
            drawRoundRect(margin,
                        margin,
                        source.width - margin,
                        source.height - margin,
                        radius ?: (source.width / 2f),
                        radius ?: (source.height / 2f),
                        paint)
        }
        // Picasso requires the input to be recycled when a new bitmap is returned.
        if (source != output) source.recycle()

        return output
    }

    /**
     * Both settings are in the key, so differently rounded results are cached apart.
     */
    override fun key(): String = "rounded(radius=$radius, margin=$margin)"
}
