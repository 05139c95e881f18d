/*
 * Maps the schema's KYBStatus enum to Kotlin, and each constant keeps the exact string used on the
 * wire in rawValue.
 */
package com.zalvetec.graphql.clientOrchestrator.type

import com.apollographql.apollo3.api.EnumType

enum class KYBStatus(
  val rawValue: kotlin.String,
) {
  NOT_APPLICABLE("NOT_APPLICABLE"),
  NOT_STARTED("NOT_STARTED"),
  IN_PROGRESS("IN_PROGRESS"),
  PASSED("PASSED"),
  FAILED("FAILED"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("KYBStatus", listOf("NOT_APPLICABLE","NOT_STARTED","IN_PROGRESS","PASSED","FAILED"))

    fun knownValues(): Array<KYBStatus> = arrayOf(
      NOT_APPLICABLE,
      NOT_STARTED,
      IN_PROGRESS,
      PASSED,
      FAILED,
    )

    /**
     * Matching is exact and case-sensitive over values(): "PASSED" gives PASSED, while "passed" or
     * any unlisted string gives UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): KYBStatus = values().firstOrNull { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
