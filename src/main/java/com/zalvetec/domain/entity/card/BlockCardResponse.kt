/*
 * Card blocking outcomes; all four cases are singletons with no data.
 */
package com.zalvetec.domain.entity.card

sealed class BlockCardResponse {
  object Success : BlockCardResponse()
  object VerifyPhoneNumber : BlockCardResponse()
  object NoInternet : BlockCardResponse()
  object ServerError : BlockCardResponse()
}
