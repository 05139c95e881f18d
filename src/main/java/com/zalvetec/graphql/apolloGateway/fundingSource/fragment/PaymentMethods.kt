/*
 * Holds the parsed paymentMethods fragment as a list. Each entry keeps its __typename and an
 * optional card or PayPal branch, and each branch carries the shared funding-source status.
 */
package com.zalvetec.graphql.apolloGateway.fundingSource.fragment

import com.apollographql.apollo3.api.Fragment

data class PaymentMethods(
  val paymentMethods: List<PaymentMethod>
) : Fragment.Data {
  data class PaymentMethod(
    val __typename: String,
    val onCardPaymentMethod: OnCardPaymentMethod?,
    val onPaypalPaymentMethod: OnPaypalPaymentMethod?
  )

  data class OnCardPaymentMethod(
    val __typename: String,
    val availableFundingSourceTypeStatus: AvailableFundingSourceTypeStatus
  )

  data class OnPaypalPaymentMethod(
    val __typename: String,
    val availableFundingSourceTypeStatus: AvailableFundingSourceTypeStatus
  )
}
