/*
 * Maps the GraphQL enum "ReissueReason" from raw strings to Kotlin constants. The seven schema
 * values appear in the same order in the type list and in knownValues(), and UNKNOWN__ is appended
 * only to the Kotlin enum as a fallback.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.EnumType

enum class ReissueReason(
  val rawValue: String
) {
  BUSINESS_CARD("BUSINESS_CARD"),
  DAMAGED("DAMAGED"),
  EXPIRED("EXPIRED"),
  LOST("LOST"),
  PRODUCT_CHANGE("PRODUCT_CHANGE"),
  STOLEN("STOLEN"),
  VIRTUAL_CARD("VIRTUAL_CARD"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("ReissueReason", listOf("BUSINESS_CARD", "DAMAGED", "EXPIRED", "LOST",
        "PRODUCT_CHANGE", "STOLEN", "VIRTUAL_CARD"))

    fun knownValues(): Array<ReissueReason> = arrayOf(
        ReissueReason.BUSINESS_CARD,
        ReissueReason.DAMAGED,
        ReissueReason.EXPIRED,
        ReissueReason.LOST,
        ReissueReason.PRODUCT_CHANGE,
        ReissueReason.STOLEN,
        ReissueReason.VIRTUAL_CARD
    )

    /**
     * The match is exact and case-sensitive: "LOST" returns LOST, while "lost" or any unlisted
     * reason returns UNKNOWN__ rather than throwing.
     */
    fun safeValueOf(rawValue: String): ReissueReason {
      for (value in values()) {
        if (value.rawValue == rawValue) return value
      }
      return ReissueReason.UNKNOWN__
    }
  }
}
