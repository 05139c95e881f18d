/*
 * Models the status fragment: a status with its type name and description, plus optional
 * type-specific parts, of which only the account-limit-exceeded part carries a numeric limit.
 */
package com.zalvetec.graphql.apolloGateway.fundingSource.fragment

import com.apollographql.apollo3.api.Fragment

public data class AvailableFundingSourceTypeStatus(
  val status: Status,
) : Fragment.Data {

  public data class Status(
    val __typename: String,
    val description: String,
    val onAvailablePaymentMethodStatus: OnAvailablePaymentMethodStatus?,
    val onAccountLimitExceededPaymentMethodStatus: OnAccountLimitExceededPaymentMethodStatus?,
  )

  public data class OnAvailablePaymentMethodStatus(
    val __typename: String,
  )

  public data class OnAccountLimitExceededPaymentMethodStatus(
    val __typename: String,
    val limit: Int,
  )
}
