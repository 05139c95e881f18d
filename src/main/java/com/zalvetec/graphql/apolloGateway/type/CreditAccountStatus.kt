package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.EnumType

/**
 * The status of the CreditAccount
 */
enum class CreditAccountStatus(
  val rawValue: String
) {
  /**
   * Credit Account is blocked
   */
  BLOCKED("BLOCKED"),
  /**
   * Credit Account is closed
   */
  CLOSED("CLOSED"),
  /**
   * Credit Account is defaulted
   */
  DEFAULTED("DEFAULTED"),
  /**
   * Credit Account is expired
   */
  EXPIRED("EXPIRED"),
  /**
   * Credit Account in forbearance
   */
  FORBEARANCE("FORBEARANCE"),
  /**
   * Credit Account is live
   */
  LIVE("LIVE"),
  /**
   * Credit Account is overdue
   */
  OVERDUE("OVERDUE"),
  /**
   * Credit Account is suspended
   */
  SUSPENDED("SUSPENDED"),
  /**
   * Catch-all for raw values outside the known list; knownValues() omits it.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists the same eight names as knownValues(), without UNKNOWN__.
     */
    val type: EnumType = EnumType(
        "CreditAccountStatus",
        listOf("BLOCKED", "CLOSED", "DEFAULTED", "EXPIRED", "FORBEARANCE", "LIVE", "OVERDUE",
            "SUSPENDED")
    )

    /**
     * all the known values. It excludes the UNKNOWN__ entry.
     */
    fun knownValues(): Array<CreditAccountStatus> =
        arrayOf(BLOCKED, CLOSED, DEFAULTED, EXPIRED, FORBEARANCE, LIVE, OVERDUE, SUSPENDED)

    /**
     * Case-sensitive match that never throws: "live" gives UNKNOWN__, and "UNKNOWN__" itself maps
     * to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): CreditAccountStatus {
      return values().firstOrNull {
        it.rawValue == rawValue
      } ?: UNKNOWN__
    }
  }
}
