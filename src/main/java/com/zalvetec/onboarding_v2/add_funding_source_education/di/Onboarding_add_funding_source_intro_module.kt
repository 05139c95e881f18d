/*
 * Koin module wiring the add-funding-source intro step. It builds a view model per request, with
 * the journey and step passed as parameters, and provides factories for the eligibility use case
 * and the tracker. Everything else is fetched with get(), so those types must be registered in a
 * loaded module or resolution throws when the object is created.
 */
package com.zalvetec.onboarding_v2.add_funding_source_education.di

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.core.flags.IsFeatureFlagEnabledUseCase
import com.zalvetec.curve_pay_services.nfc.NfcProvider
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.usecase.ChangeOnboardingStateUseCase
import com.zalvetec.onboarding_v2.add_funding_source_education.ui.AddFundingSourceIntroSnowplow
import com.zalvetec.onboarding_v2.add_funding_source_education.ui.AddFundingSourceIntroTracker
import com.zalvetec.onboarding_v2.add_funding_source_education.usecase.CurvePayEligibilityOnboardingUseCase
import com.zalvetec.onboarding_v2.add_funding_source_education.viewmodel.AddFundingSourceIntroViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val onboarding_add_funding_source_intro_module = module {
    // Callers must pass parametersOf(journey, step) in this order, because the destructuring binds
    // by position and a mismatch fails at creation.
    viewModel { (userJourney: Journey, addFundingSourceIntroOnboardingStep: OnboardingStep.AddFundingSourceIntroOld) ->
        AddFundingSourceIntroViewModel(
            curvePayEligibilityOnboardingUseCase = get(),
            track = get(),
            journey = userJourney,
            step = addFundingSourceIntroOnboardingStep,
            isFeatureFlagEnabledUseCase = get<IsFeatureFlagEnabledUseCase>(),
            tracker = get<AddFundingSourceIntroTracker>(),
            changeOnboardingStateUseCase = get<ChangeOnboardingStateUseCase>(),
        )
    }

    // factory gives a fresh instance on every injection, not a shared one.
    factory { CurvePayEligibilityOnboardingUseCase(nfcProvider = get<NfcProvider>(), isFeatureFlagEnabled = get()) }
    // Registered under the AddFundingSourceIntroTracker type, so asking for that type yields
    // AddFundingSourceIntroSnowplow.
    factory<AddFundingSourceIntroTracker> {
        AddFundingSourceIntroSnowplow(tracker = get())
    }
}
