/*
 * Declares a Koin module for core services. The tracking-id use case, the clock and the persistent
 * preferences are factories, so each injection gets a new instance; the rest are singletons. The
 * four feature flag use cases share one provider list, registered under the FEATURE_FLAG_PROVIDERS
 * name. That list wraps the FirebaseProvider singleton. Koin resolves each definition when it is
 * first requested, so the order of declarations within the module does not matter.
 */
package com.zalvetec.core.di

import com.zalvetec.core.clock.MonotonicClock
import com.zalvetec.core.clock.MonotonicClockImpl
import com.zalvetec.core.device.GetTrackingDeviceIdUseCase
import com.zalvetec.core.flags.GetFeatureCustomFlagUseCase
import com.zalvetec.core.flags.GetFeatureCustomFlagUseCaseImpl
import com.zalvetec.core.flags.GetFeatureFlagJsonUseCase
import com.zalvetec.core.flags.GetFeatureFlagStringUseCase
import com.zalvetec.core.flags.GetFeatureFlagStringUseCaseImpl
import com.zalvetec.core.flags.IsFeatureFlagEnabledUseCase
import com.zalvetec.core.flags.IsFeatureFlagEnabledUseCaseImpl
import com.zalvetec.core.flags.firebase.CurveFirebaseRemoteConfig
import com.zalvetec.core.flags.firebase.CurveFirebaseRemoteConfigImpl
import com.zalvetec.core.flags.provider.FirebaseFeatureFlagProviderImpl
import com.zalvetec.core.flags.provider.FirebaseProvider
import com.zalvetec.core.flags.provider.FirebaseProviderImpl
import com.zalvetec.core.network.headers.CurveHttpHeaders
import com.zalvetec.core.session.SessionProperties
import com.zalvetec.core.session.SessionPropertiesImpl
import com.zalvetec.core.sharedpreferences.LocaleProperties
import com.zalvetec.core.sharedpreferences.PersistentAppPreferences
import com.zalvetec.core.sharedpreferences.PersistentAppPreferencesImpl

import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

val common_core_module = module {
    // get() resolves the ApplicationPreferences argument from the Koin graph each time this
    // factory runs.
    factory { GetTrackingDeviceIdUseCase(get()) }
    single<CurveFirebaseRemoteConfig> { CurveFirebaseRemoteConfigImpl() }
    single<FirebaseProvider> { FirebaseProviderImpl() }
    single<SessionProperties> { SessionPropertiesImpl() }
    single<IsFeatureFlagEnabledUseCase> {
        IsFeatureFlagEnabledUseCaseImpl(featureFlagProviders = get(qualifier = named(FEATURE_FLAG_PROVIDERS)))
    }

    single<GetFeatureFlagStringUseCase> {
        GetFeatureFlagStringUseCaseImpl(featureFlagProviders = get(qualifier = named(FEATURE_FLAG_PROVIDERS)))
    }

    single<GetFeatureCustomFlagUseCase> {
        GetFeatureCustomFlagUseCaseImpl(featureFlagProviders = get(qualifier = named(FEATURE_FLAG_PROVIDERS)))
    }

    single<GetFeatureFlagJsonUseCase>{
        GetFeatureFlagJsonUseCase(featureFlagProviders = get(qualifier = named(FEATURE_FLAG_PROVIDERS)))
    }

    // The qualifier keeps this List separate from any other List binding, and all four flag use
    // cases receive this same instance.
    single(named(FEATURE_FLAG_PROVIDERS)) { listOf(FirebaseFeatureFlagProviderImpl(firebaseProvider = get())
    ) }

    factory<MonotonicClock> { MonotonicClockImpl() }
    // preferredLanguage is resolved by type, and a missing binding fails only when this singleton
    // is first created.
    single<CurveHttpHeaders> { CurveHttpHeaders(preferredLanguage = get(), isFeatureFlagEnabled = get()) }

    single { LocaleProperties(androidContext()) }
    factory<PersistentAppPreferences> { PersistentAppPreferencesImpl(androidApplication()) }
}

/**
 * Qualifier name shared by the provider list binding and every use case that injects it.
 */
const val FEATURE_FLAG_PROVIDERS = "feature_flag_providers"
