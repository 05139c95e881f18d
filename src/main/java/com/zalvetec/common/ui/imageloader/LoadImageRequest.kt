/*
 * Holds the settings for one image load: source URL or drawable resource, tint, placeholder and
 * error sources, centering, fit, size, transformations, animation and result callbacks. The
 * constructor is private, so requests come only from Builder, whose mutable fields are set first
 * and then handed over by build().
 */
package com.zalvetec.common.ui.imageloader

import android.view.Gravity

class LoadImageRequest private constructor(
    val url: String?,
    var drawableResId: Int? = null,
    val tintColorResId: Int? = null,
    val animation: Animation,
    val placeholder: Source = Source.None,
    val error: Source = Source.None,
    val center: Center,
    val fit: Boolean,
    val size: Size = Size.None,
    val transformations: List<Transformation>,
    val onError: () -> Unit = {},
    val onSuccess: () -> Unit = {}
) {

    sealed interface Source {
        object None : Source
        data class Drawable(
            val resId: Int = 0,
            val drawable: android.graphics.drawable.Drawable? = null
        ) : Source
    }


    sealed interface Size {
        object None : Size
        data class Dimensions(
            val width: Int? = null,
            val height: Int? = null,
        ) : Size

        object Original : Size
    }

    sealed interface Animation {
        object None : Animation
        object Fade : Animation
    }

    sealed interface Center {
        object None : Center
        object Default : Center
        object Inside : Center
        data class Crop(val gravity: Int = Gravity.NO_GRAVITY) : Center
    }

    sealed interface Transformation {

        data class RoundCorners(
            val topLeftRadiusPx: Float = 0f,
            val topRightRadiusPx: Float = 0f,
            val bottomRightRadiusPx: Float = 0f,
            val bottomLeftRadiusPx: Float = 0f
        ) : Transformation {
            /**
             * Applies one radius to every corner, so RoundCorners(8f) rounds all four corners by
             * 8px.
             */
            constructor(radius: Float = 0f) : this(radius, radius, radius, radius)
        }

        data class Rotate(val degrees: Float) : Transformation
    }

    class Builder {
        var url: String? = null
        var drawableResId: Int? = null
        var placeholder: Source = Source.None
        /**
         * Copies the value placeholder has when the Builder is created, which is Source.None, so
         * assigning placeholder later does not change error.
         */
        var error: Source = placeholder
        var tintColorResId: Int? = null
        var center: Center = Center.None
        var fit: Boolean = false
        /**
         * build() passes this same list object to the request, so transformations added after
         * build() also appear in that request.
         */
        val transformations = mutableListOf<Transformation>()
        var size: Size = Size.None
        /**
         * Defaults to Fade here, so a built request animates unless animation is set to None.
         */
        var animation: Animation = Animation.Fade
        var onSuccess: () -> Unit = {}
        var onError: () -> Unit = {}

        fun build() = LoadImageRequest(
            url, drawableResId, tintColorResId, animation, placeholder, error,
            center, fit, size, transformations, onError, onSuccess
        )
    }
}
