/*
 * Models the outcome of fetching connections: no internet, a server error, or success with a list
 * of accounts.
 */
package com.zalvetec.credit.ibl.flexaispconnections.model

sealed class GetFlexAispConnectionsResult {

    object NoInternet : GetFlexAispConnectionsResult()

    object ServerError : GetFlexAispConnectionsResult()

    data class SuccessWithAccounts(
        val accounts: List<ConnectedAccount>
    ) : GetFlexAispConnectionsResult()
}
