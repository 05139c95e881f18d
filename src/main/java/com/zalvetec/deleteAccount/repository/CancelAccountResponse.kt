/*
 * The three outcomes of a cancel request: a result string, or one of two failures.
 */
package com.zalvetec.deleteAccount.repository

sealed class CancelAccountResponse {
    data class Success(val cancelAccount: String) : CancelAccountResponse()
    object ServerError : CancelAccountResponse()
    object NoInternet : CancelAccountResponse()
}
