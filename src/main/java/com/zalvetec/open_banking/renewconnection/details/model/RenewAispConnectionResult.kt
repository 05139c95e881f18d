/*
 * Lists the outcomes of renewing an AISP connection; only the strong-authentication case carries
 * data, a URI.
 */
package com.zalvetec.open_banking.renewconnection.details.model

sealed interface RenewAispConnectionResult {
    object Success : RenewAispConnectionResult
    object ServerError: RenewAispConnectionResult
    object NoInternet : RenewAispConnectionResult
    data class StrongAuthenticationRequired(val uri: String) : RenewAispConnectionResult
}
