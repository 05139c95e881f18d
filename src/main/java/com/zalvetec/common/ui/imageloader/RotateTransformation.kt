/*
 * Rotates a decoded bitmap by a fixed angle as a Coil transformation.
 */
package com.zalvetec.common.ui.imageloader

import android.graphics.Bitmap
import android.graphics.Matrix

import coil.size.Size

import coil.transform.Transformation

internal class RotateTransformation(private val degrees: Float) : Transformation {

    override val cacheKey: String = "rotate-transformation-$degrees"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(degrees)
        // Filters while resampling, and the output takes the rotated bounds, so 90 degrees turns a
        // 100x50 bitmap into 50x100.
        return Bitmap.createBitmap(input, 0, 0, input.width, input.height, matrix, true)
    }
}
