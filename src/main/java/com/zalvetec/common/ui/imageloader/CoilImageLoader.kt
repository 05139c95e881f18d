/*
 * Implements the app's ImageLoader on top of Coil, with one plain Coil loader and one that sends
 * requests through the authenticated OkHttpClient. Each load method builds a LoadImageRequest from
 * its own source plus the caller's configuration lambda. configure then translates that request
 * into a Coil ImageRequest, which is enqueued asynchronously into the ImageView. The bitmap
 * getters instead run a bare request synchronously. Both loaders are built lazily from the
 * application's Coil singleton and extended the same way, so they share one disk cache but each
 * has its own memory cache.
 */
package com.zalvetec.common.ui.imageloader

import android.app.Application
import android.graphics.Bitmap
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.ImageView.ScaleType
import androidx.annotation.DrawableRes
import androidx.core.graphics.drawable.toBitmap
import coil.ComponentRegistry
import coil.decode.SvgDecoder
import coil.disk.DiskCache
import coil.executeBlocking
import coil.memory.MemoryCache
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.size.Dimension
import coil.size.Scale
import coil.size.Size
import coil.transform.RoundedCornersTransformation
import coil.transform.Transformation
import coil.transition.TransitionTarget
import okhttp3.OkHttpClient
import coil.Coil

