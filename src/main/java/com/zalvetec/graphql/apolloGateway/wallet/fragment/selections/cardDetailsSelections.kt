/*
 * Lists the seven fields of the card details fragment in the same order as
 * CardDetailsImpl_ResponseAdapter.RESPONSE_NAMES, with expiry as a nested MonthYear object.
 */
package com.zalvetec.graphql.apolloGateway.wallet.fragment.selections

import com.zalvetec.graphql.apolloGateway.fragment.selections.monthYearSelections
import com.zalvetec.graphql.apolloGateway.type.CardScheme
import com.zalvetec.graphql.apolloGateway.type.CardType
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.MonthYear

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object cardDetailsSelections {
  /**
   * __typename is selected beside the MonthYear fragment so the Expiry adapter can read it before
   * rewinding. The fragment applies only when the object's type is MonthYear.
   */
  private val __expiry: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("MonthYear", listOf("MonthYear")).selections(monthYearSelections.__root).build()
  )

  /**
   * expiry, firstSix and lastFour carry no notNull, so a card without them still parses.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("expiry", MonthYear.type).selections(__expiry).build(),
    CompiledField.Builder("firstSix", GraphQLString.type).build(),
    CompiledField.Builder("fundingSourceId", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("lastFour", GraphQLString.type).build(),
    CompiledField.Builder("nameOnCard", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("type", CardType.type.notNull()).build(),
    CompiledField.Builder("scheme", CardScheme.type.notNull()).build()
  )
}
