package com.zalvetec.balanceBreakdown.di

import com.zalvetec.balanceBreakdown.ui.CurveCashBalanceBreakdownViewModel
import com.zalvetec.balanceBreakdown.usecase.GetCurveCashBalanceBreakdown
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val curve_cash_balance_breakdown_module = module {
    viewModel { CurveCashBalanceBreakdownViewModel(get()) }
    // factory builds a new use case on every injection, and viewModel lets Koin scope the view
    // model.
    factory { GetCurveCashBalanceBreakdown(get()) }
}
