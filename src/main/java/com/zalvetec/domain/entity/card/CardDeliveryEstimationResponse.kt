/*
 * Outcomes of a card delivery estimate request; a server error keeps its HTTP code and message.
 */
package com.zalvetec.domain.entity.card

sealed class CardDeliveryEstimationResponse {
  data class Success(
    val estimate: String
  ) : CardDeliveryEstimationResponse()

  object NoInternet : CardDeliveryEstimationResponse()
  data class ServerError(
    val httpCode: Int,
    val message: String
  ) : CardDeliveryEstimationResponse()
}
