/*
 * Holds card data: an optional expiry, optional firstSix and lastFour strings, a required funding
 * source id and name on card, and the card's CardType and CardScheme values. Expiry pairs a
 * __typename with a MonthYear.
 */
package com.zalvetec.graphql.apolloGateway.wallet.fragment

import com.apollographql.apollo3.api.Fragment
import com.zalvetec.graphql.apolloGateway.fragment.MonthYear
import com.zalvetec.graphql.apolloGateway.type.CardScheme
import com.zalvetec.graphql.apolloGateway.type.CardType

data class CardDetails(
    val expiry: Expiry?,
    val firstSix: String?,
    val fundingSourceId: String,
    val lastFour: String?,
    val nameOnCard: String,
    val type: CardType,
    val scheme: CardScheme
) : Fragment.Data {

  data class Expiry(
      val __typename: String,
      val monthYear: MonthYear
  )
}
