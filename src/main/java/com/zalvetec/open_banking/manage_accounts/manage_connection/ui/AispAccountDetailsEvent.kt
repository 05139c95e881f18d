/*
 * Defines the one-off events a details screen can receive. They cover navigating to card linking
 * or to connection renewal, showing and hiding loading, asking to confirm a revoke, and reporting
 * errors. Each dialog event carries Int title and message values, plus a provider or institution
 * name where one is shown.
 */
package com.zalvetec.open_banking.manage_accounts.manage_connection.ui

import io.uniflow.core.flow.data.UIEvent

internal sealed class AispAccountDetailsEvent: UIEvent() {

    /**
     * The account id comes first and the connection id second, the same order the directions
     * factory takes them in.
     */
    data class NavigateToLinkFundingCard(
        val aispAccountId: String,
        val aispConnectionId: String
    ): AispAccountDetailsEvent()

    object RevokeConnectionSuccessful: AispAccountDetailsEvent()
    object ShowLoading: AispAccountDetailsEvent()
    object HideLoading: AispAccountDetailsEvent()

    data class ConfirmRevokeAccount(
        val title: Int,
        val message: Int,
        val providerName: String
    ): AispAccountDetailsEvent()

    data class ErrorFetchingAispConnections(
        val title: Int,
        val message: Int
    ): AispAccountDetailsEvent()

    data class NoInternet(
        val title: Int,
        val message: Int
    ): AispAccountDetailsEvent()

    data class RevokeConnectionError(
        val title: Int,
        val message: Int,
        val institutionName: String
    ): AispAccountDetailsEvent()

    data class NavigateToRenewConnection(
        val aispConnectionId: String
    ): AispAccountDetailsEvent()
}
