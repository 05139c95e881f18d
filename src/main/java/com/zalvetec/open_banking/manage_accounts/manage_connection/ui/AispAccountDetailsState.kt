/*
 * Screen states for the account details view, built on Uniflow's UIState so a flow can emit them.
 */
package com.zalvetec.open_banking.manage_accounts.manage_connection.ui

import com.zalvetec.data.openBanking.repository.models.AispAccount
import com.zalvetec.data.openBanking.repository.models.AispConnection
import io.uniflow.core.flow.data.UIState

sealed class AispAccountDetailsState : UIState() {
    /**
     * Holds the connection and the account together, so the view gets both in one update.
     */
    data class Loaded(
        val aispConnection: AispConnection,
        val aispAccount: AispAccount
    ) : AispAccountDetailsState()
}
