package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.EnumType

/**
 * The type of the CreditCharge
 */
enum class CreditChargeType(
  val rawValue: String
) {
  /**
   * Repayment on cancellation
   */
  CANCELLATION_REPAYMENT("CANCELLATION_REPAYMENT"),
  /**
   * Early repayment
   */
  EARLY_REPAYMENT("EARLY_REPAYMENT"),
  /**
   * Monthly repayment
   */
  MONTHLY_REPAYMENT("MONTHLY_REPAYMENT"),
  /**
   * The Credit Account Transaction is unspecified
   */
  UNSPECIFIED("UNSPECIFIED"),
  /**
   * Separate from UNSPECIFIED: only unmatched raw values land here.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Same four names as knownValues(), UNSPECIFIED included, UNKNOWN__ left out.
     */
    val type: EnumType = EnumType(
        "CreditChargeType",
        listOf("CANCELLATION_REPAYMENT", "EARLY_REPAYMENT", "MONTHLY_REPAYMENT", "UNSPECIFIED")
    )

    /**
     * all the known values. It excludes the UNKNOWN__ entry.
     */
    fun knownValues(): Array<CreditChargeType> =
        arrayOf(CANCELLATION_REPAYMENT, EARLY_REPAYMENT, MONTHLY_REPAYMENT, UNSPECIFIED)

    /**
     * Exact-match lookup; "MONTHLY" alone gives UNKNOWN__, not an exception.
     */
    fun safeValueOf(rawValue: String): CreditChargeType {
      return values().firstOrNull {
        it.rawValue == rawValue
      } ?: UNKNOWN__
    }
  }
}
