/*
 * Binds the funding source balance use case interface to its implementation and declares
 * HeaderViewModel, with every constructor argument resolved by type from the Koin graph.
 */
package com.zalvetec.wallet.payment.header.di

import com.zalvetec.wallet.api.usecase.GetWalletFundingSourceBalanceUseCase
import com.zalvetec.wallet.payment.header.ui.HeaderViewModel
import com.zalvetec.wallet.payment.header.usecase.GetWalletFundingSourceBalanceUseCaseImpl
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object HeaderModule {
    val module =
        module {
            // Because factory creates a new instance per injection, state held in this
            // implementation's own fields is not shared between consumers.
            factory<GetWalletFundingSourceBalanceUseCase> {
                GetWalletFundingSourceBalanceUseCaseImpl(
                    graphql = get(),
                    isFeatureFlagEnabled = get(),
                    getAispConnections = get(),
                    dateTimeParser = get(),
                    clock = get(),
                    lastTimeFetchedHelper = get(),
                )
            }

            // viewModel ties the instance to the Android ViewModel lifecycle, so it survives
            // configuration changes instead of being rebuilt per injection.
            viewModel<HeaderViewModel> {
                HeaderViewModel(
                    getFundingSourceMonthlySpend = get(),
                    getFundingSourceTransactionCount = get(),
                    getCurveCashCurrency = get(),
                    applicationPreferences = get(),
                    toggleCurveCashCurrency = get(),
                    getWalletFundingSourceBalance = get(),
                    isFeatureFlagEnabled = get(),
                    refreshWalletFundingSourceBalance = get(),
                )
            }
        }
}
