package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.EnumType

/**
 * The status of the CreditCharge
 */
enum class CreditChargeStatus(
  val rawValue: String
) {
  /**
   * Credit Account transaction has been successfully captured.
   */
  CAPTURED("CAPTURED"),
  /**
   * Credit Account transaction has been declined
   */
  DECLINED("DECLINED"),
  /**
   * Credit Account transaction is pending
   */
  PENDING("PENDING"),
  /**
   * Credit Account transaction status is unspecified
   */
  UNSPECIFIED("UNSPECIFIED"),
  /**
   * Distinct from UNSPECIFIED, which is a listed value; this one means the raw value matched
   * nothing.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
        "CreditChargeStatus",
        listOf("CAPTURED", "DECLINED", "PENDING", "UNSPECIFIED")
    )

    /**
     * all the known values. It excludes the UNKNOWN__ entry.
     */
    fun knownValues(): Array<CreditChargeStatus> = arrayOf(CAPTURED, DECLINED, PENDING, UNSPECIFIED)

    /**
     * Scans every entry, so an unlisted string such as "REFUNDED" yields UNKNOWN__ instead of
     * throwing.
     */
    fun safeValueOf(rawValue: String): CreditChargeStatus {
      return values().firstOrNull {
        it.rawValue == rawValue
      } ?: UNKNOWN__
    }
  }
}
