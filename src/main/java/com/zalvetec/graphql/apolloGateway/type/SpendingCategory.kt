package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.EnumType

/**
 * Constant names are lowercase so each equals its raw value; values() also includes UNKNOWN__.
 */
enum class SpendingCategory(
  val rawValue: String
) {
  commercial_card("commercial_card"),
  domestic_atm("domestic_atm"),
  foreign_card("foreign_card"),
  fronted("fronted"),
  fx("fx"),
  fx_atm("fx_atm"),
  unspecified("unspecified"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  /**
   * safeValueOf is case-sensitive: "fx" yields fx, while "FX" yields UNKNOWN__.
   */
  companion object {
    /**
     * Defines the name of the enum type as specified in the GraphQL schema
     */
    public val type: EnumType = EnumType(
        "SpendingCategory",
        listOf("commercial_card", "domestic_atm", "foreign_card", "fronted", "fx", "fx_atm",
        "unspecified")
    )

    /**
     * Returns the enum constant of this type with the specified raw value or
     * [UNKNOWN__] if the raw value does not represent a known enum type.
     */
    public fun safeValueOf(rawValue: String): SpendingCategory = values().find { it.rawValue ==
        rawValue } ?: UNKNOWN__

    /**
     * Same order as the list in type, without UNKNOWN__; update both together.
     */
    public fun knownValues(): Array<SpendingCategory> = arrayOf(
        commercial_card,
        domestic_atm,
        foreign_card,
        fronted,
        fx,
        fx_atm,
        unspecified
    )
  }
}
