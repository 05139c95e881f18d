/*
 * One-off UI events the balances screen can emit: starting the connect-account flow, showing or
 * hiding loading, reporting a fetch failure as title and description string resource ids, and
 * announcing a newly connected account.
 */
package com.zalvetec.open_banking.balances.ui

import androidx.annotation.StringRes
import com.zalvetec.data.openBanking.repository.models.AccountConnection
import io.uniflow.core.flow.data.UIEvent

internal sealed class BalancesEvents : UIEvent() {
    object LaunchConnectAccountWithAisp : BalancesEvents()
    object ShowLoading : BalancesEvents()
    object HideLoading : BalancesEvents()
    data class ErrorFetchingBalances(
        @StringRes val title: Int,
        @StringRes val description: Int
    ) : BalancesEvents()
    data class OnNewAccountConnected(val newAccountConnection: AccountConnection): BalancesEvents()
}
