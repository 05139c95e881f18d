/*
 * Registers a Koin module that builds TabbedWalletViewModel and resolves each of its five
 * constructor dependencies from the Koin graph by type.
 */
package com.zalvetec.wallet.tabbed.di

import com.zalvetec.wallet.tabbed.ui.TabbedWalletViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object WalletTabbedModule {
    val module = module {
        // The viewModel builder ties each instance to the lifecycle of the screen that requests
        // it.
        viewModel {
            TabbedWalletViewModel(
                getLoyaltyEnabledForUser = get(),
                smartRulesPreferences = get(),
                getReferralJourneyUseCase = get(),
                getUserMarketUseCase = get(),
                tracker = get(),
            )
        }
    }
}
