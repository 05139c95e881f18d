/*
 * Registers the funding-source sheet view model with Koin as a factory, so each request builds a
 * new instance with three injected dependencies.
 */
package com.zalvetec.wallet.payment.sheet.fundingSource.di

import org.koin.dsl.module
import com.zalvetec.wallet.payment.sheet.fundingSource.ui.WalletSheetFundingSourceViewModel
import org.koin.core.module.Module

object SheetFundingSourceModule {

    val module: Module = module {
        factory {
            WalletSheetFundingSourceViewModel(get(), get(), get())
        }
    }
}
