/*
 * Describes the fields selected for a repayment funding source: four fields in __root, where
 * details nests lastFour and an expiry made of year and month. The lists are declared innermost
 * first, since each refers to the one above it and object properties initialize in order.
 */
package com.zalvetec.graphql.apolloGateway.flex.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.zalvetec.graphql.apolloGateway.type.CardDetails
import com.zalvetec.graphql.apolloGateway.type.GraphQLInt
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.MonthYear

internal object repaymentFundingSourceFieldsSelections {
  /**
   * year and month are both notNull, yet expiry itself is nullable, so a card may have no expiry
   * at all but never one with only a year or only a month.
   */
  private val __expiry = listOf(
      CompiledField.Builder(
      name = "year",
      type = GraphQLInt.type.notNull()
      )
      .build(),
      CompiledField.Builder(
      name = "month",
      type = GraphQLInt.type.notNull()
      )
      .build())

  private val __details = listOf(
      CompiledField.Builder(
      name = "lastFour",
      type = GraphQLString.type
      )
      .build(),
      CompiledField.Builder(
      name = "expiry",
      type = MonthYear.type
      )
      .selections(__expiry)
      .build())

  /**
   * Only id is notNull; nickname, imageUrl and details may each be null in a response.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
      )
      .build(),
      CompiledField.Builder(
      name = "nickname",
      type = GraphQLString.type
      )
      .build(),
      CompiledField.Builder(
      name = "imageUrl",
      type = GraphQLString.type
      )
      .build(),
      CompiledField.Builder(
      name = "details",
      type = CardDetails.type
      )
      .selections(__details)
      .build())
}
