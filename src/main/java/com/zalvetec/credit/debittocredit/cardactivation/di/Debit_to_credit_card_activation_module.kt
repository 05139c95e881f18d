/*
 * Koin definitions for the card activation screen, its use case and the benefits mapper.
 */
package com.zalvetec.credit.debittocredit.cardactivation.di

import com.zalvetec.credit.debittocredit.cardactivation.ui.DebitToCreditCardActivationViewModel
import com.zalvetec.credit.debittocredit.cardactivation.usecase.CreditBinOnboardingBenefitsMapper
import com.zalvetec.credit.debittocredit.cardactivation.usecase.GetDebitToCreditCardActivationUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val debit_to_credit_card_activation_module = module {
    // viewModel ties the instance to the Android ViewModel lifecycle; each get() must match a
    // loaded definition, or Koin throws when the instance is created.
    viewModel {
        DebitToCreditCardActivationViewModel(
            get(),
            get(),
            get(),
        )
    }

    // A factory gives a new instance on every request instead of sharing one.
    factory {
        GetDebitToCreditCardActivationUseCase(
            get(),
            get(),
        )
    }

    factory { CreditBinOnboardingBenefitsMapper() }
}
