/*
 * Maps AddressKind strings, the type of AddressInput.kind, to constants, with UNKNOWN__ as the
 * fallback.
 */
package com.zalvetec.graphql.clientOrchestrator.type

import com.apollographql.apollo3.api.EnumType

enum class AddressKind constructor(
  val rawValue: String
) {
  HOME("HOME"),
  BILLING("BILLING"),
  SHIPPING("SHIPPING"),
  ALL("ALL"),
  UNKNOWN__("UNKNOWN__");
  companion object {
    /**
     * Lists only the four real kinds, so UNKNOWN__ is not a name in the schema type.
     */
    val type: EnumType = EnumType(
          name = "AddressKind",
          values = listOf("HOME", "BILLING", "SHIPPING", "ALL")
        )

    fun knownValues(): Array<AddressKind> = arrayOf(
          AddressKind.HOME,
          AddressKind.BILLING,
          AddressKind.SHIPPING,
          AddressKind.ALL
        )

    /**
     * The match is case-sensitive: "ALL" gives ALL, but "Home" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): AddressKind {
          return values().firstOrNull { it.rawValue == rawValue }
                  ?: UNKNOWN__
        }
  }
}
