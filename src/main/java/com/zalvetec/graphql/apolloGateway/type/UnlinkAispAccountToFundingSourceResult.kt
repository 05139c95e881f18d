/*
 * Maps raw string values to enum constants, and falls back to UNKNOWN__ for any string it does not
 * recognise.
 */
package com.zalvetec.graphql.apolloGateway.type

import com.apollographql.apollo3.api.EnumType

enum class UnlinkAispAccountToFundingSourceResult(val rawValue: String) {
	FAILED("FAILED"),
	SUCCESSFUL("SUCCESSFUL"),
	/**
	 * Auto generated constant for unknown enum values
	 */
	UNKNOWN__("UNKNOWN__");

	companion object {
		/**
		 * Names only FAILED and SUCCESSFUL; UNKNOWN__ is left out of the type.
		 */
		val type: EnumType = EnumType(
			"UnlinkAispAccountToFundingSourceResult",
			listOf(
				"FAILED",
				"SUCCESSFUL"
			)
		)

		fun knownValues(): Array<UnlinkAispAccountToFundingSourceResult> = arrayOf(
			FAILED,
			SUCCESSFUL
		)

		/**
		 * The match is exact and case-sensitive, so "failed" or an unlisted string yields
		 * UNKNOWN__.
		 */
		fun safeValueOf(rawValue: String): UnlinkAispAccountToFundingSourceResult = values().find { it.rawValue == rawValue } ?: UNKNOWN__
	}
}
