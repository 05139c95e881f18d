/*
 * The outcome of a curve pay token request; only a success carries the payload and the jwt.
 */
package com.zalvetec.curve_pay_services.model

sealed class CurvePayTokenResult {

    object NoInternet : CurvePayTokenResult()

    data class ServerError(val message: String) : CurvePayTokenResult()

    data class Success(val payload: String, val jwt: String) : CurvePayTokenResult()
}
