/*
 * Registers one singleton string, the fully qualified class name of
 * CurveCreditBalanceDetailsActivity, which is resolved by the qualifier built from the contract's
 * ACTIVITY_NAME constant.
 */
package com.zalvetec.curve_credit_balance_details.di

import com.zalvetec.curve_credit_balance_details.ui.CurveCreditBalanceDetailsActivity
import com.zalvetec.navigation.curve_credit_balance_details.CurveCreditBalanceDetailsActivityContract
import org.koin.core.qualifier.named
import org.koin.dsl.module

val curve_credit_balance_details_navigation_module = module {
    single(
        qualifier = named(CurveCreditBalanceDetailsActivityContract.ACTIVITY_NAME),
    ) {
        CurveCreditBalanceDetailsActivity::class.java.name
    }
}
