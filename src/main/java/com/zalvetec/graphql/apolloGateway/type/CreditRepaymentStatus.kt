/*
 * Maps the GraphQL CreditRepaymentStatus enum to Kotlin constants, and safeValueOf turns a server
 * string into a constant, falling back to UNKNOWN__ so that unknown values don't fail parsing.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.EnumType

/**
 * Credit repayment status.
 */
enum class CreditRepaymentStatus(val rawValue: String) {
  CAPTURED("CAPTURED"),

  DECLINED("DECLINED"),

  PENDING("PENDING"),

  UNSPECIFIED("UNSPECIFIED"),

  /**
   * Fallback constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "CreditRepaymentStatus",
      listOf(
        "CAPTURED",
        "DECLINED",
        "PENDING",
        "UNSPECIFIED"
      )
    )

    fun knownValues(): Array<CreditRepaymentStatus> = arrayOf(
      CAPTURED,
      DECLINED,
      PENDING,
      UNSPECIFIED
    )

    /**
     * This scans values() in order, so the raw string "UNKNOWN__" also maps to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): CreditRepaymentStatus = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
