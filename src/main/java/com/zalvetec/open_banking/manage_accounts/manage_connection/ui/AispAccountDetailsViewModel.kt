/*
 * Backs a screen for one account within an open-banking connection. loadAispConnection fetches the
 * connections, picks the requested connection and account, and stores them as the Loaded state.
 * The tap handlers (link card, renew, revoke, confirm dialog) act through actionOn for Loaded, so
 * they act only after a load has set that state, and they read their ids and provider name from
 * it. Loading and revoking surround their work with ShowLoading and HideLoading events. Tracking
 * methods just record analytics events.
 */
package com.zalvetec.open_banking.manage_accounts.manage_connection.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.aisp.AispOpenBankingEvents
import com.zalvetec.data.openBanking.repository.models.AispConnection
import com.zalvetec.data.openBanking.repository.models.AispConnectionStatus
import com.zalvetec.data.openBanking.usecases.AispConnectionsResult
import com.zalvetec.data.openBanking.usecases.GetAispConnectionsUseCase
import com.zalvetec.open_banking.manage_accounts.manage_connection.model.RevokeAispConnectionResult
import com.zalvetec.open_banking.manage_accounts.manage_connection.usecase.RevokeAispConnectionUseCase
import io.uniflow.android.AndroidDataFlow

class AispAccountDetailsViewModel(
    private val trackCurveEventUseCase: TrackCurveEventUseCase,
    private val getAispConnectionsUseCase: GetAispConnectionsUseCase,
    private val revokeAispConnectionUseCase: RevokeAispConnectionUseCase,
) : AndroidDataFlow() {

    /**
     * Sets Loaded only when both ids match. If the connection is found but holds no account with
     * aispAccountId, or either list has no match, no state is set and no event is sent.
     */
    private suspend fun connectionsRetrieved(
        aispConnectionId: String,
        aispAccountId: String,
        aispConnections: List<AispConnection>
    ) {
        val connection = aispConnections.find { it.id == aispConnectionId }
        // The safe call makes a missing connection or a null accounts list give a null account,
        // which skips the state update below.
        val account = connection?.accounts?.find { it.id == aispAccountId }
        if (connection != null && account != null) {
            setState(AispAccountDetailsState.Loaded(connection, account))
        }
    }

    private suspend fun sendErrorEvent() {
        sendEvent(
            AispAccountDetailsEvent.ErrorFetchingAispConnections(
                com.zalvetec.open_banking.R.string.generic_error_title,
                com.zalvetec.open_banking.R.string.generic_error_v3
            ))
    }

    private suspend fun sendNoInternetEvent() {
        sendEvent(
            AispAccountDetailsEvent.NoInternet(
                com.zalvetec.open_banking.R.string.no_internet,
                com.zalvetec.open_banking.R.string.no_internet_body
            )
        )
    }

    fun linkFundingCardTapped() {
        // Runs only while the state is Loaded, so the ids sent come from the connection and
        // account chosen by the last successful load.
        actionDispatcher.actionOn(AispAccountDetailsState.Loaded::class) {
            trackCurveEventUseCase(AispOpenBankingEvents.accountDetailsLinkFundingCardButtonTap)
            sendEvent(
                AispAccountDetailsEvent.NavigateToLinkFundingCard(
                    aispAccountId = it.aispAccount.id,
                    aispConnectionId = it.aispConnection.id
                )
            )
        }
    }

    fun loadAispConnection(aispConnectionId: String, aispAccountId: String, forceRefresh: Boolean = false) {
        action {
            sendEvent(AispAccountDetailsEvent.ShowLoading)
            // With the default forceRefresh of false, cache is true; a forced refresh passes cache
            // = false.
            when (val connectionsResult = getAispConnectionsUseCase(cache = !forceRefresh)) {
                AispConnectionsResult.NoInternet -> sendNoInternetEvent()
                AispConnectionsResult.ServerError -> sendErrorEvent()
                is AispConnectionsResult.Success -> connectionsRetrieved(aispConnectionId, aispAccountId, connectionsResult.connections)
            }
            // Every branch of the when returns normally, so HideLoading follows ShowLoading for
            // no-internet, server-error and success alike.
            sendEvent(AispAccountDetailsEvent.HideLoading)
        }
    }

    fun renewAispConnection() {
        actionDispatcher.actionOn(AispAccountDetailsState.Loaded::class) {
            trackCurveEventUseCase(AispOpenBankingEvents.accountDetailsRenewConnectionButtonTap)
            sendEvent(AispAccountDetailsEvent.NavigateToRenewConnection(it.aispConnection.id))
        }
    }

    fun revokeAispConnection() {
        actionDispatcher.actionOn(AispAccountDetailsState.Loaded::class) { loadedState ->
            sendEvent(AispAccountDetailsEvent.ShowLoading)

            val aispConnection = loadedState.aispConnection
            val aispConnectionId = aispConnection.id

            // The when builds one event per outcome and the let sends it. The two failure events
            // differ only in their message; the provider name falls back to "" when providerInfo
            // or displayName is null.
            when (val revokeResult = revokeAispConnectionUseCase(aispConnectionId)) {
                RevokeAispConnectionResult.NoInternet -> AispAccountDetailsEvent.RevokeConnectionError(
                    com.zalvetec.open_banking.R.string.error_revoking_account_title,
                    com.zalvetec.open_banking.R.string.error_check_internet_connection,
                    aispConnection.providerInfo?.displayName ?: ""
                )
                RevokeAispConnectionResult.Failure -> AispAccountDetailsEvent.RevokeConnectionError(
                    com.zalvetec.open_banking.R.string.error_revoking_account_title,
                    com.zalvetec.open_banking.R.string.error_generic_message,
                    aispConnection.providerInfo?.displayName ?: ""
                )
                // Success sends only this event; the Loaded state is left as it was.
                RevokeAispConnectionResult.Success -> AispAccountDetailsEvent.RevokeConnectionSuccessful
            }.let { sendEvent(it) }
            // Sent after the outcome event, so the loading indicator hides after any revoke
            // result.
            sendEvent(AispAccountDetailsEvent.HideLoading)
        }
    }

    fun showRevokeConnectionValidationDialog() {
        // An EXPIRED connection gets the remove-accounts title and every other status the
        // revoke-access title. The message string is the same either way.
        actionDispatcher.actionOn(AispAccountDetailsState.Loaded::class) { loadedState ->
            val title =
                if (loadedState.aispConnection.status == AispConnectionStatus.EXPIRED) com.zalvetec.open_banking.R.string.confirm_remove_accounts_title
                else com.zalvetec.open_banking.R.string.confirm_revoke_access_title
            sendEvent(
                AispAccountDetailsEvent.ConfirmRevokeAccount(
                    title,
                    com.zalvetec.open_banking.R.string.confirm_revoke_access_message,
                    loadedState.aispConnection.providerInfo?.displayName ?: ""
                )
            )
        }
    }

    // region Analytics
    fun trackAispConnectionDetailsView() {
        // Unlike the tap handlers, these tracking calls don't depend on the current state.
        trackCurveEventUseCase(AispOpenBankingEvents.accountDetailsScreenView)
    }

    fun trackRevokeAispConnectionView() {
        trackCurveEventUseCase(AispOpenBankingEvents.accountDetailsRevokeConnectionConfirmationScreenView)
    }

    fun trackRevokeAispConnectionCancelClick() {
        trackCurveEventUseCase(AispOpenBankingEvents.accountDetailsRevokeConnectionCancelButtonTap)
    }

    fun trackRevokeAispConnectionConfirmClick() {
        trackCurveEventUseCase(AispOpenBankingEvents.accountDetailsRevokeConnectionConfirmButtonTap)
    }
    // endregion
}
