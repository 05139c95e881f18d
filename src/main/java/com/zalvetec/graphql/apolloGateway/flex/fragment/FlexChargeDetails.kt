/*
 * Holds the parsed result of a GraphQL fragment for one credit charge: its status, amount, funding
 * source, repayments and optional late fee. Each money field is a small wrapper that pairs the
 * server's __typename with a reusable CanonicalAmount fragment, so amounts are read through nested
 * objects.
 */
package com.zalvetec.graphql.apolloGateway.flex.fragment

import com.zalvetec.graphql.apolloGateway.fragment.CanonicalAmount
import com.zalvetec.graphql.apolloGateway.type.CreditChargeStatus
import com.zalvetec.graphql.apolloGateway.type.CreditRepaymentStatus
import com.apollographql.apollo3.api.Fragment

data class FlexChargeDetails(
	val id: String,
	val updatedAt: Any?,
	val createdAt: Any?,
	val status: CreditChargeStatus?,
	val amount: Amount?,
	val fundingSource: FundingSource,
	val repayments: List<Repayment>,
	val lateRepaymentFee: LateRepaymentFee?
) : Fragment.Data {
	data class Amount(
		val __typename: String,
		val canonicalAmount: CanonicalAmount
	)

	data class FundingSource(
		val __typename: String,
		val repaymentFundingSourceFields: RepaymentFundingSourceFields
	)

	/**
	 * Each repayment splits its total into principal and interest, each read through its own
	 * CanonicalAmount wrapper.
	 */
	data class Repayment(
		val id: String,
		val total: Total,
		val principal: Principal,
		val interest: Interest,
		val loan: Loan,
		val status: CreditRepaymentStatus?
	)

	data class Total(
		val __typename: String,
		val canonicalAmount: CanonicalAmount
	)

	data class Principal(
		val __typename: String,
		val canonicalAmount: CanonicalAmount
	)

	data class Interest(
		val __typename: String,
		val canonicalAmount: CanonicalAmount
	)

	data class Loan(
		val __typename: String,
		val flexLoanTransactionBreakdown: FlexLoanTransactionBreakdown
	)

	data class LateRepaymentFee(
		val __typename: String,
		val canonicalAmount: CanonicalAmount
	)
}
