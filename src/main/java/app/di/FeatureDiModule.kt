/*
 * Registers the app's startup classes with Koin as factories, so each request builds a new starter
 * from what it pulls out of the container. defineFeatureModule maps each starter type to one
 * private Scope builder. Builders that need the Application get it from androidApplication(), and
 * the rest resolve collaborators with get(), which infers the type from the constructor parameter.
 * Lookups run only when a starter is requested, so a missing definition surfaces then rather than
 * when the module loads.
 */
package app.di

import app.startup.CardImagesStarter
import app.startup.DefaultUserPropertiesStarter
import app.startup.EmptyHolder
import app.startup.FraudDetectorStarter
import app.startup.IdentifyUserStarter
import app.startup.InAppMessagingStarter
import app.startup.InitialState
import app.startup.DranebexTrackingStarter
import app.startup.LockScreenStarter
import app.startup.MicroblinkStarter
import app.startup.NotificationChannelStarter
import app.startup.OscilarStarter
import app.startup.OwnershipStarter
import app.startup.PropertiesStarter
import app.startup.SupportStarter
import app.startup.TransactionLoaderStarter
import app.startup.UrlStarter
import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * Koin module providing factory definitions for the app startup classes.
 */
object FeatureDiModule {

    val featureModule = module { defineFeatureModule() }

    /**
     * Every starter is a factory, so each lookup builds a fresh instance. Builders are matched to
     * types by return type, not by name: createSessionStore, for example, returns
     * CardImagesStarter.
     */
    private fun Module.defineFeatureModule() {
        // androidApplication() throws unless Koin was started with the Application as its context. The same
        // applies to every starter below that takes the application.
        factory<CardImagesStarter> { createSessionStore() }
        factory<IdentifyUserStarter> { createContentRepository() }
        factory<EmptyHolder> { createEmptyHolder() }
        factory<FraudDetectorStarter> { createEventLogger() }
        factory<DefaultUserPropertiesStarter> { createDeviceInfoStore() }
        factory<UrlStarter> { createUrlHandler() }
        factory<TransactionLoaderStarter> { createContentStore() }
        factory<NotificationChannelStarter> { createNotificationHandler() }
        factory<PropertiesStarter> { createPropertiesHandler() }
        factory<LockScreenStarter> { createLockHandler() }
        factory<SupportStarter> { createSupportHandler() }
        factory<InAppMessagingStarter> { createActionHandler() }
        factory<InitialState> { createInitialState() }
        factory<OwnershipStarter> { createStateHandler() }
        factory<DranebexTrackingStarter> { createTrackingHandler() }
        factory<MicroblinkStarter> { createAppConfigHandler() }
        factory<OscilarStarter> { createOscilarHandler() }
    }

    private fun Scope.createSessionStore(): CardImagesStarter {
        return CardImagesStarter(androidApplication())
    }

    private fun Scope.createContentRepository(): IdentifyUserStarter {
        // get() resolves by parameter type. Named arguments keep each lookup tied to its parameter
        // if the constructor's parameter order changes.
        return IdentifyUserStarter(
            curveModel = get()
        )
    }

    /**
     * EmptyHolder and InitialState need nothing from the container, so their factories just call
     * the no-argument constructors.
     */
    private fun Scope.createEmptyHolder(): EmptyHolder {
        return EmptyHolder()
    }

    private fun Scope.createEventLogger(): FraudDetectorStarter {
        return FraudDetectorStarter(
            application = androidApplication(),
            fraudDetector = get(),
        )
    }

    private fun Scope.createDeviceInfoStore(): DefaultUserPropertiesStarter {
        // Four separate lookups run on every build. If any of those types has no definition, Koin
        // throws while creating this starter and no instance is returned.
        return DefaultUserPropertiesStarter(
            curveModel = get(),
            appProperties = get(),
            getTrackingDeviceId = get(),
            addDefaultUserProperties = get()
        )
    }

    private fun Scope.createUrlHandler(): UrlStarter {
        return UrlStarter(
            urlConfigurations = get()
        )
    }

    private fun Scope.createContentStore(): TransactionLoaderStarter {
        return TransactionLoaderStarter(
            application = androidApplication(),
            curveModel = get()
        )
    }

    /**
     * Combines the Application from the Koin context with a notificationToken resolved from the
     * container, both read at build time.
     */
    private fun Scope.createNotificationHandler(): NotificationChannelStarter {
        return NotificationChannelStarter(
            application = androidApplication(),
            notificationToken = get()
        )
    }

    private fun Scope.createPropertiesHandler(): PropertiesStarter {
        // PropertiesStarter and UrlStarter each take a single resolved dependency and no
        // Application.
        return PropertiesStarter(
            appProperties = get()
        )
    }

    private fun Scope.createLockHandler(): LockScreenStarter {
        return LockScreenStarter(
            application = androidApplication(),
            applicationLockLifecycle = get()
        )
    }

    private fun Scope.createSupportHandler(): SupportStarter {
        return SupportStarter(
            curveModel = get(),
            supportConfig = get()
        )
    }

    private fun Scope.createActionHandler(): InAppMessagingStarter {
        return InAppMessagingStarter(
            application = androidApplication()
        )
    }

    private fun Scope.createInitialState(): InitialState {
        return InitialState()
    }

    private fun Scope.createStateHandler(): OwnershipStarter {
        return OwnershipStarter(
            application = androidApplication()
        )
    }

    private fun Scope.createTrackingHandler(): DranebexTrackingStarter {
        return DranebexTrackingStarter(
            application = androidApplication(),
            trackCurveEventUseCase = get()
        )
    }

    private fun Scope.createAppConfigHandler(): MicroblinkStarter {
        return MicroblinkStarter(
            application = androidApplication(),
            appConfigurations = get()
        )
    }

    private fun Scope.createOscilarHandler(): OscilarStarter {
        // Needs only the resolved oscilar dependency, so unlike most starters here it does not
        // depend on Koin having been started with the Application.
        return OscilarStarter(
            oscilar = get()
        )
    }
}
