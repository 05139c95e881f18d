/*
 * Covers the balance states a funding source can have: none, a plain amount, or an
 * account-information balance that is either not connected or tied to a connection and account.
 * Sealed types let consumers branch exhaustively.
 */
package com.zalvetec.wallet.api.model

sealed interface WalletFundingSourceBalance {
    data object None : WalletFundingSourceBalance

    data class StandardBalance(
        val balance: WalletFundingSource.MonetaryAmount,
    ) : WalletFundingSourceBalance

    sealed interface AispBalance : WalletFundingSourceBalance {
        data object NotConnected : AispBalance

        data class ConnectedBalance(
            val connectionId: String,
            val accountId: String,
            val balance: WalletFundingSource.MonetaryAmount,
            val status: Status,
        ) : AispBalance {
            /**
             * Freshness of a connected balance. Only Outdated carries data: a label resource and a
             * value.
             */
            sealed interface Status {
                data class Outdated(
                    val labelRes: Int,
                    val value: Long,
                ) : Status

                data object Current : Status

                data object Expired : Status
            }
        }
    }
}
