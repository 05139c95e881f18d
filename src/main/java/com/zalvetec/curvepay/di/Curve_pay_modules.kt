/*
 * Builds two Koin modules: one wiring the Curve Pay use cases, the Thales SDK layer, the manager
 * and the view models, and one exposing the Curve Pay activity's class name for navigation.
 * `factory` entries create a new instance on every resolution, while `single` entries are created
 * once, on first request, and then shared. `ThalesWrapper`, `CurvePayConfig` and `CurvePayManager`
 * are singles, so any state they hold is shared by every consumer. Each `get()` is resolved lazily
 * when an instance is built, so declaration order inside a module does not matter. Types not
 * declared here, such as repositories, preferences and trackers, must be available in the same
 * Koin container.
 */
package com.zalvetec.curvepay.di

import com.zalvetec.curve_pay_services.nfc.NfcProvider
import com.zalvetec.curve_pay_services.usecase.CurvePayPromptUseCase
import com.zalvetec.curve_pay_services.usecase.GetCurvePayEligibilityUseCase
import com.zalvetec.curve_pay_services.usecase.GetCurvePayTokenUseCase
import com.zalvetec.curve_pay_services.usecase.GetIsPaymentsDefaultUseCase
import com.zalvetec.curve_pay_services.usecase.GetUserGlobalCardIdUseCase
import com.zalvetec.curve_pay_services.usecase.SelectedFundingSourceDetailsUseCase
import com.zalvetec.curve_pay_services.usecase.ShouldShowCurvePayCTAUseCase
import com.zalvetec.curvepay.NfcProviderImpl
import com.zalvetec.curvepay.data.CurvePayManager
import com.zalvetec.curvepay.data.CurvePayManagerImpl
import com.zalvetec.curvepay.data.ThalesWrapper
import com.zalvetec.curvepay.data.ThalesWrapperImpl
import com.zalvetec.curvepay.data.listener.CurvePayPaymentServiceListener
import com.zalvetec.curvepay.data.listener.PaymentInterface
import com.zalvetec.curvepay.data.mapper.WalletSecureEnrollmentMapper
import com.zalvetec.curvepay.data.usecase.CardEnrollmentUseCase
import com.zalvetec.curvepay.data.usecase.ConfigurationUseCase
import com.zalvetec.curvepay.data.usecase.DeleteCardUseCase
import com.zalvetec.curvepay.data.usecase.DeviceEnrollmentUseCase
import com.zalvetec.curvepay.data.usecase.DigitiseCardUseCase
import com.zalvetec.curvepay.data.usecase.InitialisationUseCase
import com.zalvetec.curvepay.data.usecase.PushProvisioningUseCase
import com.zalvetec.curvepay.data.usecase.ReplenishCardUseCase
import com.zalvetec.curvepay.data.usecase.WalletEnrollmentUseCase
import com.zalvetec.curvepay.data.util.CurvePayConfig
import com.zalvetec.curvepay.data.util.CurvePayConfigImpl
import com.zalvetec.curvepay.data.util.ServicesWrapper
import com.zalvetec.curvepay.presentation.CurvePayActivity
import com.zalvetec.curvepay.presentation.CurvePayViewModel
import com.zalvetec.curvepay.presentation.PaymentHaptics
import com.zalvetec.curvepay.presentation.PaymentHapticsProvider
import com.zalvetec.curvepay.presentation.navigation.CurvePayNavigationViewModel
import com.zalvetec.curvepay.service.KeyguardManagerProvider
import com.zalvetec.curvepay.service.KeyguardManagerProviderImpl
import com.zalvetec.curvepay.service.SDKVersionChecker
import com.zalvetec.curvepay.service.SDKVersionCheckerImpl
import com.zalvetec.curvepay.usecase.CurvePayPromptUseCaseImpl
import com.zalvetec.curvepay.usecase.GetCurvePayEligibilityUseCaseImpl
import com.zalvetec.curvepay.usecase.GetCurvePayTokenUseCaseImpl
import com.zalvetec.curvepay.usecase.GetIsPaymentsDefaultUseCaseImpl
import com.zalvetec.curvepay.usecase.GetUserGlobalCardIdUseCaseImpl
import com.zalvetec.curvepay.usecase.SelectedFundingSourceDetailsUseCaseImpl
import com.zalvetec.curvepay.usecase.ShouldShowCurvePayCTAUseCaseImpl
import com.zalvetec.navigation.curve_pay.CurvePayActivityContract
import cvm.DeviceCVMManager
import gateway.SecureConfig
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import sdkcontrol.AuthState
import storage.SecureStorage

