/*
 * Maps the schema's LoanStatus enum to Kotlin, and each constant keeps its wire string in
 * rawValue.
 */
package com.zalvetec.graphql.clientOrchestrator.type

import com.apollographql.apollo3.api.EnumType

enum class LoanStatus(
  val rawValue: kotlin.String,
) {
  LIVE("LIVE"),
  COMPLETED("COMPLETED"),
  PENDING("PENDING"),
  VOIDED("VOIDED"),
  SUSPENDED("SUSPENDED"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * The type descriptor and knownValues list the same five names; UNKNOWN__ appears only in
     * values() and as the result safeValueOf falls back to.
     */
    val type: EnumType = EnumType("LoanStatus", listOf("LIVE","COMPLETED","PENDING","VOIDED","SUSPENDED"))

    fun knownValues(): Array<LoanStatus> = arrayOf(
      LIVE,
      COMPLETED,
      PENDING,
      VOIDED,
      SUSPENDED,
    )

    fun safeValueOf(rawValue: String): LoanStatus = values().firstOrNull { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
