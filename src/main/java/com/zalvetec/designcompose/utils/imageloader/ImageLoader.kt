/*
 * Derives a Coil loader from the context's shared one, adding SVG decoding, debug logging and
 * dedicated disk and memory caches. HTTP cache headers are ignored, so responses are cached
 * whatever the server sends.
 */
package com.zalvetec.designcompose.utils.imageloader

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.disk.DiskCache
import coil.memory.MemoryCache
import coil.imageLoader
import coil.util.DebugLogger

@Composable
fun imageLoader(): ImageLoader {
    val context = LocalContext.current
    // Nothing remembers the result, so every composition that calls this builds a new loader.
    return LocalContext.current.imageLoader.newBuilder()
        .components {
            add(SvgDecoder.Factory())
        }
        .logger(DebugLogger())
        .diskCache {
            // Files go under image_cache in the app's cache directory, limited to 0.25 of the
            // space Coil sizes it against.
            DiskCache.Builder()
                .directory(context.cacheDir.resolve("image_cache"))
                .maxSizePercent(0.25)
                .build()
        }
        .memoryCache {
            // Holds up to 0.25 of the app's available memory.
            MemoryCache.Builder(context)
                .strongReferencesEnabled(true)
                .maxSizePercent(0.25)
                .build()
        }
        .respectCacheHeaders(false)
        .build()
}
