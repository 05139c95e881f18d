/*
 * Maps the GraphQL enum "SecurityQuestionType" from raw strings to Kotlin constants, using
 * UNKNOWN__ as a fallback for strings outside the schema list.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.EnumType

enum class SecurityQuestionType(
  val rawValue: String
) {
  Dob("Dob"),
  Postcode("Postcode"),
  /**
   * This is a real schema value, distinct from the UNKNOWN__ fallback below.
   */
  Unknown("Unknown"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("SecurityQuestionType", listOf("Dob", "Postcode", "Unknown"))

    fun knownValues(): Array<SecurityQuestionType> = arrayOf(
        SecurityQuestionType.Dob,
        SecurityQuestionType.Postcode,
        SecurityQuestionType.Unknown
    )

    /**
     * The scan is case-sensitive: "Unknown" returns Unknown, while "unknown" returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): SecurityQuestionType {
      for (value in values()) {
        if (value.rawValue == rawValue) return value
      }
      return SecurityQuestionType.UNKNOWN__
    }
  }
}
