/*
 * One-shot view events for the connections screen: close it, start the open-banking connect flow,
 * or open one account by its connection and account ids.
 */
package com.zalvetec.credit.ibl.flexaispconnections.ui

import com.zalvetec.presenter.ViewEvent

sealed class FlexAispConnectionsEvent : ViewEvent() {

    object Close : FlexAispConnectionsEvent()

    object LaunchConnectOpenBankingFlow : FlexAispConnectionsEvent()

    data class GoToViewAccount(
        val aispConnectionId: String,
        val aispAccountId: String
    ) : FlexAispConnectionsEvent()
}
