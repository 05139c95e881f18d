/*
 * Registers the balances feature's Koin bindings: one InstitutionInitialsHelper singleton under a
 * string qualifier, and a BalancesViewModel built from two resolved use cases. It also binds the
 * activity's class name under the navigation contract's qualifier, and groups these with the
 * card-linking module for loading together.
 */
package com.zalvetec.open_banking.balances.di

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.data.openBanking.usecases.GetAispConnectionsUseCase
import com.zalvetec.navigation.open_banking.BalancesContract
import com.zalvetec.open_banking.InstitutionInitialsHelper
import com.zalvetec.open_banking.balances.card_linking_prompt.di.card_linking_module
import com.zalvetec.open_banking.balances.ui.BalancesActivity
import com.zalvetec.open_banking.balances.ui.BalancesViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

val balances_module = module {
    single(named(INSTITUTION_HELPER_NAME)) {
        InstitutionInitialsHelper()
    }
    viewModel {
        BalancesViewModel(get<GetAispConnectionsUseCase>(), get<TrackCurveEventUseCase>())
    }
}

val balances_navigation_module = module {
    // Binds the class name as a String, so lookups under this qualifier get a String and not a
    // Class.
    single(named(BalancesContract.ACTIVITY_NAME)) { BalancesActivity::class.java.name }
}

val balances_common_modules = listOf(
    balances_module,
    card_linking_module,
    balances_navigation_module
)

/**
 * Any get call for the helper must use this same qualifier.
 */
const val INSTITUTION_HELPER_NAME = "institution_helper_name"
