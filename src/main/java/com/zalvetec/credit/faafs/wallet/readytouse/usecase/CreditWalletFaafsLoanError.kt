/*
 * Error that carries string resource IDs for a failure's title and description.
 */
package com.zalvetec.credit.faafs.wallet.readytouse.usecase

import androidx.annotation.StringRes

data class CreditWalletFaafsLoanError(
    @StringRes
    val title: Int,
    @StringRes
    val description: Int
) : Throwable()
