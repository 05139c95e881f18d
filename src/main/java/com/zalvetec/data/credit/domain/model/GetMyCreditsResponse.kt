/*
 * Five outcomes of fetching the user's credits; only ServerError carries data, an HTTP code plus a
 * non-null message.
 */
package com.zalvetec.data.credit.domain.model

sealed class GetMyCreditsResponse {
    data class Success(val myCreditsData: MyCreditsData) : GetMyCreditsResponse()
    object NoInternet : GetMyCreditsResponse()
    data class ServerError(val httpCode: Int, val message: String) : GetMyCreditsResponse()
    object Forbidden : GetMyCreditsResponse()
    object InternalError : GetMyCreditsResponse()
}
