/*
 * Image view helpers that wrap the project's URL loaders and add a colour overlay animation.
 * Loading goes through loadFromUrl or its authenticated variant, each set up by a request builder
 * block. The custom-client variant tries a local URI first and, on error, loads a remote URL
 * instead. The overlay animation sets the colour filter from an animator update listener on every
 * frame.
 */
@file:JvmName("ImageViewExtensions")

package com.zalvetec.common.ui.ext

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.graphics.ColorUtils
import com.zalvetec.common.ui.imageloader.ImageLoader.Extensions.loadFromUrl
import com.zalvetec.common.ui.imageloader.ImageLoader.Extensions.loadFromUrlWithAuthentication
import com.zalvetec.common.ui.imageloader.LoadImageRequest

/**
 * A null URL becomes an empty string and is still passed to the loader. fit is always set, and
 * centring inside applies only when asked for.
 */
fun ImageView.loadImage(
    imageUrl: String?,
    @DrawableRes placeholder: Int? = null,
    centerInside: Boolean = false,
) {
    loadFromUrl(
        url = imageUrl.orEmpty(),
    ) {
        fit = true

        if (centerInside) {
            center = LoadImageRequest.Center.Inside
        }

        placeholder?.let {
            this.placeholder =
                LoadImageRequest.Source.Drawable(resId = it)
        }
    }
}

fun ImageView.loadImageWithCustomClient(
    localUri: String?,
    remoteUrl: String?,
    @DrawableRes placeholder: Int? = null,
) {
    // The local URI is tried first. The fallback load sets no placeholder and no onError, so a
    // failing remote URL ends the chain.
    loadFromUrlWithAuthentication(
        url = localUri.orEmpty()
    ) {
        // Set placeholder if provided
        placeholder
            ?.takeIf { it > 0 }
            ?.apply {
                // The labelled receiver is needed because inside apply, this is the Int id, so
                // only a positive id reaches the request's placeholder.
                this@loadFromUrlWithAuthentication.placeholder =
                    LoadImageRequest.Source.Drawable(resId = this)
            }

        // Set up the onError callback for fallback to remote URL
        onError = {
            // Fall back to the remote URL only when one is present
            remoteUrl?.takeIf { it.isNotEmpty() }?.let { remoteUrl ->
                this@loadImageWithCustomClient.loadFromUrlWithAuthentication(
                    url = remoteUrl
                ) { }
            }
        }
    }
}

/**
 * Alpha follows the animation's progress: with alpha 1 at fraction 0.5, the component is 127. In
 * reverse it falls from alpha*255 to 0.
 */
fun ImageView.overlayAnimation(
    duration: Long = 1000L,
    color: Int,
    alpha: Float = 1f,
    reverse: Boolean = false,
) {
    animate()
        .withLayer()
        .setDuration(duration)
        .setUpdateListener { valueAnimator ->
            val p =
                if (reverse) {
                    //set the alpha in setAlphaComponent()
                    ColorUtils.setAlphaComponent(color, (alpha * (1f - valueAnimator.animatedFraction) * 255).toInt())
                } else {
                    ColorUtils.setAlphaComponent(color, (alpha * valueAnimator.animatedFraction * 255).toInt())
                }
            // SRC_ATOP tints only the image's drawn pixels. Each frame replaces the filter, so it
            // stays at its last value after the animation ends.
            this.colorFilter = PorterDuffColorFilter(p, PorterDuff.Mode.SRC_ATOP)
        }
        .start()
}
