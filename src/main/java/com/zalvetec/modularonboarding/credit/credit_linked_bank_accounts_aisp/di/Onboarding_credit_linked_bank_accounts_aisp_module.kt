/*
 * Registers the Koin definitions for the linked bank accounts step: a view model built for each
 * onboarding journey and step, a mapper and two use cases created on each injection. The module is
 * then joined with the step's data module.
 */
package com.zalvetec.modularonboarding.credit.credit_linked_bank_accounts_aisp.di

import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.modularonboarding.credit.credit_linked_bank_accounts_aisp.ui.CreditLinkedBankAccountsAispViewModel
import com.zalvetec.modularonboarding.credit.credit_linked_bank_accounts_aisp.usecase.ConfirmCreditLinkedBankAccountsAispUseCase
import com.zalvetec.modularonboarding.credit.credit_linked_bank_accounts_aisp.usecase.CreditLinkedBankAccountsAispMapper
import com.zalvetec.modularonboarding.credit.credit_linked_bank_accounts_aisp.usecase.GetCreditLinkedBankAccountsAispUseCase
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.credit_linked_bank_accounts_aisp.di.onboarding_credit_linked_bank_accounts_aisp_data_module
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val onboarding_credit_linked_bank_accounts_aisp_module =
    module {
        // Journey and step are not in the graph, so callers must pass them as parameters in this
        // order. The other three arguments come from get().
        viewModel { (onboardingJourney: Journey, onboardingStep: OnboardingStep<out Payload>) ->
            CreditLinkedBankAccountsAispViewModel(
                onboardingJourney,
                get(),
                get(),
                get(),
                onboardingStep,
            )
        }
        // factory gives a new instance on each request rather than a shared singleton.
        factory { CreditLinkedBankAccountsAispMapper() }
        factory { GetCreditLinkedBankAccountsAispUseCase(get(), get()) }
        factory { ConfirmCreditLinkedBankAccountsAispUseCase(get()) }
    }
        .plus(onboarding_credit_linked_bank_accounts_aisp_data_module)
