/*
 * Closed set of outcomes for fetching a card payload: only Success carries data, and the four
 * failure objects carry none.
 */
package com.zalvetec.domain.entity.card

sealed class GetPayloadCurveCardResult {
    data class Success(
        val payload: String
    ) : GetPayloadCurveCardResult()

    object ServerError : GetPayloadCurveCardResult()

    object BadRequestError : GetPayloadCurveCardResult()

    object ForbiddenError : GetPayloadCurveCardResult()

    object NoInternet : GetPayloadCurveCardResult()
}
