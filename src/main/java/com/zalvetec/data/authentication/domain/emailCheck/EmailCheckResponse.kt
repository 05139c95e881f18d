/*
 * Result of an email check: an existence flag, no connection, or a server failure with an optional
 * message.
 */
package com.zalvetec.data.authentication.domain.emailCheck

sealed class EmailCheckResponse {
    data class Success(val emailExists: Boolean) : EmailCheckResponse()
    object NoInternet : EmailCheckResponse()
    data class ServerError(val message: String?) : EmailCheckResponse()
}