/**
 * The `as Interface` casts make Koin register each of these bindings under the interface type, so
 * `get()` calls that ask for the interface match. The `...Impl` class itself is not bound.
 */
val curve_pay_module = module {
    factory {
        GetUserGlobalCardIdUseCaseImpl(
            userRepository = get(),
        ) as GetUserGlobalCardIdUseCase
    }
    factory {
        GetCurvePayTokenUseCaseImpl(
            cardRepository = get(),
        ) as GetCurvePayTokenUseCase
    }
    // Eligibility is a factory, so the prompt, CTA and initialisation use cases below each receive
    // their own instance. Its `nfcProvider` comes from the `factory<NfcProvider>` binding further
    // down.
    factory {
        GetCurvePayEligibilityUseCaseImpl(
            nfcProvider = get(),
            isFeatureFlagEnabled = get(),
        ) as GetCurvePayEligibilityUseCase
    }
    factory {
        GetIsPaymentsDefaultUseCaseImpl(
            nfcProvider = get(),
        ) as GetIsPaymentsDefaultUseCase
    }
    factory {
        CurvePayPromptUseCaseImpl(
            getCurvePayEligibilityUseCase = get(),
            applicationPreferences = get(),
        ) as CurvePayPromptUseCase
    }

    // This binding depends on three others in this module: the preferences, the eligibility
    // interface binding and the payments-default interface binding.
    factory {
        ShouldShowCurvePayCTAUseCaseImpl(
            applicationPreferences = get(),
            getCurvePayEligibilityUseCase = get(),
            isPaymentsDefaultUseCase = get(),
        ) as ShouldShowCurvePayCTAUseCase
    }

    factory {
        SelectedFundingSourceDetailsUseCaseImpl(
            getWalletFundingSources = get(),
        ) as SelectedFundingSourceDetailsUseCase
    }

    // Creates a new mapper each time; `ThalesWrapperImpl` receives one through
    // `walletSecureEnrollmentMapper`.
    factory { WalletSecureEnrollmentMapper() }

    // Region: Thales dependencies

    factory { AuthState }
    // These names are used as values, so each refers to a single object. Every resolution
    // therefore returns that same instance; the `factory` only makes it injectable by type.
    factory { SecureStorage }
    factory { SecureConfig }
    factory { DeviceCVMManager }
    // Builds a new `ServicesWrapper` around the application context on each resolution; it is
    // injected into the single `ThalesWrapperImpl`.
    factory { ServicesWrapper(applicationContext = get()) }

    // End Region: Thales dependencies

    factory<NfcProvider> {
        NfcProviderImpl(context = get())
    }

    // This is a single, so every SDK use case below and `CurvePayManagerImpl` share one wrapper
    // instance. The factories they inject into it are built only once, when the wrapper is first
    // created.
    single {
        ThalesWrapperImpl(
            applicationContext = get(),
            walletSecureEnrollmentMapper = get(),
            sdkInitializer = get(),
            sdkDataController = get(),
            mobileGatewayManager = get(),
            deviceCVMManager = get(),
            servicesWrapper = get(),
            mobileServicesUtil = get(),
        ) as ThalesWrapper
    }

    // Region: Thales SDK Use cases
    factory { ReplenishCardUseCase() }
    // The explicit type argument binds each use case under its own class. This is where
    // `CurvePayManagerImpl` looks them up.
    factory<CardEnrollmentUseCase> {
        CardEnrollmentUseCase(thalesWrapper = get())
    }
    factory<DeviceEnrollmentUseCase> {
        DeviceEnrollmentUseCase(thalesWrapper = get())
    }
    factory<DigitiseCardUseCase> {
        DigitiseCardUseCase(
            thalesWrapper = get(),
            applicationPreferences = get(),
        )
    }
    // Initialisation combines the shared wrapper with the eligibility check and app preferences,
    // so a new eligibility instance is built each time this use case is resolved.
    factory<InitialisationUseCase> {
        InitialisationUseCase(
            thalesWrapper = get(),
            getCurvePayEligibilityUseCase = get(),
            appPreferences = get(),
        )
    }
    factory<PushProvisioningUseCase> {
        PushProvisioningUseCase(thalesWrapper = get())
    }
    factory<WalletEnrollmentUseCase> {
        WalletEnrollmentUseCase(thalesWrapper = get())
    }
    factory<ConfigurationUseCase> {
        ConfigurationUseCase(thalesWrapper = get())
    }
    factory<DeleteCardUseCase> {
        DeleteCardUseCase(thalesWrapper = get())
    }

    // ENd region: Thales SDK Use cases

    single<CurvePayConfig> {
        // A single, so the whole container reads and writes one config instance.
        CurvePayConfigImpl(
            applicationPreferences = get(),
            applicationContext = get(),
        )
    }

    single<SDKVersionChecker> { SDKVersionCheckerImpl() }

    // `androidContext()` needs Koin to have been started with an Android context; otherwise
    // resolving this binding fails.
    single<KeyguardManagerProvider> { KeyguardManagerProviderImpl(context = androidContext()) }

    // All these dependencies are resolved once, when the manager is first requested. The
    // factory-built use cases it holds then live as long as the single manager does, rather than
    // being rebuilt on each call.
    single<CurvePayManager> {
        CurvePayManagerImpl(
            applicationContext = androidContext(),
            replenishCardUseCase = get(),
            curvePayBETracker = get(),
            selectedFundingSourceDetailsUseCase = get(),
            curvePayConfig = get(),
            thalesWrapper = get(),
            initialisationUseCase = get(),
            walletEnrollmentUseCase = get(),
            cardEnrollmentUseCase = get(),
            deviceEnrollmentUseCase = get(),
            digitiseCardUseCase = get(),
            pushProvisioningUseCase = get(),
            configurationUseCase = get(),
            deleteCardUseCase = get(),
            applicationPreferences = get(),
            getUserGlobalCardIdUseCase = get(),
            getCurvePayToken = get(),
        )
    }

    // `params.get()` takes a value from the parameters that the caller passes when requesting the
    // view model. If the caller passes no matching parameter, resolution fails.
    viewModel { params ->
        CurvePayViewModel(
            params = params.get(),
            getCurvePayToken = get(),
            getUserGlobalCardIdUseCase = get(),
            curvePayManager = get(),
            curvePayTracker = get(),
            curvePayBETracker = get(),
            nfcProvider = get(),
            getIsPaymentsDefaultUseCase = get(),
            applicationPreferences = get(),
            getAccountID = get(),
            keyguardManagerProvider = get(),
            sdkVersionChecker = get(),
            trackEvent = get(),
            sessionProperties = get(),
        )
    }

    // The single positional `get()` is resolved by the type the constructor parameter expects.
    viewModel { CurvePayNavigationViewModel(get()) }

    // A new `PaymentHapticsProvider` is built around the Android context on every request.
    factory<PaymentHaptics> {
        PaymentHapticsProvider(
            context = androidContext(),
        )
    }

    // The destructured lambda parameter means the caller must supply a `PaymentInterface` as a
    // parameter. Each resolution wraps that interface in a new listener.
    factory { (paymentInterface: PaymentInterface) ->
        CurvePayPaymentServiceListener(
            paymentInterface = paymentInterface,
        )
    }
}

/**
 * Registers a `String` under the `ACTIVITY_NAME` qualifier. A caller asking for a `String` with
 * that qualifier gets the fully qualified class name of `CurvePayActivity`, while an unqualified
 * `String` request does not match this binding.
 */
val curve_pay_navigation_module = module {
    single(
        qualifier = named(CurvePayActivityContract.ACTIVITY_NAME),
    ) { CurvePayActivity::class.java.name }
}
