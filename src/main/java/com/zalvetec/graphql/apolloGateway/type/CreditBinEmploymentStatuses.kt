/*
 * Lists six employment statuses as enum entries whose rawValue strings equal their names, plus a
 * UNKNOWN__ catch-all. The companion publishes the six names as an Apollo EnumType and turns raw
 * strings back into entries.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.EnumType

enum class CreditBinEmploymentStatuses(
  val rawValue: String
) {
  EMPLOYEE("EMPLOYEE"),
  PART_TIME_EMPLOYEE("PART_TIME_EMPLOYEE"),
  RETIRED("RETIRED"),
  SELF_EMPLOYED("SELF_EMPLOYED"),
  UNEMPLOYED("UNEMPLOYED"),
  ZERO_HOUR_CONTRACTOR("ZERO_HOUR_CONTRACTOR"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
        "CreditBinEmploymentStatuses",
        listOf("EMPLOYEE", "PART_TIME_EMPLOYEE", "RETIRED", "SELF_EMPLOYED", "UNEMPLOYED",
            "ZERO_HOUR_CONTRACTOR")
    )

    /**
     * all the known values. It excludes the UNKNOWN__ entry.
     */
    fun knownValues(): Array<CreditBinEmploymentStatuses> =
        arrayOf(EMPLOYEE, PART_TIME_EMPLOYEE, RETIRED, SELF_EMPLOYED, UNEMPLOYED,
            ZERO_HOUR_CONTRACTOR)

    /**
     * Compares the input against every entry, UNKNOWN__ included, with an exact case-sensitive
     * match, so "RETIRED" yields RETIRED while "retired" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): CreditBinEmploymentStatuses {
      return values().firstOrNull {
        it.rawValue == rawValue
      } ?: UNKNOWN__
    }
  }
}
