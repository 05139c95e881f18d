/*
 * Declares Koin definitions for debug builds. Each starter is a factory, so every resolution
 * builds a new instance with the Android Application. The network Interceptor is a single, shared
 * for the container's lifetime. Callers must request it by the "chucker_interceptor" qualifier.
 */
package com.zalvetec.shared.di

import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.zalvetec.shared.application.startup.DebugMenuStarter
import com.zalvetec.shared.application.startup.ShakeDetectorStarter
import okhttp3.Interceptor
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

object DebugModule {
    val module = listOf(module {
        factory {
            DebugMenuStarter(application = androidApplication())
        }

        factory {
            ShakeDetectorStarter(application = androidApplication())
        }

        // A lookup for Interceptor without this exact qualifier does not match this definition.
        single<Interceptor>(qualifier = named("chucker_interceptor")) {
            // Falls back to a pass-through interceptor when Chucker cannot be created
            try {
                ChuckerInterceptor.Builder(androidContext())
                    .build()
            } catch (e: ClassCastException) {
                // Forwards the request unchanged and returns its response, so the client chain
                // behaves as if no interceptor were added.
                Interceptor { chain -> chain.proceed(chain.request()) }
            }
        }
    })
}
