/*
 * Holds the optional amex, atm, fx and insurance feature blocks. The first three each carry a
 * __typename and a SubscriptionLimit, while Insurance wraps the Insurance fragment.
 */
package com.zalvetec.graphql.clientOrchestrator.fragment

import com.apollographql.apollo3.api.Fragment

data class Features(
  val amex: Amex?,
  val atm: Atm?,
  val fx: Fx?,
  val insurance: Insurance?
) : Fragment.Data {
  data class Amex(
    val __typename: String,
    val subscriptionLimit: SubscriptionLimit
  )

  data class Atm(
    val __typename: String,
    val subscriptionLimit: SubscriptionLimit
  )

  data class Fx(
    val __typename: String,
    val subscriptionLimit: SubscriptionLimit
  )

  data class Insurance(
    val __typename: String,
    val insurance: com.zalvetec.graphql.clientOrchestrator.fragment.Insurance
  )
}
