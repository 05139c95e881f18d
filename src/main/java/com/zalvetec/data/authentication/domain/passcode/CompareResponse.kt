/*
 * Outcomes of a passcode comparison, one case for each result the caller must handle.
 */
package com.zalvetec.data.authentication.domain.passcode

sealed interface CompareResponse {
    object Success : CompareResponse
    object Unauthorised : CompareResponse
    object BadRequestError : CompareResponse
    object Forbidden : CompareResponse
    /**
     * retryAfter carries the wait the server asked for before another attempt.
     */
    data class TooManyRequests(val retryAfter: Int) : CompareResponse
    data class ServerError(val code: Int, val message: String) : CompareResponse
    /**
     * confirmCode is nullable, so callers must handle its absence.
     */
    data class ReenterPasscode(val confirmCode: String?) : CompareResponse
    object NoInternet : CompareResponse
    object MissingClaim : CompareResponse
}
