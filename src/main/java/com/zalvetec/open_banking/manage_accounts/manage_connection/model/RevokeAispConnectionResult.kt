/*
 * Reports how revoking a connection ended: success, no internet, or any other failure.
 */
package com.zalvetec.open_banking.manage_accounts.manage_connection.model

sealed class RevokeAispConnectionResult {

    object Success : RevokeAispConnectionResult()
    object NoInternet : RevokeAispConnectionResult()
    object Failure : RevokeAispConnectionResult()
}
