/*
 * Mirrors the GraphQL CreditSwipeAction enum: each constant carries its wire string, and
 * safeValueOf turns unrecognised strings into UNKNOWN__.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.EnumType

enum class CreditSwipeAction(val rawValue: String) {
  BLOCKED("BLOCKED"),

  BREATHING_SPACE("BREATHING_SPACE"),

  DECLINED("DECLINED"),

  ONBOARDING("ONBOARDING"),

  ONBOARDING_ELIGIBLE("ONBOARDING_ELIGIBLE"),

  TAKE_OUT_A_LOAN("TAKE_OUT_A_LOAN"),

  TRANSACTION_STATE_INELIGIBLE("TRANSACTION_STATE_INELIGIBLE"),

  UNDER_REVIEW("UNDER_REVIEW"),

  /**
   * Fallback constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Schema descriptor listing the eight wire names; UNKNOWN__ is left out because it is only a
     * fallback, not a schema value.
     */
    val type: EnumType = EnumType(
      "CreditSwipeAction",
      listOf(
        "BLOCKED",
        "BREATHING_SPACE",
        "DECLINED",
        "ONBOARDING",
        "ONBOARDING_ELIGIBLE",
        "TAKE_OUT_A_LOAN",
        "TRANSACTION_STATE_INELIGIBLE",
        "UNDER_REVIEW"
      )
    )

    /**
     * Holds the same eight constants as the type list, in the same order, without UNKNOWN__.
     */
    fun knownValues(): Array<CreditSwipeAction> = arrayOf(
      BLOCKED,
      BREATHING_SPACE,
      DECLINED,
      ONBOARDING,
      ONBOARDING_ELIGIBLE,
      TAKE_OUT_A_LOAN,
      TRANSACTION_STATE_INELIGIBLE,
      UNDER_REVIEW
    )

    /**
     * For example, "BLOCKED" gives BLOCKED.
     */
    fun safeValueOf(rawValue: String): CreditSwipeAction = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
