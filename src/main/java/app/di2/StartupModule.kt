/*
 * Declares the Koin bindings for the app's start-up screens: plain factories for helpers and
 * analytics objects, and view-model definitions for the carousel, launch and onboarding screens.
 * Nothing is built when the module loads; each lambda runs only when its bound type is requested,
 * so the order of declarations here has no effect on resolution. The launch view model draws
 * several of its dependencies from the factories in this module, while the rest come from the
 * wider Koin graph. Two definitions need a caller-supplied activity as their first parameter.
 */
package app.di2

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import app.contract.ValueProvider
import app.launch.AppLaunchFlow
import app.referrer.DeviceTracker
import app.referrer.SamsungReferrerFetcher
import app.result.ResultSource
import app.tracking.AppAnalyticsTracker
import app.tracking.BranchIoOptOutManager
import app.tracking.DeviceManufacturer
import app.tracking.OnboardingStepMapper
import carousel.CarouselPagesBuilder
import carousel.CarouselVariantProvider
import com.zalvetec.analytics.domain.ActivateAnalyticsPlatformUseCase
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.domain.defaultproperties.AddDefaultEventPropertiesUseCase
import com.zalvetec.analytics.domain.defaultproperties.AddDefaultUserPropertiesUseCase
import com.zalvetec.authentication.primary.usecase.ClearAuthUseCase
import com.zalvetec.authentication.primary.usecase.GetAuthClaimsUseCase
import com.zalvetec.authentication.primary.usecase.HasValidCredentialsUseCase
import com.zalvetec.core.device.GetTrackingDeviceIdUseCase
import com.zalvetec.core.session.SessionProperties
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.core.sharedpreferences.LocaleProperties
import com.zalvetec.core.sharedpreferences.PersistentAppPreferences
import com.zalvetec.core.utils.MobileServicesUtil
import com.zalvetec.data.repository.tracking.UserPreferencesTracking
import com.zalvetec.data.service.passcode.PasscodeManager
import com.zalvetec.data.userFeatures.domain.usecase.GetUserMarketUseCase
import com.zalvetec.domain.usecase.account.GetAccountID
import com.zalvetec.domain.usecase.onboarding.GetOnboardingData
import com.zalvetec.domain.usecase.user.GetCurrentUser
import com.zalvetec.due_diligence.GetCustomerDueDiligenceUseCase
import com.zalvetec.due_diligence.SetCustomerDueDiligenceSeenUseCase
import com.britenix.curve.content.UserSessionStore
import com.britenix.curve.startup.carousel.CarouselActivity
import com.britenix.curve.startup.carousel.CarouselActivityPresenter
import com.britenix.curve.startup.launch.AppLaunchNavigator
import com.britenix.curve.startup.launch.AppLaunchViewModel
import com.britenix.curve.v2.onboarding.viewmodels.OrchestratorViewModel
import com.britenix.curve.v2.properties.AppProperties
import com.britenix.curve.v2.repositories.OnBoardingUseCase
import com.britenix.curve.v2.wallet.repositories.WalletUseCase
import com.britenix.curve.v2.wallet.usecases.RefreshUserFeaturesUseCase
import com.britenix.curve.v2.wallet.utils.CurveCashLocalisationStatusProvider
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * Holds the module as a single val, so every reference to appModule sees the same set of
 * definitions.
 */
