/*
 * Start states for the manage-account screen. Each one carries exactly the values the activity
 * packs into the matching fragment's nav arguments before making that fragment the graph start.
 */
package com.zalvetec.open_banking.manage_accounts

import com.zalvetec.open_banking.manage_accounts.manage_connection.ui.models.AccountUIModel
import io.uniflow.core.flow.data.UIState

internal sealed class ManageAccountStates : UIState() {
    data class LinkCard(
        val accountUIModel: AccountUIModel,
        val accountConnectionId: Int
    ) : ManageAccountStates()

    data class AispAccountDetails(
        val aispConnectionId: String,
        val aispAccountId: String
    ) : ManageAccountStates()
}
