/*
 * Registers the credit dependents feature with Koin. It defines a view model that takes the
 * journey and the initial step as parameters and two use-case factories, and merges in the data
 * module's definitions.
 */
package com.zalvetec.modularonboarding.credit.credit_dependents.di

import com.zalvetec.modularonboarding.credit.credit_dependents.ui.CreditDependentsViewModel
import com.zalvetec.modularonboarding.credit.credit_dependents.usecase.ConfirmCreditDependentsUseCase
import com.zalvetec.modularonboarding.credit.credit_dependents.usecase.GetCreditDependentsUseCase
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.credit_dependents.di.onboarding_credit_dependents_data_module
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val onboarding_credit_dependents_module = module {
    // The caller must pass journey and initialState in this order when injecting. initialState is
    // given positionally, as the last constructor argument.
    viewModel { (journey: Journey, initialState: OnboardingStep<out Payload>) ->
        CreditDependentsViewModel(
            journey = journey,
            getCreditDependentsUseCase = get(),
            confirmCreditDependentsUseCase = get(),
            trackCurveEventUseCase = get(),
            initialState
        )
    }
    // Being a factory, this gives a new instance each time it is resolved.
    factory {
        GetCreditDependentsUseCase(get())
    }
    factory {
        ConfirmCreditDependentsUseCase(get())
    }
}.plus(onboarding_credit_dependents_data_module)
