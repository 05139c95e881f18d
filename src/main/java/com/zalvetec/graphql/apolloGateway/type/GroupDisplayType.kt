/*
 * Maps raw strings to display-kind constants. The EnumType lists only the three schema values,
 * while UNKNOWN__ absorbs anything else.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.EnumType

/**
 * Defines how the group of offers should be displayed.
 */
enum class GroupDisplayType(
  val rawValue: String,
) {
  CATEGORY("CATEGORY"),
  OFFER("OFFER"),
  UNSPECIFIED("UNSPECIFIED"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("GroupDisplayType", listOf("CATEGORY", "OFFER", "UNSPECIFIED"))

    fun knownValues(): Array<GroupDisplayType> = arrayOf(CATEGORY, OFFER, UNSPECIFIED)

    /**
     * The match is exact and case-sensitive, so "category" falls through to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): GroupDisplayType = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__  }
}
