/*
 * Maps the InvitationStepStatus schema enum to constants; UNKNOWN__ stands outside both the schema
 * list and knownValues.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.EnumType

enum class InvitationStepStatus(
  val rawValue: String,
) {
  COMPLETED("COMPLETED"),
  PENDING("PENDING"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType =
        EnumType(
            "InvitationStepStatus",
            listOf("COMPLETED", "PENDING")
    )

    fun knownValues(): Array<InvitationStepStatus> = arrayOf(
      COMPLETED,
      PENDING
    )

    /**
     * Exact, case-sensitive match: "PENDING" gives PENDING, while "pending" or any unlisted string
     * gives UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): InvitationStepStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
