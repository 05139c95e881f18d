/*
 * Describes, as Apollo CompiledSelection trees, which fields to select on a funding source: three
 * non-null strings and an optional CardDetails object. The CardDetails selection nests a non-null
 * MonthYear expiry made of two non-null ints.
 */
package com.zalvetec.graphql.clientOrchestrator.fragment.selections

import com.zalvetec.graphql.clientOrchestrator.type.CardDetails
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLInt
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString
import com.zalvetec.graphql.clientOrchestrator.type.MonthYear
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object creditRepaymentFundingSourceFieldsSelections {
  /**
   * Declared before __details because Kotlin runs object property initializers in source order. If
   * it were moved below, __details would capture null here.
   */
  private val __expiry: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "year",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "month",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  private val __details: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "lastFour",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "expiry",
      type = MonthYear.type.notNull()
    ).selections(__expiry).build()
  )

  /**
   * This is the object's only public list. details is the one nullable field, so a funding source
   * without card details still matches and simply has no nested expiry.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "nickname",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "imageURL",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "details",
      type = CardDetails.type
    ).selections(__details).build()
  )
}
