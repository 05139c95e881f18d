/*
 * Wires the analytics feature into Koin. Per-platform mappers and providers are built fresh on
 * each request and go into one tracker list, which a single shared repository receives once and
 * every use case reaches through that repository. Platform objects are factories, so each
 * resolution builds new instances. The repository and use cases are singles, so one instance of
 * each lives per Koin container. Resolving any use case first creates the repository, which in
 * turn builds the whole tracker list with all its mappers and providers.
 */
package com.zalvetec.analytics.di

import com.zalvetec.analytics.data.branchio.BranchIOAnalyticsTracker
import com.zalvetec.analytics.data.branchio.BranchIOEventMapper
import com.zalvetec.analytics.data.branchio.BranchIOTrackerProvider
import com.zalvetec.analytics.data.braze.BrazeAnalyticsTracker
import com.zalvetec.analytics.data.braze.BrazeEventMapper
import com.zalvetec.analytics.data.braze.BrazeProvider
import com.zalvetec.analytics.data.firebase.FirebaseAnalyticsMapper
import com.zalvetec.analytics.data.firebase.FirebaseAnalyticsProvider
import com.zalvetec.analytics.data.firebase.FirebaseAnalyticsTracker
import com.zalvetec.analytics.data.locallog.CurveAnalyticsLogger
import com.zalvetec.analytics.data.repository.CurveAnalyticsRepositoryImpl
import com.zalvetec.analytics.data.snowplow.SnowPlowAnalyticsTracker
import com.zalvetec.analytics.data.snowplow.SnowPlowEventMapper
import com.zalvetec.analytics.data.snowplow.SnowPlowSchemaVersionsMapper
import com.zalvetec.analytics.data.snowplow.SnowPlowTrackerProvider
import com.zalvetec.analytics.data.snowplow.config.SnowPlowConfigs
import com.zalvetec.analytics.domain.ActivateAnalyticsPlatformUseCase
import com.zalvetec.analytics.domain.ActivateAnalyticsPlatformUseCaseImpl
import com.zalvetec.analytics.domain.CurveAnalyticsRepository
import com.zalvetec.analytics.domain.CurveAnalyticsTracker
import com.zalvetec.analytics.domain.ResetAnalyticsPlatformUseCase
import com.zalvetec.analytics.domain.ResetAnalyticsPlatformUseCaseImpl
import com.zalvetec.analytics.domain.SetTrackingIdUseCase
import com.zalvetec.analytics.domain.SetTrackingIdUseCaseImpl
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.domain.TrackCurveEventUseCaseImpl
import com.zalvetec.analytics.domain.defaultproperties.AddDefaultEventPropertiesUseCase
import com.zalvetec.analytics.domain.defaultproperties.AddDefaultEventPropertiesUseCaseImpl
import com.zalvetec.analytics.domain.defaultproperties.AddDefaultUserPropertiesUseCase
import com.zalvetec.analytics.domain.defaultproperties.AddDefaultUserPropertiesUseCaseImpl
import com.zalvetec.analytics.domain.mapper.CurveEventPropertyMapper
import com.zalvetec.core.config.AppConfigurations
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Qualifier name for the tracker list. Koin keys a binding by class, not by generic arguments, so
 * List<CurveAnalyticsTracker> needs this name to be told apart from any other List binding. The
 * lookup in the repository definition must use the same name.
 */
const val CURVE_ANALYTICS_TRACKERS = "curve_analytics_trackers"

