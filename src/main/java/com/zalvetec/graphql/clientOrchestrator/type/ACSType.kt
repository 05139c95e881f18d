/*
 * Maps ACSType strings to Kotlin constants, with UNKNOWN__ standing for any value this client does
 * not list.
 */
package com.zalvetec.graphql.clientOrchestrator.type

import com.apollographql.apollo3.api.EnumType

enum class ACSType constructor(
  val rawValue: String
) {
  TOUCHTECH("TOUCHTECH"),
  OUTSEER("OUTSEER"),
  UNKNOWN__("UNKNOWN__");
  companion object {
    val type: EnumType = EnumType(
          name = "ACSType",
          values = listOf("TOUCHTECH", "OUTSEER")
        )

    fun knownValues(): Array<ACSType> = arrayOf(
          ACSType.TOUCHTECH,
          ACSType.OUTSEER
        )

    /**
     * The match is exact and case-sensitive: "OUTSEER" gives OUTSEER, while "outseer" or an
     * unlisted string gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ACSType {
          return values().firstOrNull { it.rawValue == rawValue }
                  ?: UNKNOWN__
        }
  }
}
