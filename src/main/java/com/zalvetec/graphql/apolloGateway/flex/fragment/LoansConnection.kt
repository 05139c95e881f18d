/*
 * Holds one page of loans as a GraphQL fragment result, pairing the loan list with pagination
 * details; each money field wraps a CanonicalAmount fragment together with its __typename.
 */
package com.zalvetec.graphql.apolloGateway.flex.fragment

import com.zalvetec.graphql.apolloGateway.fragment.CanonicalAmount
import com.zalvetec.graphql.apolloGateway.type.LoanStatus
import com.zalvetec.graphql.apolloGateway.type.LoanType
import com.apollographql.apollo3.api.Fragment

data class LoansConnection(
  val data: List<Data>,
  val pageInfo: PageInfo
) : Fragment.Data {
  /**
   * Every field except id and title is nullable, so readers must handle absent values.
   */
  data class Data(
    val id: String,
    val title: String,
    val category: Int?,
    val status: LoanStatus?,
    val outstandingAmount: OutstandingAmount?,
    val interestAmount: InterestAmount?,
    val principalAmount: PrincipalAmount?,
    val paidOffAmount: PaidOffAmount?,
    val completionProgress: Double?,
    val createdAt: Any?,
    val termLength: Int?,
    val interestRate: Double?,
    val type: LoanType?
  )

  /**
   * The four amount classes have the same shape but remain separate types.
   */
  data class OutstandingAmount(
    val __typename: String,
    val canonicalAmount: CanonicalAmount
  )

  data class InterestAmount(
    val __typename: String,
    val canonicalAmount: CanonicalAmount
  )

  data class PrincipalAmount(
    val __typename: String,
    val canonicalAmount: CanonicalAmount
  )

  data class PaidOffAmount(
    val __typename: String,
    val canonicalAmount: CanonicalAmount
  )

  /**
   * hasNextPage and hasPreviousPage are stored as given, not computed from currentPage and
   * totalPages.
   */
  data class PageInfo(
    val currentPage: Int,
    val totalPages: Int,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean
  )
}
