/*
 * Maps subscription limit status strings to enum entries, falling back to UNKNOWN__ for any string
 * not listed.
 */
package com.zalvetec.graphql.clientOrchestrator.type

import com.apollographql.apollo3.api.EnumType

/**
 * All possible statuses of a subscription limit
 */
public enum class SubscriptionLimitStatus(public val rawValue: String) {
  LIMIT_NOT_REACHED("LIMIT_NOT_REACHED"),
  UPGRADE_REQUIRED("UPGRADE_REQUIRED"),
  /**
   * UNKNOWN__ is only a client fallback, left out of knownValues() and the EnumType list.
   */
  UNKNOWN__("UNKNOWN__");

  /**
   * safeValueOf compares case-sensitively, so "upgrade_required" yields UNKNOWN__, not
   * UPGRADE_REQUIRED.
   */
  public companion object {
    public fun knownValues(): Array<SubscriptionLimitStatus> = arrayOf(LIMIT_NOT_REACHED,
        UPGRADE_REQUIRED)

    /**
     * Any unrecognised [rawValue] will return [SubscriptionLimitStatus.UNKNOWN__].
     */
    public fun safeValueOf(rawValue: String): SubscriptionLimitStatus =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__

    public val type: EnumType = EnumType(
      "SubscriptionLimitStatus",
      listOf("LIMIT_NOT_REACHED", "UPGRADE_REQUIRED")
    )
  }
}
