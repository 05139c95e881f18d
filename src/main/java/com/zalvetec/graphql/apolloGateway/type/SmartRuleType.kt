package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.EnumType

/**
 * Raw values equal the constant names; UNKNOWN__ is absent from the schema list in type.
 */
enum class SmartRuleType(
  val rawValue: String
) {
  AMOUNT("AMOUNT"),
  MERCHANT("MERCHANT"),
  TRANSACTION_CATEGORY("TRANSACTION_CATEGORY"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  /**
   * Lookup needs an exact rawValue match: "amount" yields UNKNOWN__, not AMOUNT.
   */
  companion object {
    /**
     * Defines the name of the enum type as specified in the GraphQL schema
     */
    public val type: EnumType = EnumType(
        "SmartRuleType",
        listOf("AMOUNT", "MERCHANT", "TRANSACTION_CATEGORY")
    )

    /**
     * Returns the enum constant of this type with the specified raw value or
     * [UNKNOWN__] if the raw value does not represent a known enum type.
     */
    public fun safeValueOf(rawValue: String): SmartRuleType = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__

    /**
     * Excludes UNKNOWN__; update it together with type when a constant is added.
     */
    public fun knownValues(): Array<SmartRuleType> = arrayOf(
        AMOUNT,
        MERCHANT,
        TRANSACTION_CATEGORY
    )
  }
}
