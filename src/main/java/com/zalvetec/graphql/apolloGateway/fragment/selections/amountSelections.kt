/*
 * Lists three non-null scalars, minorUnits, exponent and currency, spread into all five Amount
 * branches of productOfferSelections, so a change here reaches every one of them; planSelections
 * price and productLimitSelections fee and limit keep their own lists instead.
 */
package com.zalvetec.graphql.apolloGateway.fragment.selections

import com.zalvetec.graphql.apolloGateway.type.GraphQLInt
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

public object amountSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "minorUnits",
      GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      "exponent",
      GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      "currency",
      GraphQLString.type.notNull()
    ).build(),
  )
}
