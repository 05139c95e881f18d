/*
 * Registers with Koin how to build the microcharge step's view model and its two use cases. It
 * then joins these definitions with the step's data module using +. The view model takes journey
 * and step at creation time and resolves its other three dependencies from the container.
 */
package com.zalvetec.onboarding_v2.us_force_funding_card_microcharge.di

import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.us_force_funding_card_microcharge.di.onboarding_us_force_funding_card_microcharge_data_module
import com.zalvetec.onboarding_v2.us_force_funding_card_microcharge.ui.UsForceFundingCardMicrochargeViewModel
import com.zalvetec.onboarding_v2.us_force_funding_card_microcharge.use_case.GetFundingCardIdUseCase
import com.zalvetec.onboarding_v2.us_force_funding_card_microcharge.use_case.SetForceFundingCardMicrochargeUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val onboarding_us_force_funding_card_microcharge_module = module {
    // The destructured pair must match the order in parametersOf(journey(), step()) on the
    // fragment side, journey first and step second.
    viewModel<UsForceFundingCardMicrochargeViewModel> { (journey: Journey, step: OnboardingStep<out Payload>) ->
        UsForceFundingCardMicrochargeViewModel(
            setForceFundingCardMicrochargeUseCase = get(),
            getFundingCardIdUseCase = get(),
            microchargeVerification = get(),
            journey = journey,
            step = step,
        )
    }

    // Each injection gets a new instance, and its single constructor argument is resolved from the
    // container by get().
    factory {
        SetForceFundingCardMicrochargeUseCase(get())
    }
    factory {
        GetFundingCardIdUseCase(get())
    }
} + onboarding_us_force_funding_card_microcharge_data_module
