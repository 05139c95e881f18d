/*
 * Maps raw strings to CARD, REWARDS or UNSPECIFIED, and falls back to UNKNOWN__ otherwise.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.EnumType

enum class WalletFundingSourceType(val rawValue: String) {
	CARD("CARD"),
	REWARDS("REWARDS"),
	UNSPECIFIED("UNSPECIFIED"),
	/**
	 * Auto generated constant for unknown enum values
	 */
	UNKNOWN__("UNKNOWN__");

	companion object {
		val type: EnumType = EnumType(
			"WalletFundingSourceType",
			listOf(
				"CARD",
				"REWARDS",
				"UNSPECIFIED"
			)
		)

		/**
		 * Returns the three declared constants in schema order, leaving out UNKNOWN__.
		 */
		fun knownValues(): Array<WalletFundingSourceType> = arrayOf(
			CARD,
			REWARDS,
			UNSPECIFIED
		)

		/**
		 * The match over values() is exact, so "card" yields UNKNOWN__, not CARD.
		 */
		fun safeValueOf(rawValue: String): WalletFundingSourceType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
	}
}
