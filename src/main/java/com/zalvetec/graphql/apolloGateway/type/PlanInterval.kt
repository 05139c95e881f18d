package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.EnumType

enum class PlanInterval(val rawValue: String) {
  Month("Month"),
  Year("Year"),
  /**
   * Fallback for raw values that this version of the schema does not know.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "PlanInterval",
      listOf("Month", "Year")
    )
    /**
     * All the [PlanInterval] values that are known to this version of the schema.
     */
    fun knownValues(): Array<PlanInterval> = arrayOf(
      Month,
      Year
    )

    /**
     * Case-sensitive exact match, so "month" gives UNKNOWN__; unmatched input never throws, unlike
     * valueOf.
     */
    fun safeValueOf(rawValue: String): PlanInterval = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
