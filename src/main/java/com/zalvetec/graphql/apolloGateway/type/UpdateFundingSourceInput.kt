/*
 * Pairs a customer identifier with a funding source identifier as one input.
 */
package com.zalvetec.graphql.apolloGateway.type

data class UpdateFundingSourceInput(
	val customerId: String,
	val fundingSourceId: String
)
