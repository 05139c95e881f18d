/*
 * Outcome of a card-details request: either a string payload, a server error, or no internet.
 */
package com.zalvetec.xpayprovision.domain.entity

sealed class GetCurveCardDetailsResponse {
    data class Success(val payload: String) : GetCurveCardDetailsResponse()
    object ServerError : GetCurveCardDetailsResponse()
    object NoInternet : GetCurveCardDetailsResponse()
}