class CoilImageLoader(
    private val application: Application,
    private val authOkHttpClient: OkHttpClient
) : ImageLoader {

    /**
     * Created on first use; newBuilder starts from the singleton's settings, and extend then
     * replaces its components and caches.
     */
    private val authInstance: coil.ImageLoader by lazy {
        Coil.imageLoader(application).newBuilder().okHttpClient(authOkHttpClient).extend().build()
    }
    private val instance: coil.ImageLoader by lazy {
        Coil.imageLoader(application).newBuilder().extend().build()
    }
    /**
     * A single lazy instance, so both loaders read and write the same image_cache directory and
     * entries fetched by one are visible to the other.
     */
    private val sharedDiskCache: DiskCache by lazy {
        DiskCache.Builder()
            .directory(application.cacheDir.resolve("image_cache"))
            .maxSizePercent(0.25)
            .build()
    }

    override fun loadDrawable(
        target: ImageView,
        @DrawableRes drawable: Int,
        configuration: LoadImageRequest.Builder.() -> Unit
    ) {
        // drawableResId is set before the lambda runs, so the lambda can still override it.
        val request = LoadImageRequest.Builder().apply {
            drawableResId = drawable
            configuration()
        }.build()

        instance.enqueue(
            coil.request.ImageRequest.Builder(target.context).apply {
                data(request.drawableResId)
                target(target)
                configure(request, target)
            }.build()
        )
    }

    override fun loadDrawable(
        target: ImageView,
        drawable: Drawable,
        configuration: LoadImageRequest.Builder.() -> Unit
    ) {
        // The Drawable is given to Coil directly, so the request carries only what the lambda
        // sets.
        val request = LoadImageRequest.Builder().apply(configuration).build()

        instance.enqueue(
            coil.request.ImageRequest.Builder(target.context).apply {
                data(drawable)
                target(target)
                configure(request, target)
            }.build()
        )
    }

    override fun loadFromUrl(
        target: ImageView,
        url: String?,
        configuration: LoadImageRequest.Builder.() -> Unit
    ) {
        // url is set before the lambda, so the lambda can replace it; a null url is passed on to
        // Coil as is.
        val request = LoadImageRequest.Builder().apply {
            this.url = url
            configuration()
        }.build()

        instance.enqueue(
            coil.request.ImageRequest.Builder(target.context).apply {
                data(request.url)
                target(target)
                configure(request, target)
            }.build()
        )
    }

    override fun loadFromUrlWithAuthentication(
        target: ImageView,
        url: String?,
        configuration: LoadImageRequest.Builder.() -> Unit
    ) {
        val request = LoadImageRequest.Builder().apply {
            this.url = url
            configuration()
        }.build()

        // Same as loadFromUrl, except the fetch goes through authInstance and so through
        // authOkHttpClient.
        authInstance.enqueue(
            coil.request.ImageRequest.Builder(target.context).apply {
                data(request.url)
                target(target)
                configure(request, target)
            }.build()
        )
    }

    override fun clearCache(url: String) {
        // Both loaders' memory caches are cleared, but the disk removal hits the same shared cache
        // twice because extend gives both loaders sharedDiskCache.
        listOf(instance, authInstance).forEach { loader ->
            loader.memoryCache?.remove(MemoryCache.Key(url))
            loader.diskCache?.remove(url) // clears disk cache, if any
        }
    }

    override fun getBitmap(url: String?): Bitmap? {
        // No target and no configure call, so no LoadImageRequest options such as size or
        // transformations apply here.
        val request: ImageRequest = ImageRequest.Builder(application)
            .data(url)
            .bitmapConfig(Bitmap.Config.ARGB_8888)
            .build()

        // executeBlocking blocks the calling thread until the load finishes; the result is null
        // when the result carries no drawable.
        return instance.executeBlocking(
            request
        ).drawable?.let {
            it.toBitmap()
        }
    }

    override fun getAuthenticatedBitmap(url: String?): Bitmap? {
        val request: coil.request.ImageRequest = coil.request.ImageRequest.Builder(application)
            .data(url)
            .bitmapConfig(Bitmap.Config.ARGB_8888)
            .build()

        // Same as getBitmap, but fetched through authInstance.
        return authInstance.executeBlocking(
            request
        ).drawable?.let {
            it.toBitmap()
        }
    }

    private fun coil.request.ImageRequest.Builder.configure(
        request: LoadImageRequest,
        target: ImageView
    ) {
        // Runs after target(target) on purpose: placeholder may swap that ImageView target for a
        // custom TransitionTarget, and center changes the ImageView right away, before anything
        // loads.
        size(request)
        placeholder(target, request)
        error(request)
        center(target, request)
        fit(request)
        transformations(request)
        animations(request)
        // Only error and success are forwarded to the caller's callbacks; start and cancel are
        // ignored.
        listener(object : coil.request.ImageRequest.Listener {
            override fun onCancel(imageRequest: coil.request.ImageRequest) {}

            override fun onError(
                imageRequest: coil.request.ImageRequest,
                result: ErrorResult
            ) {
                request.onError.invoke()
            }

            override fun onStart(imageRequest: coil.request.ImageRequest) {}

            override fun onSuccess(
                imageRequest: coil.request.ImageRequest,
                result: SuccessResult
            ) {
                request.onSuccess.invoke()
            }
        })
    }

    private fun coil.request.ImageRequest.Builder.size(request: LoadImageRequest) {
        // For Dimensions, a null side becomes Dimension.Undefined, so width 200 and height null
        // ask for 200 by undefined; None leaves Coil to resolve the size.
        when (val size = request.size) {
            LoadImageRequest.Size.Original -> {
                size(Size.ORIGINAL)
            }

            is LoadImageRequest.Size.Dimensions -> {
                size(
                    width = request.size.width?.let { Dimension(it) }
                        ?: Dimension.Undefined,
                    height = request.size.height?.let { Dimension(it) }
                        ?: Dimension.Undefined
                )
            }

            LoadImageRequest.Size.None -> Unit
        }.exhaustive
    }

    private fun coil.request.ImageRequest.Builder.placeholder(
        target: ImageView,
        request: LoadImageRequest
    ) {
        when (val placeholder = request.placeholder) {
            is LoadImageRequest.Source.Drawable -> {
                // A non-zero resId uses Coil's normal placeholder; a resId of 0 means the
                // placeholder is shown through the Drawable instead.
                if (placeholder.resId != 0) {
                    this.placeholder(placeholder.resId)
                } else {
                    val drawableImage = placeholder.drawable
                    // Replaces the target set earlier, so this object must draw every state
                    // itself; its drawable getter supplies the start image for the crossfade.
                    target(object : TransitionTarget {
                        override val drawable: Drawable?
                            get() = drawableImage

                        override val view: ImageView
                            get() = target

                        override fun onStart(placeholder: Drawable?) {
                            // Shows the caller's Drawable and ignores the placeholder Coil passes
                            // in.
                            target.setImageDrawable(drawableImage)
                        }

                        override fun onError(error: Drawable?) {
                            // When there is no error drawable, the placeholder stays visible.
                            if (error != null) target.setImageDrawable(error)
                        }

                        override fun onSuccess(result: Drawable) {
                            target.setImageDrawable(result)
                            (result as? Animatable)?.start()
                        }
                    })
                }
            }

            LoadImageRequest.Source.None -> Unit
        }.exhaustive
    }

    private fun coil.request.ImageRequest.Builder.error(request: LoadImageRequest) {
        when (val error = request.error) {
            is LoadImageRequest.Source.Drawable -> this.error(error.resId)
            LoadImageRequest.Source.None -> Unit
        }.exhaustive
    }

    private fun center(
        target: ImageView,
        request: LoadImageRequest
    ) {
        // This changes the ImageView itself, not the Coil request; None leaves the view's current
        // scale type.
        when (val center = request.center) {
            LoadImageRequest.Center.Inside -> {
                target.scaleType = ScaleType.FIT_CENTER
            }

            is LoadImageRequest.Center.Crop -> {
                target.scaleType = ScaleType.CENTER_CROP
                target.foregroundGravity = center.gravity
            }

            LoadImageRequest.Center.Default -> {
                target.scaleType = ScaleType.CENTER
            }

            LoadImageRequest.Center.None -> Unit
        }.exhaustive
    }

    private fun coil.request.ImageRequest.Builder.fit(request: LoadImageRequest) {
        // true gives Scale.FILL, which covers the requested size and may crop; false gives
        // Scale.FIT, which fits inside it.
        scale(if (request.fit) Scale.FILL else Scale.FIT)
    }

    private fun coil.request.ImageRequest.Builder.transformations(request: LoadImageRequest) {
        // Transformations keep the caller's order, and an empty list applies none.
        transformations(
            request.transformations.map { transformation ->
                createTransformation(transformation)
            }
        )
    }

    private fun createTransformation(transformation: LoadImageRequest.Transformation): Transformation {
        return when (transformation) {
            is LoadImageRequest.Transformation.RoundCorners -> {
                RoundedCornersTransformation(
                    transformation.topLeftRadiusPx,
                    transformation.topRightRadiusPx,
                    transformation.bottomLeftRadiusPx,
                    transformation.bottomRightRadiusPx,
                )
            }

            is LoadImageRequest.Transformation.Rotate -> {
                RotateTransformation(transformation.degrees)
            }
        }
    }

    private fun coil.request.ImageRequest.Builder.animations(request: LoadImageRequest) {
        when (request.animation) {
            // Fade turns on crossfade; None turns it off explicitly, so the loader's default does
            // not apply.
            LoadImageRequest.Animation.Fade -> crossfade(true)
            LoadImageRequest.Animation.None -> crossfade(false)
        }.exhaustive
    }

    /**
     * Each loader builds its own memory cache, while both share one disk cache in the
     * image_cache directory. Memory is 25% per loader, so up to 50% across both.
     */
    private fun coil.ImageLoader.Builder.extend(): coil.ImageLoader.Builder {
        // The registry holds the SVG decoder factory, so SVG sources can be decoded by both
        // loaders.
        val builder = ComponentRegistry.Builder()
        builder.add(SvgDecoder.Factory())
        return components(builder.build())
            .diskCache {
                sharedDiskCache
            }.memoryCache {
                MemoryCache.Builder(application)
                    .strongReferencesEnabled(true)
                    .maxSizePercent(0.25)
                    .build()
            }
    }
}
