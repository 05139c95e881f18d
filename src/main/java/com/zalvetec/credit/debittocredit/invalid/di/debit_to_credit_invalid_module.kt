/*
 * Registers a Koin view-model factory that builds DebitToCreditInvalidViewModel, resolving its
 * event-tracking use case from the container.
 */
package com.zalvetec.credit.debittocredit.invalid.di

import com.zalvetec.credit.debittocredit.invalid.ui.DebitToCreditInvalidViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val debit_to_credit_invalid_module = module {
    viewModel {
        DebitToCreditInvalidViewModel(
            trackCurveEvent = get()
        )
    }
}
