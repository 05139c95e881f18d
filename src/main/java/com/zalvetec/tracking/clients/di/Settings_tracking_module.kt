package com.zalvetec.tracking.clients.di

import com.zalvetec.tracking.clients.settings.SettingsSnowplowTracker
import com.zalvetec.tracking.clients.settings.SettingsTracker

import org.koin.dsl.module

/**
 * Koin module binding SettingsTracker with factory, so each injection builds a new
 * SettingsSnowplowTracker, unlike the single bindings in the lounge and onboarding modules.
 */
val settings_tracking_module = module {
    factory<SettingsTracker>{SettingsSnowplowTracker(get())}
}