internal object StartupModule {
    /**
     * The false argument is createdAtStart, so Koin creates nothing from this module eagerly when
     * it starts.
     */
    val appModule = module(false) {
        // Each helper is a definition lambda typed (Scope, ParametersHolder) -> T, and Koin binds
        // the declared T rather than the concrete class the lambda builds. This one needs nothing
        // from the scope or the parameters, so it ignores both.
        val startupHelper: (Scope, ParametersHolder) -> DeviceManufacturer = { _, _ ->
            DeviceManufacturer()
        }
        // factory builds a new instance on every request, and the null qualifier makes this the
        // unnamed default binding for its type.
        factory(null, startupHelper)

        // Each scope.get call here and below passes a null qualifier and null parameters, so it
        // takes the default binding for that class.
        val onboardingHelper: (Scope, ParametersHolder) -> OnboardingStepMapper = { scope, _ ->
            OnboardingStepMapper(scope.get(AppProperties::class, null, null) as AppProperties)
        }
        // A new mapper is built for every request, including the one AppLaunchViewModel makes
        // below.
        factory(null, onboardingHelper)

        // The caller must pass the hosting AppCompatActivity as parameter 0, for example get {
        // parametersOf(activity) }. Without it, elementAt has no value to return and resolution
        // fails. The tracker comes from the factory below, so each navigator gets its own tracker.
        val launchHelper: (Scope, ParametersHolder) -> AppLaunchNavigator = { scope, params ->
            AppLaunchNavigator(
                params.elementAt(
                    0,
                    AppCompatActivity::class
                ) as AppCompatActivity,
                scope.get(AppProperties::class, null, null) as AppProperties,
                scope.get(GetCurrentUser::class, null, null) as GetCurrentUser,
                scope.get(ApplicationPreferences::class, null, null) as ApplicationPreferences,
                scope.get(AppAnalyticsTracker::class, null, null) as AppAnalyticsTracker
            )
        }
        // Because this is a factory, every activity that asks for a navigator gets one built
        // around itself, and no navigator is reused.
        factory(null, launchHelper)

        // This binds the declared type CarouselPagesBuilder to a CarouselVariantProvider built on
        // the application preferences. A request for CarouselVariantProvider by its own class
        // finds no binding here.
        val preferencesHelper: (Scope, ParametersHolder) -> CarouselPagesBuilder = { scope, _ ->
            CarouselVariantProvider(
                scope.get(ApplicationPreferences::class, null, null) as ApplicationPreferences
            )
        }
        factory(null, preferencesHelper)

        // Combines the user tracking preferences with the use case that activates the analytics
        // platform. A new instance is made per request, so AppLaunchViewModel receives its own.
        val presenterHelper: (Scope, ParametersHolder) -> BranchIoOptOutManager = { scope, _ ->
            BranchIoOptOutManager(
                scope.get(UserPreferencesTracking::class, null, null) as UserPreferencesTracking,
                scope.get(ActivateAnalyticsPlatformUseCase::class, null, null) as ActivateAnalyticsPlatformUseCase
            )
        }
        factory(null, presenterHelper)

        // scope.androidApplication() needs an Android context to have been declared when Koin
        // started. The other arguments cover the device id, the session, mobile services, default
        // event properties, event tracking, the current user and both preference stores.
        val trackerHelper: (Scope, ParametersHolder) -> AppAnalyticsTracker = { scope, _ ->
            AppAnalyticsTracker(
                scope.androidApplication(),
                scope.get(GetTrackingDeviceIdUseCase::class, null, null) as GetTrackingDeviceIdUseCase,
                scope.get(UserSessionStore::class, null, null) as UserSessionStore,
                scope.get(MobileServicesUtil::class, null, null) as MobileServicesUtil,
                scope.get(AddDefaultEventPropertiesUseCase::class, null, null) as AddDefaultEventPropertiesUseCase,
                scope.get(TrackCurveEventUseCase::class, null, null) as TrackCurveEventUseCase,
                scope.get(GetCurrentUser::class, null, null) as GetCurrentUser,
                scope.get(ApplicationPreferences::class, null, null) as ApplicationPreferences,
                scope.get(PersistentAppPreferences::class, null, null) as PersistentAppPreferences
            )
        }
        // Three definitions here resolve this factory: the navigator, AppLaunchViewModel and
        // OrchestratorViewModel. Each gets a separate tracker, so any state a tracker holds is not
        // shared between them.
        factory(null, trackerHelper)

        // Binds DeviceTracker to the referrer fetcher built from the Context binding. A request
        // for the fetcher by its own class is not served.
        val trackerFactoryHelper: (Scope, ParametersHolder) -> DeviceTracker = { scope, _ ->
            SamsungReferrerFetcher(scope.get(Context::class, null, null) as Context)
        }
        factory(null, trackerFactoryHelper)

        // This is registered with viewModel, which requires a ViewModel type, even though the
        // class is called a presenter. elementAt still runs, so a missing parameter, or one that
        // is not a CarouselActivity, makes creation fail. The pages builder resolves through the
        // binding above, so the presenter receives a CarouselVariantProvider.
        val carouselPresenterHelper: (Scope, ParametersHolder) -> CarouselActivityPresenter = { scope, params ->
            // The activity parameter is read but not passed to the presenter
            val activity = params.elementAt(
                0,
                CarouselActivity::class
            ) as CarouselActivity
            CarouselActivityPresenter(
                scope.get(CarouselPagesBuilder::class, null, null) as CarouselPagesBuilder,
                scope.get(ValueProvider::class, null, null) as ValueProvider,
                scope.get(TrackCurveEventUseCase::class, null, null) as TrackCurveEventUseCase,
                scope.get(LocaleProperties::class, null, null) as LocaleProperties,
                scope.get(ApplicationPreferences::class, null, null) as ApplicationPreferences,
                scope.get(PersistentAppPreferences::class, null, null) as PersistentAppPreferences
            )
        }
        // viewModel ties the instance to a ViewModelStoreOwner, so it survives configuration
        // changes instead of being rebuilt on every request like the factories.
        viewModel(null, carouselPresenterHelper)

        // Passes 22 dependencies in the constructor's parameter order. No two of them share a
        // type, so swapping any pair would fail to compile. Five of them come from factories in
        // this module and are built fresh for this view model: the step mapper, the opt-out
        // manager, the tracker, DeviceManufacturer and DeviceTracker. It reads no parameters, so
        // callers need no parametersOf.
        val appLaunchViewModelHelper: (Scope, ParametersHolder) -> AppLaunchViewModel = { scope, _ ->
            AppLaunchViewModel(
                scope.get(UserSessionStore::class, null, null) as UserSessionStore,
                scope.get(AppProperties::class, null, null) as AppProperties,
                scope.get(ApplicationPreferences::class, null, null) as ApplicationPreferences,
                scope.get(OnboardingStepMapper::class, null, null) as OnboardingStepMapper,
                scope.get(SessionProperties::class, null, null) as SessionProperties,
                scope.get(ClearAuthUseCase::class, null, null) as ClearAuthUseCase,
                scope.get(GetAuthClaimsUseCase::class, null, null) as GetAuthClaimsUseCase,
                scope.get(GetTrackingDeviceIdUseCase::class, null, null) as GetTrackingDeviceIdUseCase,
                scope.get(TrackCurveEventUseCase::class, null, null) as TrackCurveEventUseCase,
                scope.get(RefreshUserFeaturesUseCase::class, null, null) as RefreshUserFeaturesUseCase,
                scope.get(GetUserMarketUseCase::class, null, null) as GetUserMarketUseCase,
                scope.get(BranchIoOptOutManager::class, null, null) as BranchIoOptOutManager,
                scope.get(AppAnalyticsTracker::class, null, null) as AppAnalyticsTracker,
                scope.get(GetOnboardingData::class, null, null) as GetOnboardingData,
                scope.get(PasscodeManager::class, null, null) as PasscodeManager,
                scope.get(HasValidCredentialsUseCase::class, null, null) as HasValidCredentialsUseCase,
                scope.get(GetAccountID::class, null, null) as GetAccountID,
                scope.get(DeviceManufacturer::class, null, null) as DeviceManufacturer,
                scope.get(GetCustomerDueDiligenceUseCase::class, null, null) as GetCustomerDueDiligenceUseCase,
                scope.get(SetCustomerDueDiligenceSeenUseCase::class, null, null) as SetCustomerDueDiligenceSeenUseCase,
                scope.get(DeviceTracker::class, null, null) as DeviceTracker,
                scope.get(AddDefaultUserPropertiesUseCase::class, null, null) as AddDefaultUserPropertiesUseCase
            )
        }
        // Each ViewModelStoreOwner that requests it gets one instance, which holds the factory
        // products built for it.
        viewModel(null, appLaunchViewModelHelper)

        // Despite the helper's name, this builds an AppLaunchFlow and registers it as a view
        // model. It uses session, properties, credential check, localisation status, wallet and
        // onboarding use cases, and none of these come from this module's factories.
        val walletViewModelHelper: (Scope, ParametersHolder) -> AppLaunchFlow = { scope, _ ->
            AppLaunchFlow(
                scope.get(UserSessionStore::class, null, null) as UserSessionStore,
                scope.get(AppProperties::class, null, null) as AppProperties,
                scope.get(HasValidCredentialsUseCase::class, null, null) as HasValidCredentialsUseCase,
                scope.get(CurveCashLocalisationStatusProvider::class, null, null) as CurveCashLocalisationStatusProvider,
                scope.get(WalletUseCase::class, null, null) as WalletUseCase,
                scope.get(OnBoardingUseCase::class, null, null) as OnBoardingUseCase
            )
        }
        viewModel(null, walletViewModelHelper)

        // It reads no parameters. Its tracker comes from the factory above, so it is separate from
        // the launch view model's tracker.
        val orchestratorViewModelHelper: (Scope, ParametersHolder) -> OrchestratorViewModel = { scope, _ ->
            OrchestratorViewModel(
                scope.get(UserSessionStore::class, null, null) as UserSessionStore,
                scope.get(AppProperties::class, null, null) as AppProperties,
                scope.get(ResultSource::class, null, null) as ResultSource,
                scope.get(GetTrackingDeviceIdUseCase::class, null, null) as GetTrackingDeviceIdUseCase,
                scope.get(AppAnalyticsTracker::class, null, null) as AppAnalyticsTracker
            )
        }
        viewModel(null, orchestratorViewModelHelper)
    }
}
