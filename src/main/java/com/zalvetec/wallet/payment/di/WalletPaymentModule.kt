/*
 * Gathers the wallet payment Koin bindings into a single list. A root module binds two use case
 * interfaces to their implementations, and the navigation, main, sheet, banner and header feature
 * modules are appended after it.
 */
package com.zalvetec.wallet.payment.di

import com.zalvetec.user.api.usecase.GetUserMarketUseCase
import com.zalvetec.wallet.api.usecase.RefreshWalletFundingSourceBalanceUseCase
import com.zalvetec.wallet.payment.banner.di.InfoBannerModule
import com.zalvetec.wallet.payment.header.di.HeaderModule
import com.zalvetec.wallet.payment.main.ui.di.MainModule
import com.zalvetec.wallet.payment.navigation.di.NavigationModule
import com.zalvetec.wallet.payment.sheet.di.WalletSheetModule
import com.zalvetec.wallet.payment.usecase.GetUserMarketUseCaseImpl
import com.zalvetec.wallet.payment.usecase.RefreshWalletFundingSourceBalanceUseCaseImpl
import org.koin.core.module.Module
import org.koin.dsl.module

object WalletPaymentModule {
    private val rootModule = module {
        // factory builds a fresh implementation on each injection. Every get() resolves its
        // argument by type when that happens, so those dependencies must be bound in some loaded
        // module.
        factory<GetUserMarketUseCase> {
            GetUserMarketUseCaseImpl(
                userFeaturesRepository = get(),
            )
        }

        factory<RefreshWalletFundingSourceBalanceUseCase> {
            RefreshWalletFundingSourceBalanceUseCaseImpl(
                getWalletFundingSource = get(),
                graphql = get(),
                isFeatureFlagEnabled = get()
            )
        }
    }

    /**
     * Callers load this list as a whole, so any binding one feature module needs from another is
     * present.
     */
    val module: List<Module> = listOf(rootModule) +
            NavigationModule.module +
            MainModule.module +
            WalletSheetModule.module +
            InfoBannerModule.module +
            HeaderModule.module
}
