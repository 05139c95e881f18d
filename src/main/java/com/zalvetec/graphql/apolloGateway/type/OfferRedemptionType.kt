/*
 * Maps the GraphQL enum OfferRedemptionType onto Kotlin constants that each keep their schema
 * string, with UNKNOWN__ standing for any string the schema does not list.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.EnumType

/**
 * Redemption type of an offer mandates redemption method
 */
enum class OfferRedemptionType(
  val rawValue: String
) {
  ACTIVATE("ACTIVATE"),
  BUTTON_REFERRAL("BUTTON_REFERRAL"),
  REFERRAL("REFERRAL"),
  SODEXO("SODEXO"),
  UNSPECIFIED("UNSPECIFIED"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("OfferRedemptionType", listOf("ACTIVATE", "BUTTON_REFERRAL",
        "REFERRAL", "SODEXO", "UNSPECIFIED"))

    fun knownValues(): Array<OfferRedemptionType> = arrayOf(ACTIVATE, BUTTON_REFERRAL, REFERRAL,
        SODEXO, UNSPECIFIED)

    /**
     * Scans every constant, so "SODEXO" yields SODEXO while an unlisted string such as "GIFT"
     * yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): OfferRedemptionType {
      for (enumValue in values()) {
        if (enumValue.rawValue == rawValue) return enumValue
      }
      return UNKNOWN__
    }
  }
}
