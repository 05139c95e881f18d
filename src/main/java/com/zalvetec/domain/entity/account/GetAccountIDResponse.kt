/*
 * Closed set of account ID request outcomes; unlike GetAccountIDResult, a server error here keeps
 * its numeric code and message.
 */
package com.zalvetec.domain.entity.account

sealed class GetAccountIDResponse {
  data class Success(
    val accountID: String,
    val uID: String,
    val userID: String
  ) : GetAccountIDResponse()

  object NoInternet : GetAccountIDResponse()
  data class ServerError(
    val code: Int,
    val message: String
  ) : GetAccountIDResponse()
}
