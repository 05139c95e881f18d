/*
 * Closed set of unblock-card outcomes; besides success and failures, one case asks for
 * phone-number verification.
 */
package com.zalvetec.domain.entity.card

sealed class UnblockCardResponse {
    object Success : UnblockCardResponse()
    object VerifyPhoneNumber : UnblockCardResponse()
    object NoInternet : UnblockCardResponse()
    object ServerError : UnblockCardResponse()
}
