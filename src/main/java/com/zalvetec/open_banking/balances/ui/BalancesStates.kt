/*
 * The balances screen is either Empty or holds the loaded list of AISP connections.
 */
package com.zalvetec.open_banking.balances.ui

import com.zalvetec.data.openBanking.repository.models.AispConnection
import io.uniflow.core.flow.data.UIState

internal sealed class BalancesStates : UIState() {
    object Empty : BalancesStates()
    data class AispConnectionsLoaded(val connections: List<AispConnection>) : BalancesStates()
}
