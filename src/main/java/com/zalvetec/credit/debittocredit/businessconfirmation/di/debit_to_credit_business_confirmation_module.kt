/*
 * Registers a Koin module that supplies the business-confirmation view model and resolves its
 * event tracker from the graph with get().
 */
package com.zalvetec.credit.debittocredit.businessconfirmation.di

import com.zalvetec.credit.debittocredit.businessconfirmation.ui.DebitToCreditBusinessConfirmationViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val debit_to_credit_business_confirmation_module = module {
    viewModel<DebitToCreditBusinessConfirmationViewModel> {
        DebitToCreditBusinessConfirmationViewModel(trackEvent = get())
    }
}
