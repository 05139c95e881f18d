/*
 * Registers the intro screen's view model, use case and mapper with Koin, and fills every
 * constructor argument through get().
 */
package com.zalvetec.credit.debittocredit.intro.di

import com.zalvetec.credit.debittocredit.intro.ui.DebitToCreditIntroViewModel
import com.zalvetec.credit.debittocredit.intro.usecase.CreditBinOnboardingMapper
import com.zalvetec.credit.debittocredit.intro.usecase.GetDebitToCreditIntroUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val debit_to_credit_intro_module = module {
    viewModel { DebitToCreditIntroViewModel(
        getDebitToCreditIntroUseCase = get(),
        trackCurveEvent = get()
    ) }
    // factory builds a new use case each time one is requested, so every view model created here
    // gets its own instance.
    factory {
        GetDebitToCreditIntroUseCase(
            graphql = get(),
            creditApolloGraphqlMapper = get(),
            mapper = get(),
            applicationPreferences = get()
        )
    }
    factory {
        CreditBinOnboardingMapper(
            mapper = get()
        )
    }
}
