/*
 * Registers a Koin module for the provider-selection screen. The two use cases are built from
 * dependencies resolved in the graph. The view model gets those use cases, an analytics use case,
 * and the journey and step supplied at creation.
 */
package com.zalvetec.modularonboarding.aisp.providersselector.di

import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.modularonboarding.aisp.common.model.AispCommonMapper
import com.zalvetec.modularonboarding.aisp.providersselector.presentation.AispSelectProviderViewModel
import com.zalvetec.modularonboarding.aisp.providersselector.usecase.GetAispProvidersUseCase
import com.zalvetec.modularonboarding.aisp.providersselector.usecase.SelectAispProvidersUseCase
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.openbanking.providerselector.repository.AispProviderSelectorRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val aisp_select_provider_module = module {
    // factory builds a new instance on every injection, so no state is shared between view
    // models.
    factory { SelectAispProvidersUseCase(get()) }
    factory { GetAispProvidersUseCase(get(), get()) }
    // Journey and step cannot be resolved from the graph, so whoever requests this view model must
    // pass them as parameters, in this positional order.
    viewModel { (journey: Journey, step: OnboardingStep<out Payload>) ->
        AispSelectProviderViewModel(
            journey,
            get<GetAispProvidersUseCase>(),
            get<SelectAispProvidersUseCase>(),
            get<TrackCurveEventUseCase>(),
            step,
        )
    }
}
