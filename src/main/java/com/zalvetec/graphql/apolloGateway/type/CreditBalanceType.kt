/*
 * Maps the two balance kinds to enum entries whose rawValue equals their names, and publishes them
 * as an Apollo EnumType that leaves out UNKNOWN__, as knownValues does.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.EnumType

/**
 * Possible balance types
 */
enum class CreditBalanceType(
  val rawValue: String
) {
  NON_REVOLVING("NON_REVOLVING"),
  REVOLVING("REVOLVING"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
        "CreditBalanceType",
        listOf("NON_REVOLVING", "REVOLVING")
    )

    /**
     * all the known values. It excludes the UNKNOWN__ entry.
     */
    fun knownValues(): Array<CreditBalanceType> = arrayOf(NON_REVOLVING, REVOLVING)

    /**
     * Scans values() with a case-sensitive match, so "revolving" or any unlisted string falls back
     * to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): CreditBalanceType {
      return values().firstOrNull {
        it.rawValue == rawValue
      } ?: UNKNOWN__
    }
  }
}
