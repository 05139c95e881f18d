/*
 * Outcome of requesting a PayPal client token: the token on success, otherwise a generic or
 * no-connectivity error.
 */
package com.zalvetec.fundingSource.addPayPal.usecase

sealed class GetPayPalClientTokenResult {
    data class Success(val token: String) : GetPayPalClientTokenResult()

    sealed class Error : GetPayPalClientTokenResult() {
        object Generic : Error()
        object NoInternet : Error()
    }
}
