/*
 * Maps the GraphQL enum "ScreenType" from raw strings to Kotlin constants. The five schema values
 * are listed in the type and in knownValues(), and UNKNOWN__ exists only as a Kotlin fallback.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.EnumType

enum class ScreenType(
  val rawValue: String
) {
  ACTIVE("ACTIVE"),
  DETAIL("DETAIL"),
  HUB("HUB"),
  PENDING("PENDING"),
  UNSPECIFIED("UNSPECIFIED"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("ScreenType", listOf("ACTIVE", "DETAIL", "HUB", "PENDING", "UNSPECIFIED"))

    fun knownValues(): Array<ScreenType> = arrayOf(
        ScreenType.ACTIVE,
        ScreenType.DETAIL,
        ScreenType.HUB,
        ScreenType.PENDING,
        ScreenType.UNSPECIFIED
    )

    /**
     * The match is exact and case-sensitive: "HUB" returns HUB, while "hub" returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ScreenType {
      for (value in values()) {
        if (value.rawValue == rawValue) return value
      }
      return ScreenType.UNKNOWN__
    }
  }
}
