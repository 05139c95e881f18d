/*
 * Declares a contract for putting images into an ImageView from a URL, an authenticated URL, a
 * drawable resource id or a Drawable, plus direct Bitmap fetches and clearing the cache for one
 * URL. Each load call is tuned by a lambda that runs with a LoadImageRequest.Builder as its
 * receiver. The nested Extensions object turns these into ImageView extension functions that
 * forward to a loader and fall back to one resolved from Koin through get(). JvmStatic and
 * JvmOverloads let Java call them as static methods, with trailing defaulted parameters left out.
 */
package com.zalvetec.common.ui.imageloader

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import annotations.AfterHooks
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

interface ImageLoader {
    fun loadFromUrl(
        target: ImageView,
        url: String?,
        configuration: LoadImageRequest.Builder.() -> Unit
    )

    fun loadFromUrlWithAuthentication(
        target: ImageView,
        url: String?,
        configuration: LoadImageRequest.Builder.() -> Unit
    )

    fun loadDrawable(
        target: ImageView,
        drawable: Int,
        configuration: LoadImageRequest.Builder.() -> Unit
    )

    fun loadDrawable(
        target: ImageView,
        drawable: Drawable,
        configuration: LoadImageRequest.Builder.() -> Unit
    )

    /**
     * Returns a Bitmap to the caller instead of setting it on a view; the result is nullable.
     */
    fun getBitmap(url: String?): Bitmap?

    fun getAuthenticatedBitmap(url: String?): Bitmap?

    fun clearCache(url: String)

    /**
     * ImageView helpers that fall back to the Koin-provided [ImageLoader] when none is passed.
     */
    object Extensions : KoinComponent {
        // Because loader comes before url, a Kotlin caller who leaves out loader must pass url by
        // name, as in loadFromUrl(url = "x").
        @JvmStatic
        @JvmOverloads
        fun ImageView.loadFromUrl(
            loader: ImageLoader = get(),
            url: String?,
            configuration: LoadImageRequest.Builder.() -> Unit = {}
        ) {
            loader.loadFromUrl(this, url, configuration)
        }

        @JvmStatic
        @JvmOverloads
        fun ImageView.loadFromUrlWithAuthentication(
            loader: ImageLoader = get(),
            url: String?,
            configuration: LoadImageRequest.Builder.() -> Unit = {}
        ) {
            loader.loadFromUrlWithAuthentication(this, url, configuration)
        }

        // Putting url first lets it be passed by position while loader stays defaulted.
        // configuration has no default here, so a lambda is required.
        @AfterHooks
        @JvmStatic
        @JvmOverloads
        fun ImageView.loadImage(
            url: String?,
            loader: ImageLoader = get(),
            configuration: LoadImageRequest.Builder.() -> Unit
        ) {
            loader.loadFromUrl(this, url, configuration)
        }

        // Same forwarding as the Int loadDrawable below, with the resource id ahead of loader.
        @AfterHooks
        @JvmStatic
        @JvmOverloads
        fun ImageView.loadImage(
            drawable: Int,
            loader: ImageLoader = get(),
            configuration: LoadImageRequest.Builder.() -> Unit
        ) {
            loader.loadDrawable(this, drawable, configuration)
        }

        // Only this Drawable variant defaults configuration to an empty lambda; the Int variant
        // below requires one.
        @JvmStatic
        @JvmOverloads
        fun ImageView.loadDrawable(
            loader: ImageLoader = get(),
            drawable: Drawable,
            configuration: LoadImageRequest.Builder.() -> Unit = {}
        ) {
            loader.loadDrawable(this, drawable, configuration)
        }

        @JvmStatic
        @JvmOverloads
        fun ImageView.loadDrawable(
            loader: ImageLoader = get(),
            drawable: Int,
            configuration: LoadImageRequest.Builder.() -> Unit
        ) {
            loader.loadDrawable(this, drawable, configuration)
        }

        @JvmStatic
        @JvmOverloads
        fun ImageView.getBitmap(loader: ImageLoader = get(), url: String?): Bitmap? =
            loader.getBitmap(url)

        @JvmStatic
        @JvmOverloads
        fun ImageView.getAuthenticatedBitmap(loader: ImageLoader = get(), url: String?): Bitmap? =
            loader.getAuthenticatedBitmap(url)
    }
}
