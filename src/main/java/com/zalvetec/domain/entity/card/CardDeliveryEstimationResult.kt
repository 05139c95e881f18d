/*
 * Models the four outcomes of a card delivery estimate, and only Success carries data: the
 * estimate text.
 */
package com.zalvetec.domain.entity.card

sealed class CardDeliveryEstimationResult {
    data class Success(val estimate: String) : CardDeliveryEstimationResult()
    object BadRequestError : CardDeliveryEstimationResult()
    object ServerError : CardDeliveryEstimationResult()
    object NoInternet : CardDeliveryEstimationResult()
}
