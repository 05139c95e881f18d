/*
 * Same cases as BlockCardResponse plus BadRequestError, a fifth case any exhaustive when must
 * handle.
 */
package com.zalvetec.domain.entity.card

sealed class BlockCardResult {
  object Success : BlockCardResult()
  object VerifyPhoneNumber : BlockCardResult()
  object NoInternet : BlockCardResult()
  object ServerError : BlockCardResult()
  object BadRequestError : BlockCardResult()
}
