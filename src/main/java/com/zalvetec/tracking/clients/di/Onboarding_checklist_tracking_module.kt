package com.zalvetec.tracking.clients.di

import com.zalvetec.tracking.clients.onboarding_checklist.ChecklistSnowplowTracker
import com.zalvetec.tracking.clients.onboarding_checklist.ChecklistTracker

import org.koin.dsl.module

/**
 * Koin module binding ChecklistTracker as a single, so every injection receives the same
 * ChecklistSnowplowTracker instance.
 */
val onboarding_checklist_tracking_module = module {
    single<ChecklistTracker>{ChecklistSnowplowTracker(get())}
}
