/*
 * Maps the GraphQL enum "ReferralIncentiveType" from raw strings to Kotlin constants, with
 * UNKNOWN__ as a catch-all that is absent from the schema list and from knownValues().
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.EnumType

enum class ReferralIncentiveType(
  val rawValue: String
) {
  CASHBACK_OFFER("CASHBACK_OFFER"),
  PAYOUT_OFFER("PAYOUT_OFFER"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("ReferralIncentiveType", listOf("CASHBACK_OFFER", "PAYOUT_OFFER"))

    fun knownValues(): Array<ReferralIncentiveType> = arrayOf(
        ReferralIncentiveType.CASHBACK_OFFER,
        ReferralIncentiveType.PAYOUT_OFFER
    )

    /**
     * Matching is an exact, case-sensitive scan: "PAYOUT_OFFER" yields PAYOUT_OFFER, while
     * "payout_offer" or a new server value falls through to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ReferralIncentiveType {
      for (value in values()) {
        if (value.rawValue == rawValue) return value
      }
      return ReferralIncentiveType.UNKNOWN__
    }
  }
}
