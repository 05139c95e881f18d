/*
 * Holds a card delivery estimate as a single string.
 */
package com.zalvetec.domain.entity.card

data class CardDeliveryEstimation(
  val estimate: String
)
