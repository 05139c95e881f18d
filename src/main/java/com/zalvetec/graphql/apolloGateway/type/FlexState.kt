/*
 * Maps raw FlexState strings to enum constants, with UNKNOWN__ as the fallback for any string that
 * matches no constant.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.EnumType

public enum class FlexState(
  public val rawValue: String,
) {
  Approved("Approved"),
  Blocked("Blocked"),
  BreathingSpace("BreathingSpace"),
  Disabled("Disabled"),
  Eligible("Eligible"),
  Onboarding("Onboarding"),
  ReadyToUse("ReadyToUse"),
  Rejected("Rejected"),
  UnderReview("UnderReview"),
  Unspecified("Unspecified"),
  Waitlist("Waitlist"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * Lists eleven names and leaves out UNKNOWN__, just as knownValues does.
     */
    public val type: EnumType = EnumType("FlexState", listOf("Approved", "Blocked", "BreathingSpace",
        "Disabled", "Eligible", "Onboarding", "ReadyToUse", "Rejected", "UnderReview", "Unspecified",
        "Waitlist"))

    public fun knownValues(): Array<FlexState> = arrayOf(Approved,
      Blocked,
      BreathingSpace,
      Disabled,
      Eligible,
      Onboarding,
      ReadyToUse,
      Rejected,
      UnderReview,
      Unspecified,
      Waitlist)

    /**
     * Performs a case-sensitive linear search over all constants including UNKNOWN__, so
     * "Approved" gives Approved and "approved" gives UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): FlexState = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
