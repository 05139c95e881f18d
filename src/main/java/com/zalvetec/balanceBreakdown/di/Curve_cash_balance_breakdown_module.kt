package com.zalvetec.balanceBreakdown.di

import com.zalvetec.balanceBreakdown.ui.CurveCashBalanceBreakdownViewModel
import com.zalvetec.balanceBreakdown.usecase.GetCurveCashBalanceBreakdown
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

val curve_cash_balance_breakdown_module = module {
    viewModelOf(::CurveCashBalanceBreakdownViewModel)
    // factoryOf builds a new use case on every injection, and viewModelOf lets Koin scope the view
    // model.
    factoryOf(::GetCurveCashBalanceBreakdown)
}
