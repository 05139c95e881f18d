/*
 * Selects the two fields of an offer type: a required OfferRedemptionType enum value and an
 * optional cta string.
 */
package com.zalvetec.graphql.apolloGateway.rewards.fragment.selections

import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.OfferRedemptionType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

public object offerTypeSelections {
  /**
   * Both offerSelections and the offer-by-ID query nest this list.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("type", OfferRedemptionType.type.notNull()).build(),
    CompiledField.Builder("cta", GraphQLString.type).build()
  )
}
