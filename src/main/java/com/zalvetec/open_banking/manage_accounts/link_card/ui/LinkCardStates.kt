/*
 * Defines the screen's UI state, which pairs the eligible cards with the account and connection id
 * that the arguments carry; Init is the only state.
 */
package com.zalvetec.open_banking.manage_accounts.link_card.ui

import com.zalvetec.open_banking.manage_accounts.link_card.ui.models.EligibleCard
import com.zalvetec.open_banking.manage_accounts.manage_connection.ui.models.AccountUIModel
import io.uniflow.core.flow.data.UIState

sealed class LinkCardStates : UIState() {
    data class Init(
        val eligibleCards: List<EligibleCard>,
        val account: AccountUIModel,
        val accountConnectionId: Int,
    ) : LinkCardStates()
}
