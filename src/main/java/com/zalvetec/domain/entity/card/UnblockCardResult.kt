/*
 * Same outcomes as UnblockCardResponse, plus a BadRequestError case kept apart from ServerError.
 */
package com.zalvetec.domain.entity.card

sealed class UnblockCardResult {
    object Success : UnblockCardResult()
    object NoInternet : UnblockCardResult()
    object VerifyPhoneNumber : UnblockCardResult()
    object BadRequestError : UnblockCardResult()
    object ServerError : UnblockCardResult()
}
