/*
 * Models the AISP balance on a wallet card as none, loading or loaded. The loaded state holds all
 * connections, the selected connection and account, a balance label and amount, and revoked,
 * expired or outdated flags. Its lookup searches every connection's accounts for one tied to a
 * funding source id, and the connect check is built on that lookup.
 */
package com.britenix.curve.v2.wallet.viewmodels

import androidx.annotation.StringRes
import com.zalvetec.data.openBanking.repository.models.AispAccount
import com.zalvetec.data.openBanking.repository.models.AispConnection
import com.zalvetec.domain.entity.common.AmountData

sealed interface WalletCardAispBalanceState {

    object None : WalletCardAispBalanceState

    object Loading : WalletCardAispBalanceState

    data class Loaded(
        val connections: List<AispConnection>,
        val selectedConnection: AispConnection?,
        val selectedAccount: AispAccount?,
        @StringRes
        val balanceLabel: Int,
        val balanceAmount: AmountData?,
        val isRevokedOrExpired: Boolean,
        val isOutdated: Boolean,
        val outdatedLabel: OutdatedLabel?
    ) : WalletCardAispBalanceState {

        // Finds the account linked to the funding source and the connection that holds it
        fun getSelectedAispAccount(fundingSourceId: String) = connections
            .map { it.accounts }
            .flatten()
            .firstOrNull { it.fundingSource?.fundingSourceId == fundingSourceId }
            .let { account ->
                connections
                    .firstOrNull { it.accounts.contains(account) } to account
            }

        /**
         * Connecting is allowed only when no account in any connection is tied to the given
         * funding source id.
         */
        fun shouldAllowToConnect(fundingSourceId: String) =
            getSelectedAispAccount(fundingSourceId).second == null

        data class OutdatedLabel(val labelRes: Int, val value: Int)
    }
}
