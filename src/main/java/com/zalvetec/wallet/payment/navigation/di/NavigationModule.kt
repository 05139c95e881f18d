/*
 * Declares a Koin module that builds the wallet payment navigation view model.
 */
package com.zalvetec.wallet.payment.navigation.di

import com.zalvetec.wallet.payment.navigation.ui.WalletPaymentNavigationViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object NavigationModule {
    val module = module {
        // All four constructor arguments are resolved from the Koin graph by type.
        viewModel { WalletPaymentNavigationViewModel(get(), get(), get(), get()) }
    }
}
