/*
 * Registers the living-status screen with Koin. The view model takes its journey and step from the
 * caller and resolves its use cases from the factories below. Those use cases get their repository
 * from the appended data module.
 */
package com.zalvetec.modularonboarding.credit.credit_living_status.di

import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.modularonboarding.credit.credit_living_status.ui.CreditLivingStatusViewModel
import com.zalvetec.modularonboarding.credit.credit_living_status.usecase.ConfirmCreditLivingStatusUseCase
import com.zalvetec.modularonboarding.credit.credit_living_status.usecase.GetCreditLivingStatusUseCase
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.credit_living_status.di.onboarding_credit_living_status_data_module
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Adding the data module turns this single module into a list, so callers load the screen and data
 * bindings together.
 */
val onboarding_credit_living_status_module: List<Module> = module {
    // Journey and step are passed in as parameters when the view model is requested
    viewModel { (journey: Journey, step: OnboardingStep<out Payload>) ->
        CreditLivingStatusViewModel(
            journey = journey,
            trackCurveEventUseCase = get(),
            getCreditLivingStatusUseCase = get(),
            confirmCreditLivingStatusUseCase = get(),
            step = step
        )
    }

    // A factory builds a fresh use case each time one is resolved, so view models never share an
    // instance.
    factory { ConfirmCreditLivingStatusUseCase(repository = get()) }
    factory { GetCreditLivingStatusUseCase(repository = get()) }
} + onboarding_credit_living_status_data_module
