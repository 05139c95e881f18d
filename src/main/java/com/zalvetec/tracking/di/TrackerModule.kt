/*
 * Registers the tracker singletons in Koin: one SnowPlowTracker, the holder built from its tracker
 * instance, and that same tracker bound again as SnowPlowClientProvider.
 */
package com.zalvetec.tracking.di

import com.zalvetec.core.tracker.trackeradapter.SnowPlowClientProvider
import com.zalvetec.core.tracker.trackeradapter.SnowPlowTracker
import com.zalvetec.tracking.clients.SnowplowTrackerHolder
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val trackerModule = module {
    single {
        SnowPlowTracker(
            androidContext(),
            false,
            get()
        )
    }
    single {
        // Uses the single tracker through its provider interface to get the instance the holder
        // wraps.
        SnowplowTrackerHolder((get<SnowPlowTracker>() as SnowPlowClientProvider).getTrackerInstance())
    }
    single<SnowPlowClientProvider> { get<SnowPlowTracker>() }
}
