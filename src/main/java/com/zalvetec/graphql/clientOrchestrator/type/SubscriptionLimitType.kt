/*
 * Maps subscription limit type strings to enum entries, where FUNDING_CARD is the only known value
 * and anything else becomes UNKNOWN__.
 */
package com.zalvetec.graphql.clientOrchestrator.type

import com.apollographql.apollo3.api.EnumType

/**
 * All types of limit
 */
public enum class SubscriptionLimitType(public val rawValue: String) {
  FUNDING_CARD("FUNDING_CARD"),
  /**
   * Kept out of knownValues() and the EnumType values list.
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    public fun knownValues(): Array<SubscriptionLimitType> = arrayOf(FUNDING_CARD)

    /**
     * Any unrecognised [rawValue] will return [SubscriptionLimitType.UNKNOWN__].
     */
    public fun safeValueOf(rawValue: String): SubscriptionLimitType =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * The schema enum lists just one value.
     */
    public val type: EnumType = EnumType(
      "SubscriptionLimitType",
      listOf("FUNDING_CARD")
    )
  }
}
