/*
 * Maps AccentColor strings to constants, and keeps UNKNOWN__ out of both the schema type and
 * knownValues().
 */
package com.zalvetec.graphql.clientOrchestrator.type

import com.apollographql.apollo3.api.EnumType

enum class AccentColor constructor(
  val rawValue: String
) {
  WARNING("WARNING"),
  GREY("GREY"),
  UNKNOWN__("UNKNOWN__");
  companion object {
    val type: EnumType = EnumType(
          name = "AccentColor",
          values = listOf("WARNING", "GREY")
        )

    fun knownValues(): Array<AccentColor> = arrayOf(
          AccentColor.WARNING,
          AccentColor.GREY
        )

    /**
     * The scan covers every constant, so "GREY" gives GREY, while "grey" or any unlisted string
     * falls back to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): AccentColor {
          return values().firstOrNull { it.rawValue == rawValue }
                  ?: UNKNOWN__
        }
  }
}
