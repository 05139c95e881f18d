/*
 * Maps the schema's LoyaltyCardCodeKeyboardType enum, with two known values, to Kotlin constants
 * that keep their wire strings.
 */
package com.zalvetec.graphql.clientOrchestrator.type

import com.apollographql.apollo3.api.EnumType

enum class LoyaltyCardCodeKeyboardType(
  val rawValue: kotlin.String,
) {
  NUMERIC("NUMERIC"),
  ALL("ALL"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("LoyaltyCardCodeKeyboardType", listOf("NUMERIC","ALL"))

    fun knownValues(): Array<LoyaltyCardCodeKeyboardType> = arrayOf(
      NUMERIC,
      ALL,
    )

    /**
     * "NUMERIC" gives NUMERIC and "ALL" gives ALL; any other string, including lowercase forms,
     * gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): LoyaltyCardCodeKeyboardType =
        values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
