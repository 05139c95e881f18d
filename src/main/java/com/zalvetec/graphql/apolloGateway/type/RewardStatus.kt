/*
 * Maps the GraphQL enum "RewardStatus" from raw strings to Kotlin constants. UNSPECIFIED is a real
 * schema value, while UNKNOWN__ is a fallback used only for strings that the schema list does not
 * contain.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.EnumType

enum class RewardStatus(
  val rawValue: String
) {
  CANCELED("CANCELED"),
  PAID("PAID"),
  PENDING("PENDING"),
  PROCESSING("PROCESSING"),
  UNSPECIFIED("UNSPECIFIED"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("RewardStatus", listOf("CANCELED", "PAID", "PENDING", "PROCESSING",
        "UNSPECIFIED"))

    fun knownValues(): Array<RewardStatus> = arrayOf(
        RewardStatus.CANCELED,
        RewardStatus.PAID,
        RewardStatus.PENDING,
        RewardStatus.PROCESSING,
        RewardStatus.UNSPECIFIED
    )

    /**
     * The scan is exact and case-sensitive: "PAID" returns PAID, "UNSPECIFIED" returns
     * UNSPECIFIED, and an unrecognised string returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): RewardStatus {
      for (value in values()) {
        if (value.rawValue == rawValue) return value
      }
      return RewardStatus.UNKNOWN__
    }
  }
}
