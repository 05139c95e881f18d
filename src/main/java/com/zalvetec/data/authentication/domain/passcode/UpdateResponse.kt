/*
 * Outcome of an update; only ServerError carries data, a code and message; other cases are
 * singletons.
 */
package com.zalvetec.data.authentication.domain.passcode

sealed class UpdateResponse {
  class ServerError(val code: Int, val message: String) : UpdateResponse()
  object NoInternet : UpdateResponse()
  object BadRequestError : UpdateResponse()
  object Forbidden : UpdateResponse()
  object Success : UpdateResponse()
}
