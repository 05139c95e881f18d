/*
 * Binds one shared ImageLoader in Koin, built as a CoilImageLoader on the application context.
 */
package com.zalvetec.common.ui.imageloader.di

import com.zalvetec.common.ui.imageloader.CoilImageLoader
import com.zalvetec.common.ui.imageloader.ImageLoader
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

object ImageLoaderDiModule {
    val module: Module = module {
        single<ImageLoader> {
            // Resolution fails unless an OkHttpClient is registered under exactly this qualifier
            // name.
            CoilImageLoader(androidApplication(), get<OkHttpClient>(named("legacy_okhttp_client")))
        }
    }
}
