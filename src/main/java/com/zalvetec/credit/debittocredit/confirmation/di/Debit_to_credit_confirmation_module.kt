/*
 * Koin module for the debit-to-credit confirmation screen, with one viewModel definition and four
 * factories for its use cases and mapper. Each get() is resolved by type when a definition is
 * built. Every dependency, including those defined in other modules, must be registered before the
 * view model is requested.
 */
package com.zalvetec.credit.debittocredit.confirmation.di

import com.zalvetec.credit.debittocredit.confirmation.ui.DebitToCreditConfirmationViewModel
import com.zalvetec.credit.debittocredit.confirmation.usecase.GetCreditBinProductStateUseCase
import com.zalvetec.credit.debittocredit.confirmation.usecase.GetShippingAddressUseCase
import com.zalvetec.credit.debittocredit.confirmation.usecase.ShippingAddressResultMapper
import com.zalvetec.credit.debittocredit.confirmation.usecase.SubmitCreditBinOnboardingUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val debit_to_credit_confirmation_module = module {
    viewModel {
        DebitToCreditConfirmationViewModel(
            submitCreditBinOnboardingUseCase = get(),
            getCreditBinProductStateUseCase = get(),
            trackCurveEvent = get(),
            appConfiguration = get(),
            getShippingAddressUseCase = get(),
            curvePayManager = get(),
            getProvisionTypeAfterReissue = get(),
        )
    }

    // A factory builds a new instance on every resolution, and each definition needs one get() per
    // constructor parameter.
    factory { SubmitCreditBinOnboardingUseCase(get()) }
    factory { GetCreditBinProductStateUseCase(get(), get()) }
    factory { GetShippingAddressUseCase(get(), get()) }
    factory { ShippingAddressResultMapper() }
}
