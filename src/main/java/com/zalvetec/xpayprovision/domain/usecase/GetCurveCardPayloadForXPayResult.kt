/*
 * Outcome of fetching a card's wallet payload: the payload string, a server failure, or no
 * connectivity.
 */
package com.zalvetec.xpayprovision.domain.usecase

internal sealed class GetCurveCardPayloadForXPayResult {
    data class Success(val payload: String) : GetCurveCardPayloadForXPayResult()
    object ServerError : GetCurveCardPayloadForXPayResult()
    object NoInternet : GetCurveCardPayloadForXPayResult()
}
