/*
 * Mirrors the GraphQL CreditTransactionEligibilityState enum with one constant per server state,
 * and UNKNOWN__ catches any value the client does not know.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.EnumType

enum class CreditTransactionEligibilityState(val rawValue: String) {
  ACCOUNT_TC_NOT_ACCEPTED("ACCOUNT_TC_NOT_ACCEPTED"),

  ALREADY_FLEXED("ALREADY_FLEXED"),

  ELIGIBLE("ELIGIBLE"),

  INVALID_FUNDING_SOURCE("INVALID_FUNDING_SOURCE"),

  INVALID_LABEL("INVALID_LABEL"),

  MCC_BLOCKED("MCC_BLOCKED"),

  NOT_ENOUGH_CREDIT("NOT_ENOUGH_CREDIT"),

  P2P_TRANSACTION("P2P_TRANSACTION"),

  SYSTEM_DISABLED("SYSTEM_DISABLED"),

  TOO_BIG("TOO_BIG"),

  TOO_OLD("TOO_OLD"),

  TOO_SMALL("TOO_SMALL"),

  UNSPECIFIED("UNSPECIFIED"),

  UNSUPPORTED_CURRENCY("UNSUPPORTED_CURRENCY"),

  USER_NOT_ELIGIBLE("USER_NOT_ELIGIBLE"),

  /**
   * Fallback constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Schema descriptor with the fifteen wire names; keep it, the constants and knownValues in
     * step whenever the schema adds or drops a state.
     */
    val type: EnumType = EnumType(
      "CreditTransactionEligibilityState",
      listOf(
        "ACCOUNT_TC_NOT_ACCEPTED",
        "ALREADY_FLEXED",
        "ELIGIBLE",
        "INVALID_FUNDING_SOURCE",
        "INVALID_LABEL",
        "MCC_BLOCKED",
        "NOT_ENOUGH_CREDIT",
        "P2P_TRANSACTION",
        "SYSTEM_DISABLED",
        "TOO_BIG",
        "TOO_OLD",
        "TOO_SMALL",
        "UNSPECIFIED",
        "UNSUPPORTED_CURRENCY",
        "USER_NOT_ELIGIBLE"
      )
    )

    /**
     * Builds a new array on each call, holding the fifteen schema states and leaving out
     * UNKNOWN__.
     */
    fun knownValues(): Array<CreditTransactionEligibilityState> = arrayOf(
      ACCOUNT_TC_NOT_ACCEPTED,
      ALREADY_FLEXED,
      ELIGIBLE,
      INVALID_FUNDING_SOURCE,
      INVALID_LABEL,
      MCC_BLOCKED,
      NOT_ENOUGH_CREDIT,
      P2P_TRANSACTION,
      SYSTEM_DISABLED,
      TOO_BIG,
      TOO_OLD,
      TOO_SMALL,
      UNSPECIFIED,
      UNSUPPORTED_CURRENCY,
      USER_NOT_ELIGIBLE
    )

    /**
     * The match on rawValue is exact, so case matters: "eligible" gives UNKNOWN__ while "ELIGIBLE"
     * gives ELIGIBLE, and values() allocates a fresh array on each call.
     */
    fun safeValueOf(rawValue: String): CreditTransactionEligibilityState = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
