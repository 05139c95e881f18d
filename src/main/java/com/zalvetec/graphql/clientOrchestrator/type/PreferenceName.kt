/*
 * Kotlin mirror of the GraphQL enum PreferenceName: ten named preferences plus UNKNOWN__ for any
 * raw string outside that set.
 */
package com.zalvetec.graphql.clientOrchestrator.type

import com.apollographql.apollo3.api.EnumType

enum class PreferenceName(val rawValue: String) {
  CURVEFRONTED("CURVEFRONTED"),
  CURVEDEFAULTPAYMENT("CURVEDEFAULTPAYMENT"),
  OPTOUTBRANCHIO("OPTOUTBRANCHIO"),
  AUTOUSECURVECASH("AUTOUSECURVECASH"),
  KISSDATASHARINGALLOWED("KISSDATASHARINGALLOWED"),
  CURVEBOOST("CURVEBOOST"),
  BACKUPFUNDINGSOURCE("BACKUPFUNDINGSOURCE"),
  OPTINFOREIGNCARDFEES("OPTINFOREIGNCARDFEES"),
  OPTINCOMMERCIALCARDSFEES("OPTINCOMMERCIALCARDSFEES"),
  OPTOUTAUTOACTIVATEOFFERS("OPTOUTAUTOACTIVATEOFFERS"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Holds the ten names in declaration order and leaves out UNKNOWN__; a new constant needs
     * adding here, in knownValues() and above.
     */
    val type: EnumType = EnumType(
      "PreferenceName",
      listOf("CURVEFRONTED", "CURVEDEFAULTPAYMENT", "OPTOUTBRANCHIO", "AUTOUSECURVECASH",
          "KISSDATASHARINGALLOWED", "CURVEBOOST", "BACKUPFUNDINGSOURCE", "OPTINFOREIGNCARDFEES",
          "OPTINCOMMERCIALCARDSFEES", "OPTOUTAUTOACTIVATEOFFERS")
    )

    /**
     * Builds a fresh array on every call, so a caller can change it without affecting the enum;
     * UNKNOWN__ is omitted.
     */
    fun knownValues(): Array<PreferenceName> = arrayOf(
      CURVEFRONTED,
      CURVEDEFAULTPAYMENT,
      OPTOUTBRANCHIO,
      AUTOUSECURVECASH,
      KISSDATASHARINGALLOWED,
      CURVEBOOST,
      BACKUPFUNDINGSOURCE,
      OPTINFOREIGNCARDFEES,
      OPTINCOMMERCIALCARDSFEES,
      OPTOUTAUTOACTIVATEOFFERS,
    )

    /**
     * Exact, case-sensitive match on rawValue: "curveboost" returns UNKNOWN__, while "CURVEBOOST"
     * returns CURVEBOOST.
     */
    fun safeValueOf(rawValue: String): PreferenceName = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
