/*
 * Registers the activate-flex view model with Koin, which resolves its single constructor
 * dependency through get().
 */
package com.zalvetec.credit.debittocredit.activateflex.di

import com.zalvetec.credit.debittocredit.activateflex.ui.DebitToCreditActivateFlexViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val debit_to_credit_activate_flex_module = module {
    viewModel { DebitToCreditActivateFlexViewModel(get()) }
}
