package com.zalvetec.tracking.clients.di

import com.zalvetec.tracking.clients.onboarding_v2.DocAndSelfieWalletSnowplowTracker
import com.zalvetec.tracking.clients.onboarding_v2.DocAndSelfieWalletTracker
import com.zalvetec.tracking.clients.onboarding_v2.OnboardingSnowplowTracker
import com.zalvetec.tracking.clients.onboarding_v2.OnboardingTracker

import org.koin.dsl.module

/**
 * Koin module registering two singletons, OnboardingTracker and DocAndSelfieWalletTracker. Each is
 * built once by its Snowplow implementation, with its dependency resolved through get().
 */
val onboarding_tracking_module = module {
    single<OnboardingTracker>{OnboardingSnowplowTracker(get())}
    single<DocAndSelfieWalletTracker>{DocAndSelfieWalletSnowplowTracker(get())}
}
