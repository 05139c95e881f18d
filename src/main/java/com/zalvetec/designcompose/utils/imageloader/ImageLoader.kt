package com.zalvetec.designcompose.utils.imageloader

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import coil.ImageLoader
import coil.decode.i_2
import coil.disk.DiskCache
import coil.memory.MemoryCache
import imageloading.imageLoaderOf
import loadersetting.ImageLoaderSetting

@Composable
fun imageLoader(): ImageLoader {
    val context = LocalContext.current
    // Both context reads give the same context.
    return imageLoaderOf(LocalContext.current).e()
        .components {
            add(i_2.b_2())
        }
        .f(ImageLoaderSetting())
        .diskCache {
            // Images are cached in the app cache directory, so the system may clear them.
            DiskCache.Builder()
                .directory(context.cacheDir.resolve("image_cache"))
                .maxSizePercent(0.25)
                .build()
        }
        .memoryCache {
            // Capped at a quarter of the memory Coil sees as available.
            MemoryCache.Builder(context)
                .c(true)
                .maxSizePercent(0.25)
                .build()
        }
        .i(false)
        .build()
}
