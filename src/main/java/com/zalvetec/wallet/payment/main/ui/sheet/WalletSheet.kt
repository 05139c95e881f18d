/*
 * Sealed set of wallet sheet kinds, each with a string id; AddFundingSource is one shared instance
 * with a fixed id.
 */
package com.zalvetec.wallet.payment.main.ui.sheet

sealed interface WalletSheet {

    val id: String

    data class Empty(override val id: String) : WalletSheet

    object AddFundingSource : WalletSheet {
        override val id: String = "add-funding-source"
    }

    data class WithTransactions(override val id: String) : WalletSheet
}
