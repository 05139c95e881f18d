/*
 * Registers with Koin the credit user details screen: a view model built for each journey and
 * step, plus the two use cases it depends on. The data module's definitions are appended to the
 * list, so the repository the use cases resolve with get() is part of the same registration.
 */
package com.zalvetec.modularonboarding.credit.credit_user_details.di

import com.zalvetec.modularonboarding.credit.credit_user_details.ui.CreditUserDetailsViewModel
import com.zalvetec.modularonboarding.credit.credit_user_details.usecase.ConfirmCreditUserDetailsUseCase
import com.zalvetec.modularonboarding.credit.credit_user_details.usecase.GetCreditUserDetailsUseCase
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.credit_user_details.di.onboarding_credit_user_details_data_module
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val onboarding_credit_user_details_module: List<Module> = module {
    // The destructured parameters are positional, so callers must pass the journey first and the
    // step second when requesting this view model.
    viewModel { (journey: Journey, step: OnboardingStep<out Payload>) ->
        CreditUserDetailsViewModel(
            journey = journey,
            getCreditUserDetailsUseCase = get(),
            confirmCreditUserDetailsUseCase = get(),
            trackCurveEventUseCase = get(),
            step = step
        )
    }
    // A factory creates a new use case instance each time one is resolved, so view models do not
    // share use case instances.
    factory { GetCreditUserDetailsUseCase(repository = get()) }
    factory { ConfirmCreditUserDetailsUseCase(repository = get()) }
}.plus(onboarding_credit_user_details_data_module)
