/*
 * Maps the schema's LoanPermittedActions enum to Kotlin, with one known value plus a client-side
 * fallback.
 */
package com.zalvetec.graphql.clientOrchestrator.type

import com.apollographql.apollo3.api.EnumType

enum class LoanPermittedActions(
  val rawValue: kotlin.String,
) {
  PAY_OFF_LOAN_EARLY("PAY_OFF_LOAN_EARLY"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("LoanPermittedActions", listOf("PAY_OFF_LOAN_EARLY"))

    fun knownValues(): Array<LoanPermittedActions> = arrayOf(
      PAY_OFF_LOAN_EARLY,
    )

    /**
     * Any string other than "PAY_OFF_LOAN_EARLY" yields UNKNOWN__, so an action this client does
     * not know never throws.
     */
    fun safeValueOf(rawValue: String): LoanPermittedActions = values().firstOrNull { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
