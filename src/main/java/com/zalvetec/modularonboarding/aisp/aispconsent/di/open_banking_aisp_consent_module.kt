/*
 * Koin wiring for the AISP consent screen: the three use cases are factories, so each resolution
 * builds a new instance, and the view model is built per request.
 */
package com.zalvetec.modularonboarding.aisp.aispconsent.di

import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.modularonboarding.aisp.aispconsent.ui.OpenBankingAispConsentViewModel
import com.zalvetec.modularonboarding.aisp.aispconsent.usecase.GetAispConsentDetailsUseCase
import com.zalvetec.modularonboarding.aisp.aispconsent.usecase.SaveAispConsentUseCase
import com.zalvetec.modularonboarding.aisp.aispconsent.usecase.ValidateAispAuthorisationUriUseCase
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

internal val open_banking_aisp_consent_module = module {
    factory { GetAispConsentDetailsUseCase(get(), get()) }
    factory { SaveAispConsentUseCase(get()) }
    factory { ValidateAispAuthorisationUriUseCase() }
    // Journey and step are not taken from the graph, so callers must supply them as parameters in
    // this order; the five get() arguments are resolved by type.
    viewModel { (journey: Journey, step: OnboardingStep<out Payload>) ->
        OpenBankingAispConsentViewModel(
            journey,
            get(),
            get(),
            get(),
            get(),
            step,
            get(),
        )
    }
}
