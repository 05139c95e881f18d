/*
 * Sealed outcomes of a card-token request, so callers can branch over every case with an
 * exhaustive when.
 */
package com.zalvetec.data.repository.subscription

sealed class GenerateCardTokenResponse {
    data class Success(
        val token: String
    ) : GenerateCardTokenResponse()

    /**
     * Carries the numeric status code, and the error body may be null.
     */
    data class Failure(
        val code: Int,
        val tokenResponseErrorBody: TokenResponseErrorBody?
    ) : GenerateCardTokenResponse()

    object NoInternet : GenerateCardTokenResponse()


}
