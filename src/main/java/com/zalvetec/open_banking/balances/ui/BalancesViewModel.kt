/*
 * Drives the balances screen by loading AISP connections through the use case and mapping each
 * result to a screen state or a one-off error event. Every fetch is bracketed by ShowLoading and
 * HideLoading events. loadInitContent decides between a fresh and a cached fetch based on the
 * current state. The tracking methods only forward fixed analytics events.
 */
package com.zalvetec.open_banking.balances.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.aisp.OpenBankingEvents
import com.zalvetec.data.openBanking.usecases.AispConnectionsResult
import com.zalvetec.data.openBanking.usecases.GetAispConnectionsUseCase
import com.zalvetec.open_banking.R
import io.uniflow.android.AndroidDataFlow
import io.uniflow.core.flow.data.UIState
import org.koin.core.component.KoinComponent

class BalancesViewModel(
    private val getAispConnectionsUseCase: GetAispConnectionsUseCase,
    private val trackCurveEvent: TrackCurveEventUseCase,
) : AndroidDataFlow(), KoinComponent {

    private suspend fun fetchAispConnections(fromCache: Boolean = false) {
        sendEvent(BalancesEvents.ShowLoading)
        // Error results do not replace a state that already shows content. Only a Success result
        // with connections sets the loaded state.
        when (val result = getAispConnectionsUseCase(fromCache)) {
            AispConnectionsResult.NoInternet -> setNoInternetState()
            AispConnectionsResult.ServerError -> setErrorState()
            is AispConnectionsResult.Success -> when {
                result.connections.isEmpty() -> setState(BalancesStates.Empty)
                else -> setState(BalancesStates.AispConnectionsLoaded(result.connections))
            }
        }
        // Sent after whichever branch ran, so every completed fetch clears the loader it showed.
        sendEvent(BalancesEvents.HideLoading)
    }

    private suspend fun setErrorState() {
        // Only the initial UIState.Empty is replaced, so a list already on screen stays visible
        // and the error arrives as an event.
        if (state is UIState.Empty) setState(BalancesStates.Empty)
        sendEvent(BalancesEvents.ErrorFetchingBalances(R.string.generic_error_title, R.string.generic_error_v3))
    }

    private suspend fun setNoInternetState() {
        if (state is UIState.Empty) setState(BalancesStates.Empty)
        sendEvent(BalancesEvents.ErrorFetchingBalances(R.string.no_internet, R.string.no_internet_body))
    }

    fun connectAccount() {
        action {
            sendEvent(BalancesEvents.ShowLoading)
            sendEvent(BalancesEvents.LaunchConnectAccountWithAisp)
            sendEvent(BalancesEvents.HideLoading)
        }
    }

    fun fetchAccountBalances(fromCache: Boolean = false) {
        action {
            fetchAispConnections(fromCache)
        }
    }

    fun loadInitContent() {
        // A first visit or an empty screen fetches fresh data, while an already loaded list
        // refetches with fromCache true. Any other state triggers no fetch.
        when (state) {
            is UIState.Empty, is BalancesStates.Empty -> fetchAccountBalances()
            is BalancesStates.AispConnectionsLoaded -> fetchAccountBalances(true)
        }
    }

    fun onConnectAccountFromEmptyState() {
        // The block runs only while the current state is BalancesStates.Empty, so the launch event
        // is not sent from a loaded list.
        actionDispatcher.actionOn(BalancesStates.Empty::class) {
            sendEvent(BalancesEvents.LaunchConnectAccountWithAisp)
        }
    }

    /**
     * These tracking calls read and change no state.
     */
    fun trackConnectedAccountsAddAccountClick() {
        trackCurveEvent(OpenBankingEvents.openBankingBalancesAddAccountTap)
    }

    fun trackConnectedAccountsListView() {
        trackCurveEvent(OpenBankingEvents.openBankingBalancesListScreen)
    }

    fun trackEmptyStateAddAccountClick() {
        trackCurveEvent(OpenBankingEvents.openBankingEmptyBalancesContinueTap)
    }

    fun trackEmptyStateView() {
        trackCurveEvent(OpenBankingEvents.openBankingBalancesEmptyScreen)
    }
}
