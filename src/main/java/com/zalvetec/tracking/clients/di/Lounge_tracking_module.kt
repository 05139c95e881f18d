package com.zalvetec.tracking.clients.di

import com.zalvetec.tracking.clients.lounge_tracking.LoungeSnowplowTracker
import com.zalvetec.tracking.clients.lounge_tracking.LoungeTracker

import org.koin.dsl.module

/**
 * Koin module binding LoungeTracker to one LoungeSnowplowTracker instance that the whole container
 * shares.
 */
val lounge_tracking_module = module {
    single<LoungeTracker>{ LoungeSnowplowTracker(get()) }
}
