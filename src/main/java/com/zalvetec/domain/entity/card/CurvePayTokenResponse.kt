/*
 * Outcome of a token request: success carries a payload with its JWT, failure carries a message,
 * and there is a separate no-connection case.
 */
package com.zalvetec.domain.entity.card

sealed class CurvePayTokenResponse {
    data class Success(
        val payload: String,
        val jwt: String
    ) : CurvePayTokenResponse()

    data class Error(val message: String) : CurvePayTokenResponse()

    object NoInternet : CurvePayTokenResponse()
}
