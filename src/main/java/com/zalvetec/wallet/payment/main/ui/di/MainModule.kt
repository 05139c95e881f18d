/*
 * Koin module: the use case is a factory, built anew on each request from three injected
 * dependencies, and the view model takes seven.
 */
package com.zalvetec.wallet.payment.main.ui.di

import com.zalvetec.wallet.payment.main.ui.WalletPaymentViewModel
import com.zalvetec.wallet.payment.main.usecase.GetWalletItemsUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object MainModule {

    val module = module {

        factory { GetWalletItemsUseCase(get(), get(), get()) }

        viewModel { WalletPaymentViewModel(get(), get(), get(), get(), get(), get(), get()) }
    }
}
