package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.EnumType

enum class CurveCardDeliveryStatus(val rawValue: String) {
  /**
   * The card has been delivered.
   */
  CURVE_CARD_DELIVERED("CURVE_CARD_DELIVERED"),

  /**
   * The card has been ordered.
   */
  CURVE_CARD_ORDERED("CURVE_CARD_ORDERED"),

  /**
   * The card has been shipped.
   */
  CURVE_CARD_SHIPPED("CURVE_CARD_SHIPPED"),

  /**
   * Fallback constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "CurveCardDeliveryStatus",
      listOf(
        "CURVE_CARD_DELIVERED",
        "CURVE_CARD_ORDERED",
        "CURVE_CARD_SHIPPED"
      )
    )

    /**
     * Returns three states; UNKNOWN__ is left out, so iteration sees only real statuses.
     */
    fun knownValues(): Array<CurveCardDeliveryStatus> = arrayOf(
      CURVE_CARD_DELIVERED,
      CURVE_CARD_ORDERED,
      CURVE_CARD_SHIPPED
    )

    /**
     * Any string other than the three raw values, including lowercase forms, yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): CurveCardDeliveryStatus = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
