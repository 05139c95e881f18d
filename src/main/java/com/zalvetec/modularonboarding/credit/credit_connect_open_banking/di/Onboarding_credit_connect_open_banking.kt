/*
 * Declares the Koin definitions for the credit open banking step and joins them with that step's
 * data module, giving a list of modules.
 */
package com.zalvetec.modularonboarding.credit.credit_connect_open_banking.di

import com.zalvetec.onboarding_data.common.model.Payload
import org.koin.dsl.module
import com.zalvetec.modularonboarding.credit.credit_connect_open_banking.ui.CreditConnectOpenBankingViewModel
import com.zalvetec.modularonboarding.credit.credit_connect_open_banking.usecase.ConfirmConnectOpenBankingUseCase
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.credit_connect_open_banking.di.credit_connect_open_banking_data_module
import org.koin.androidx.viewmodel.dsl.viewModel

val onboarding_credit_connect_open_banking = module {

    // Journey and step come, in this order, from parameters passed when the view model is
    // requested. The other dependencies are resolved from the graph.
    viewModel { (journey: Journey, step: OnboardingStep<out Payload>) ->
        CreditConnectOpenBankingViewModel(
            journey = journey,
            trackCurveEventUseCase = get(),
            confirmConnectOpenBankingUseCase = get(),
            step = step
        )
    }

    // A new use case is created on each injection.
    factory {
        ConfirmConnectOpenBankingUseCase(
            repository = get()
        )
    }

}.plus(credit_connect_open_banking_data_module)
