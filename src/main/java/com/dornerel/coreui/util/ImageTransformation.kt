/*
 * Builds Picasso transformations that resize a loaded bitmap to an image view's current width,
 * taking the height from a fixed ratio or from the bitmap itself.
 */
package com.dornerel.coreui.util

import android.graphics.Bitmap
import android.widget.ImageView
import com.squareup.picasso.Transformation

object ImageTransformation {
    /**
     * Scales the loaded image to the width of [imageView]; the height follows
     * [widthRatio]:[heightRatio], or the image's own ratio when either is 0.
     */
    @JvmStatic
    fun getPicassoTransformation(imageView: ImageView, widthRatio: Int, heightRatio: Int): Transformation =
        object : Transformation {
            override fun transform(source: Bitmap): Bitmap {
                // Before layout the view's width is 0, so the bitmap passes through unchanged.
                val targetWidth = imageView.width.takeIf { it > 0 } ?: return source
                val targetHeight = if (widthRatio > 0 && heightRatio > 0) {
                    // Uses integer division: width 300 at 16:9 gives 300 * 9 / 16 = 168.
                    targetWidth * heightRatio / widthRatio
                } else {
                    // An 800x600 bitmap at width 300 gives 300 * 600 / 800 = 225.
                    targetWidth * source.height / source.width
                }
                if (targetHeight <= 0) return source
                val result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, true)
                // createScaledBitmap can return the source itself when the size already matches,
                // so the source is recycled only when a new bitmap came back.
                if (result != source) source.recycle()
                return result
            }

            // Putting the width in the key keeps results for different view widths apart in the
            // cache.
            override fun key(): String = "ratio-$widthRatio:$heightRatio-${imageView.width}"
        }
}
