/*
 * Turns screen intents into state changes, analytics calls and one-off events for a list of
 * open-banking account connections. Every intent enters through onAction, which routes it to one
 * private handler, and each handler does its work inside the presenter's action block. Load and
 * GoToViewAccount share the Loaded state: load fills its account list and toggles isLoading, while
 * GoToViewAccount needs that Loaded state to already exist. Error dialogs raised by load offer
 * Load as the retry intent and Close as the dismissal, so they feed back into onAction.
 */
package com.zalvetec.credit.ibl.flexaispconnections.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.credit.FlexConfigurationsEvents
import com.zalvetec.credit.ibl.common.ui.event.PresenterExt.showObstructiveGenericError
import com.zalvetec.credit.ibl.common.ui.event.PresenterExt.showObstructiveInternetError
import com.zalvetec.credit.ibl.flexaispconnections.model.GetFlexAispConnectionsResult
import com.zalvetec.credit.ibl.flexaispconnections.usecase.GetFlexAispConnectionsUseCase
import com.zalvetec.presenter.UnidirectionalViewPresenter

class FlexAispConnectionsViewModel(
    private val trackCurveEventUseCase: TrackCurveEventUseCase,
    private val getFlexAispConnectionsUseCase: GetFlexAispConnectionsUseCase,
) : UnidirectionalViewPresenter(
    defaultState = FlexAispConnectionsState.Loading,
) {

    fun onAction(intent: FlexAispConnectionsIntent) {
        when (intent) {
            FlexAispConnectionsIntent.Close -> close()
            FlexAispConnectionsIntent.ConnectAnotherAccount -> connectNewAccount()
            is FlexAispConnectionsIntent.GoToViewAccount -> goToViewAccount(intent)
            FlexAispConnectionsIntent.Load -> load()
            FlexAispConnectionsIntent.TrackScreenView -> trackScreenView()
        }
    }

    private fun close() {
        action {
            trackCurveEventUseCase(FlexConfigurationsEvents.flexAispAccountsCloseTap)
            sendEvent(FlexAispConnectionsEvent.Close)
        }
    }

    private fun connectNewAccount() {
        action {
            trackCurveEventUseCase(FlexConfigurationsEvents.flexAispAccountsAddAccountTap)
            sendEvent(FlexAispConnectionsEvent.LaunchConnectOpenBankingFlow)
        }
    }

    private fun goToViewAccount(intent: FlexAispConnectionsIntent.GoToViewAccount) {
        // The state check runs before action, so an intent arriving while the state is still
        // Loading throws straight to the caller of onAction.
        val currentLoadedState = getState() as? FlexAispConnectionsState.Loaded
            ?: throw IllegalArgumentException(
                "Wrong state [${getState()::class.simpleName}] - " +
                    "expected ${FlexAispConnectionsState.Loaded::class.simpleName}",
            )

        // The onError lambda ignores both of its arguments, so a failure here shows no error
        // dialog.
        action(
            onError = { _, _ -> },
        ) {
            // Both copies come from the state captured before action ran, so the second setState
            // restores that snapshot with isLoading false.
            setState(
                currentLoadedState.copy(isLoading = true),
            )

            trackCurveEventUseCase(FlexConfigurationsEvents.flexAispAccountsViewAccountTap)

            sendEvent(
                FlexAispConnectionsEvent.GoToViewAccount(
                    aispConnectionId = intent.item.connectionId,
                    aispAccountId = intent.item.id,
                ),
            )

            // Clear the loading flag once the navigation event has been sent
            setState(
                currentLoadedState.copy(isLoading = false),
            )
        }
    }

    private fun load() {
        action {
            val currentLoadedState = getState() as? FlexAispConnectionsState.Loaded
            // Reusing the Loaded state keeps the current list on screen during a reload; only a
            // first load shows the plain Loading state.
            val loadingState = currentLoadedState?.copy(
                isLoading = true,
            ) ?: FlexAispConnectionsState.Loading
            setState(loadingState)

            val connectedAccounts = (loadingState as? FlexAispConnectionsState.Loaded)
                ?.connectedAccounts
                ?.toMutableList()
                ?: mutableListOf()

            // Error results leave connectedAccounts untouched. With 3 accounts already shown, a
            // ServerError shows the dialog and then sets Loaded with the same 3 accounts and
            // isLoading false. On a first load, the same error yields Loaded with an empty list.
            when (val result = getFlexAispConnectionsUseCase()) {
                GetFlexAispConnectionsResult.NoInternet -> showObstructiveInternetError(
                    positiveIntent =
                        FlexAispConnectionsIntent.Load,
                    negativeIntent =
                        FlexAispConnectionsIntent.Close,
                )

                GetFlexAispConnectionsResult.ServerError -> showObstructiveGenericError(
                    positiveIntent =
                        FlexAispConnectionsIntent.Load,
                    negativeIntent =
                        FlexAispConnectionsIntent.Close,
                )

                is GetFlexAispConnectionsResult.SuccessWithAccounts -> {
                    // Clearing first replaces the list rather than appending to it, so a reload
                    // that returns 2 accounts shows exactly those 2.
                    connectedAccounts.clear()
                    connectedAccounts.addAll(result.accounts)
                }
            }

            setState(
                FlexAispConnectionsState.Loaded(
                    isLoading = false,
                    connectedAccounts = connectedAccounts,
                ),
            )
        }
    }

    private fun trackScreenView() {
        action {
            trackCurveEventUseCase(FlexConfigurationsEvents.flexAispAccountsScreenView)
        }
    }
}