val curve_analytics_module: Module = module {
    // A factory, so the SnowPlow, BranchIO and Firebase mappers each receive their own instance
    // rather than sharing one.
    factory<CurveEventPropertyMapper> {
        CurveEventPropertyMapper()
    }

    factory<SnowPlowSchemaVersionsMapper> {
        SnowPlowSchemaVersionsMapper()
    }

    // Resolution fails at runtime if no AppConfigurations or ApplicationPreferences definition is
    // loaded into the same Koin container.
    factory<SnowPlowConfigs> {
        SnowPlowConfigs(
            context = androidContext(),
            configs = get<AppConfigurations>(),
            applicationPreferences = get<ApplicationPreferences>(),
        )
    }

    factory<SnowPlowEventMapper> {
        SnowPlowEventMapper(
            eventPropertyMapper = get<CurveEventPropertyMapper>(),
            versionsMapper = get<SnowPlowSchemaVersionsMapper>(),
        )
    }

    // Uses the same androidContext() as SnowPlowConfigs but gets its own SnowPlowConfigs instance,
    // since that binding is a factory.
    factory<SnowPlowTrackerProvider> {
        SnowPlowTrackerProvider(
            context = androidContext(),
            configs = get<SnowPlowConfigs>(),
        )
    }

    factory<BranchIOEventMapper> {
        BranchIOEventMapper(
            eventPropertyMapper = get<CurveEventPropertyMapper>(),
        )
    }

    factory<BranchIOTrackerProvider> {
        // androidApplication() needs the context registered with Koin to be an Application, while
        // androidContext() elsewhere accepts any Context.
        BranchIOTrackerProvider(
            context = androidApplication(),
        )
    }

    factory<BrazeEventMapper> {
        BrazeEventMapper()
    }

    factory<FirebaseAnalyticsMapper> {
        FirebaseAnalyticsMapper(
            eventPropertyMapper = get<CurveEventPropertyMapper>(),
        )
    }

    factory<FirebaseAnalyticsProvider> {
        FirebaseAnalyticsProvider()
    }

    factory<BrazeProvider> {
        BrazeProvider(
            context = androidApplication(),
        )
    }

    // All trackers that every analytics event is dispatched to
    factory<List<CurveAnalyticsTracker>>(named(CURVE_ANALYTICS_TRACKERS)) {
        // Although declared as a factory, this list is held for the life of the container once the
        // single repository below takes it. Resolving the qualified list anywhere else would build
        // a second, separate set of trackers, mappers and providers.
        listOf(
            SnowPlowAnalyticsTracker(
                mapper = get<SnowPlowEventMapper>(),
                snowPlowProvider = get<SnowPlowTrackerProvider>(),
            ),
            BranchIOAnalyticsTracker(
                eventMapper = get<BranchIOEventMapper>(),
                branchIOProvider = get<BranchIOTrackerProvider>(),
            ),
            BrazeAnalyticsTracker(
                eventMapper = get<BrazeEventMapper>(),
                brazeProvider = get<BrazeProvider>(),
            ),
            FirebaseAnalyticsTracker(
                mapper = get<FirebaseAnalyticsMapper>(),
                firebaseAnalyticsProvider = get<FirebaseAnalyticsProvider>(),
            ),
            CurveAnalyticsLogger(),
        )
    }

    // Single, so all six use cases below share this one repository and the one tracker list it was
    // built with.
    single<CurveAnalyticsRepository> {
        CurveAnalyticsRepositoryImpl(
            trackers = get<List<CurveAnalyticsTracker>>(named(CURVE_ANALYTICS_TRACKERS)),
        )
    }

    single<AddDefaultEventPropertiesUseCase> {
        AddDefaultEventPropertiesUseCaseImpl(
            repository = get<CurveAnalyticsRepository>(),
        )
    }

    single<AddDefaultUserPropertiesUseCase> {
        AddDefaultUserPropertiesUseCaseImpl(
            repository = get<CurveAnalyticsRepository>(),
        )
    }

    single<SetTrackingIdUseCase> {
        SetTrackingIdUseCaseImpl(
            repository = get<CurveAnalyticsRepository>(),
        )
    }

    single<ActivateAnalyticsPlatformUseCase> {
        ActivateAnalyticsPlatformUseCaseImpl(
            repository = get<CurveAnalyticsRepository>(),
        )
    }

    // Like the other use cases, this only receives the shared repository, so every event tracked
    // through it is handed to that same repository instance.
    single<TrackCurveEventUseCase> {
        TrackCurveEventUseCaseImpl(
            repository = get<CurveAnalyticsRepository>(),
        )
    }

    single<ResetAnalyticsPlatformUseCase> {
        ResetAnalyticsPlatformUseCaseImpl(
            repository = get<CurveAnalyticsRepository>(),
        )
    }
}
