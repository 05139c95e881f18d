/*
 * Koin module for the card selection screen, providing the Retrofit web service, the use case and
 * the view model.
 */
package com.zalvetec.onboarding_v2.curve_card_selection.di

import com.zalvetec.navigation.onboarding.OnboardingActivityContract
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_v2.curve_card_selection.data.CardSelectorWebService
import com.zalvetec.onboarding_v2.curve_card_selection.domain.SelectCardUseCase
import com.zalvetec.onboarding_v2.curve_card_selection.ui.CurveCardSelectionViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

val curve_card_selection_module = module {
    // As a factory, this builds a new service from the Retrofit instance that Koin resolves each
    // time it is injected.
    factory<CardSelectorWebService> { get<Retrofit>().create(CardSelectorWebService::class.java) }

    factory { SelectCardUseCase(get(), get()) }

    // Params and step are destructured by position, so callers must pass them in this order when
    // they request the view model; the use case and tracker come from Koin.
    viewModel { (
        params: OnboardingActivityContract.Params,
        step: OnboardingStep<out Payload>
    ) ->
        CurveCardSelectionViewModel(
            selectCardUseCase = get(),
            tracker = get(),
            params = params,
            step = step
        )
    }
}
