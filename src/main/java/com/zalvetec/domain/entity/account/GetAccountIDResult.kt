/*
 * Same outcomes as GetAccountIDResponse, but ServerError is a singleton carrying no code or
 * message.
 */
package com.zalvetec.domain.entity.account

sealed class GetAccountIDResult {
  data class Success(
    val accountID: String,
    val uID: String,
    val userID: String
  ) : GetAccountIDResult()

  object NoInternet : GetAccountIDResult()
  object ServerError : GetAccountIDResult()
}
