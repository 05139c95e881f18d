package com.zalvetec.graphql.apolloGateway.type

import ra.c0_2

enum class WalletFundingSourceType(val rawValue: String) {
	CARD("CARD"),
	REWARDS("REWARDS"),
	UNSPECIFIED("UNSPECIFIED"),
	/**
	 * Auto generated constant for unknown enum values
	 */
	UNKNOWN__("UNKNOWN__");

	companion object {
		val type: c0_2 = c0_2(
			"WalletFundingSourceType",
			listOf(
				"CARD",
				"REWARDS",
				"UNSPECIFIED"
			)
		)

		/**
		 * Omits UNKNOWN__, listing the same names as type.
		 */
		fun knownValues(): Array<WalletFundingSourceType> = arrayOf(
			CARD,
			REWARDS,
			UNSPECIFIED
		)

		/**
		 * The match is exact and case-sensitive; an unlisted value returns UNKNOWN__ instead of
		 * throwing.
		 */
		fun safeValueOf(rawValue: String): WalletFundingSourceType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
	}
}
