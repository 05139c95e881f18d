/*
 * Provides the early-access screen's ViewModel and its data use case to Koin.
 */
package com.zalvetec.credit.debittocredit.earlyaccess.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import com.zalvetec.credit.debittocredit.earlyaccess.ui.DebitToCreditEarlyAccessViewModel
import com.zalvetec.credit.debittocredit.earlyaccess.usecase.GetEarlyAccessDataUseCase

val debit_to_credit_early_access_module = module{

    viewModel { DebitToCreditEarlyAccessViewModel(get(), get()) }

    // factory builds a new GetEarlyAccessDataUseCase on every resolution rather than sharing one.
    factory { GetEarlyAccessDataUseCase(get()) }
}
