/*
 * Screen states: Loading before anything is shown, then Loaded, which carries an isLoading flag
 * and the accounts list, empty by default.
 */
package com.zalvetec.credit.ibl.flexaispconnections.ui

import com.zalvetec.credit.R
import com.zalvetec.credit.ibl.flexaispconnections.model.ConnectedAccount
import com.zalvetec.presenter.ViewState

sealed class FlexAispConnectionsState : ViewState() {

    object Loading : FlexAispConnectionsState()

    data class Loaded(
        val isLoading: Boolean,
        val connectedAccounts: List<ConnectedAccount> = emptyList()
    ) : FlexAispConnectionsState() {

        /**
         * An empty list gives the "add an account" label, and any accounts give "add another
         * account".
         */
        val connectAccountCta: Int
            get() = if (connectedAccounts.isEmpty()) {
                R.string.flex_account_connections_add_an_account_cta
            } else {
                R.string.flex_account_connections_add_another_account_cta
            }
    }
}
