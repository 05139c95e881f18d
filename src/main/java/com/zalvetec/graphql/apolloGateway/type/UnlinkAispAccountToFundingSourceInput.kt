/*
 * Carries four string identifiers as one immutable, value-compared input object.
 */
package com.zalvetec.graphql.apolloGateway.type

data class UnlinkAispAccountToFundingSourceInput(
	val accountId: String,
	val aispAccountId: String,
	val aispConnectionId: String,
	val fundingSourceId: String
)
