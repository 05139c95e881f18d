/*
 * Outcomes of creating a passcode: success, bad request, conflict, no connection, or a server
 * error with a code.
 */
package com.zalvetec.data.authentication.domain.passcode

sealed class CreateResponse {
    object Success : CreateResponse()
    object BadRequestError : CreateResponse()
    object ConflictError : CreateResponse()

    object NoInternet : CreateResponse()

    data class ServerError(val code: Int, val message: String) : CreateResponse()
}
