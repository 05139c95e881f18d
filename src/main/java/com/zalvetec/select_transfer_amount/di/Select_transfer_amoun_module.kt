/*
 * Koin modules that each register a factory building SelectTransferAmountViewModel with no
 * dependencies; the two definitions are identical.
 */
package com.zalvetec.select_transfer_amount.di

import com.zalvetec.select_transfer_amount.ui.SelectTransferAmountViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val select_card_module = module {
    viewModel { SelectTransferAmountViewModel() }
}

val mock_select_card_module = module {
    viewModel { SelectTransferAmountViewModel() }
}
