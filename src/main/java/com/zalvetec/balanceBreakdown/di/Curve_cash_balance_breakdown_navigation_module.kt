/*
 * Registers the balance breakdown activity's class name in Koin under a qualifier taken from the
 * navigation contract's ACTIVITY_NAME. Code that holds only the contract can look the class name
 * up by that qualifier.
 */
package com.zalvetec.balanceBreakdown.di

import com.zalvetec.balanceBreakdown.ui.CurveCashBalanceBreakdownActivity
import com.zalvetec.navigation.curve_cash_balance_breakdown.CurveCashBalanceBreakdownActivityContract
import org.koin.core.qualifier.named
import org.koin.dsl.module

val curve_cash_balance_breakdown_navigation_module = module {
    single(qualifier = named(CurveCashBalanceBreakdownActivityContract.ACTIVITY_NAME)) {
        CurveCashBalanceBreakdownActivity::class.java.name
    }
}
