/*
 * Outcome of revoking a connection: success, failed or no internet, none carrying data.
 */
package com.zalvetec.data.openBanking.repository.results

sealed class RevokeConnectionResult {
    object Success : RevokeConnectionResult()
    object Failed : RevokeConnectionResult()
    object NoInternet : RevokeConnectionResult()
}
