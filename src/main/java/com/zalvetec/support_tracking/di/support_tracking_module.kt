/*
 * Registers one shared SupportTracker in Koin, built from the injected SnowplowTrackerHolder.
 */
package com.zalvetec.support_tracking.di

import com.zalvetec.support_tracking.SupportSnowplowTracker
import com.zalvetec.support_tracking.SupportTracker
import org.koin.dsl.module

val support_tracking_module = module {
    single<SupportTracker> { SupportSnowplowTracker(get()) }
}
