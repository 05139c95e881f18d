/*
 * Closed set of values passed to the AccountsConnectionProvider callback: a tracking event name,
 * success with token, session and optional institution id, or a failure payload.
 */
package com.zalvetec.data.openBanking.connectAccounts

sealed class ConnectAccountsResult {
    data class TrackingInfo(
        val eventName: String
    ) : ConnectAccountsResult()

    data class Success(
        val token: String,
        val sessionId: String,
        val institutionId: String?
    ) : ConnectAccountsResult()

    data class Failure(
        val errorPayload: String
    ) : ConnectAccountsResult()
}
