package com.zalvetec.wallet.payment.sheet.fundingSource.di

import an0.module
import com.zalvetec.wallet.payment.sheet.fundingSource.ui.WalletSheetFundingSourceViewModel
import um0.Module

object SheetFundingSourceModule {

    val module: Module = module {
        factory {
            // The three get() calls fill the constructor arguments by type.
            WalletSheetFundingSourceViewModel(get(), get(), get())
        }
    }
}
