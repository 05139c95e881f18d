/*
 * Joins the add-funding-source and funding-source Koin modules into one module list for the wallet
 * sheet.
 */
package com.zalvetec.wallet.payment.sheet.di

import com.zalvetec.wallet.payment.sheet.addFundingSource.di.SheetAddFundingSourceModule
import com.zalvetec.wallet.payment.sheet.fundingSource.di.SheetFundingSourceModule

object WalletSheetModule {
    val module = SheetAddFundingSourceModule.module + SheetFundingSourceModule.module
}
