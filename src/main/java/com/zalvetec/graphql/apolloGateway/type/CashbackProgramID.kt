/*
 * Maps the CashbackProgramID GraphQL enum to Kotlin constants, and UNKNOWN__ catches any raw
 * string that matches none of the listed values.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.EnumType

enum class CashbackProgramID(val rawValue: String) {

  CurveCash("CurveCash"),

  KillerFX("KillerFX"),

  Onboarding("Onboarding"),

  Referral("Referral"),

  RewardsOne("RewardsOne"),

  /**
   * UNKNOWN__ is left out of the schema value list and knownValues, so it only comes back from
   * safeValueOf.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type = EnumType(
      name = "CashbackProgramID",
      values = listOf(
        "CurveCash",
        "KillerFX",
        "Onboarding",
        "Referral",
        "RewardsOne"
      )
    )

    fun knownValues(): Array<CashbackProgramID> = arrayOf(
      CurveCash,
      KillerFX,
      Onboarding,
      Referral,
      RewardsOne
    )

    /**
     * safeValueOf scans every constant for an exact, case-sensitive match, so "Referral" gives
     * Referral and "referral" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): CashbackProgramID {
      for (__v in values()) {
        if (__v.rawValue == rawValue) return __v
      }
      return UNKNOWN__
    }
  }
}
