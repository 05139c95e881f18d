/*
 * Turns account-screen intents into state and one-off events. A card update moves the state to
 * RequiresUpdate only when the origin is Launchpad; any other origin, including null, leaves it
 * unchanged. A later back press reads that state to choose FinishWithResult or
 * FinishWithoutResult.
 */
package com.zalvetec.carddetails.presentation

import com.zalvetec.carddetails.presentation.state.AccountEvent
import com.zalvetec.carddetails.presentation.state.AccountIntent
import com.zalvetec.carddetails.presentation.state.AccountState
import com.zalvetec.navigation.account.AccountActivityContract
import com.zalvetec.presenter.UnidirectionalViewPresenter

internal class AccountActivityViewModel : UnidirectionalViewPresenter() {

    private fun onCardStateUpdate(origin: AccountActivityContract.Origin?) {
        action {
            if (origin == AccountActivityContract.Origin.Launchpad) {
                setState(AccountState.RequiresUpdate)
            }
        }
    }

    // Finishes with a result only when the card was updated from the launchpad
    private fun onNavigateBack() {
        action {
            // Nothing here clears RequiresUpdate, so once it is set, every later back press
            // finishes with a result.
            if (it is AccountState.RequiresUpdate) {
                sendEvent(AccountEvent.FinishWithResult)
            } else {
                sendEvent(AccountEvent.FinishWithoutResult)
            }
        }
    }

    fun onAction(action: AccountIntent) {
        when (action) {
            is AccountIntent.OnCardUpdated -> onCardStateUpdate(action.origin)
            AccountIntent.NavigateBack -> onNavigateBack()
        }
    }
}
