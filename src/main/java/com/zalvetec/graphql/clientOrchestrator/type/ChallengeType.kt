/*
 * Maps challenge type strings to enum constants, with UNKNOWN__ used for any string that matches
 * no constant.
 */
package com.zalvetec.graphql.clientOrchestrator.type

import com.apollographql.apollo3.api.EnumType

enum class ChallengeType(
  val rawValue: String,
) {
  CONFIRM("CONFIRM"),
  DECLINE("DECLINE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Only CONFIRM and DECLINE are listed here, the same pair knownValues returns, so UNKNOWN__ is
     * left out.
     */
    val type = EnumType("ChallengeType", listOf("CONFIRM", "DECLINE"))

    fun knownValues(): Array<ChallengeType> = arrayOf(CONFIRM, DECLINE)

    /**
     * Searches every constant, so "DECLINE" gives DECLINE and an unmatched string such as "" gives
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ChallengeType =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
