/*
 * Outcomes of a PIN fetch, with server failures split into BadRequestError and ServerError,
 * neither keeping a code or message.
 */
package com.zalvetec.domain.entity.card

sealed class GetPinCurveCardResult {

    data class Success(
        val pin: String,
    ) : GetPinCurveCardResult()

    object NoInternet : GetPinCurveCardResult()

    object VerifyPhoneNumber : GetPinCurveCardResult()

    object BadRequestError: GetPinCurveCardResult()

    object ServerError : GetPinCurveCardResult()

}
