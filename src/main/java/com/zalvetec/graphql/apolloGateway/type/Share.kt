package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.EnumType

/**
 * Raw values equal the constant names; values() also returns UNKNOWN__, which the schema list
 * omits.
 */
enum class Share(
  val rawValue: String
) {
  SHARE_DISABLED("SHARE_DISABLED"),
  SHARE_GOLDEN_TICKET("SHARE_GOLDEN_TICKET"),
  SHARE_UNLIMITED("SHARE_UNLIMITED"),
  SHARE_UNSPECIFIED("SHARE_UNSPECIFIED"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  /**
   * Unmatched strings map to UNKNOWN__ rather than throwing as valueOf would; matching is
   * case-sensitive.
   */
  companion object {
    /**
     * Defines the name of the enum type as specified in the GraphQL schema
     */
    public val type: EnumType = EnumType(
        "Share",
        listOf("SHARE_DISABLED", "SHARE_GOLDEN_TICKET", "SHARE_UNLIMITED", "SHARE_UNSPECIFIED")
    )

    /**
     * Returns the enum constant of this type with the specified raw value or
     * [UNKNOWN__] if the raw value does not represent a known enum type.
     */
    public fun safeValueOf(rawValue: String): Share = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__

    /**
     * Excludes UNKNOWN__ and must list the same four values as type.
     */
    public fun knownValues(): Array<Share> = arrayOf(
        SHARE_DISABLED,
        SHARE_GOLDEN_TICKET,
        SHARE_UNLIMITED,
        SHARE_UNSPECIFIED
    )
  }
}
