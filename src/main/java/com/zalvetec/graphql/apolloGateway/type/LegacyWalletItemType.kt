/*
 * Maps LegacyWalletItemType schema values to constants; unrecognized strings become UNKNOWN__,
 * which stays out of type and knownValues.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.EnumType

enum class LegacyWalletItemType(
  val rawValue: String,
) {
  AmexPot("AmexPot"),
  Card("Card"),
  DirectCredit("DirectCredit"),
  Flex("Flex"),
  Rewards("Rewards"),
  Unspecified("Unspecified"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType =
        EnumType(
            "LegacyWalletItemType",
            listOf("AmexPot", "Card", "DirectCredit", "Flex", "Rewards", "Unspecified")
    )

    fun knownValues(): Array<LegacyWalletItemType> = arrayOf(
      AmexPot,
      Card,
      DirectCredit,
      Flex,
      Rewards,
      Unspecified
    )

    /**
     * Case-sensitive scan of all constants: "Card" gives Card, while "card" or an unlisted string
     * gives UNKNOWN__, with no exception.
     */
    fun safeValueOf(rawValue: String): LegacyWalletItemType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
