/*
 * Pairs a customer identifier with an integer repayment day; no range is enforced.
 */
package com.zalvetec.graphql.apolloGateway.type

data class UpdateRepaymentDayInput(
	val customerId: String,
	val repaymentDay: Int
)
