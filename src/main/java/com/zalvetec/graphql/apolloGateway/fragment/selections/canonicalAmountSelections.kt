/*
 * Holds the same three non-null fields as amountSelections, in the same order, but as its own
 * list, so editing one of the two objects leaves the other unchanged and a shared change must be
 * made twice.
 */
package com.zalvetec.graphql.apolloGateway.fragment.selections

import com.zalvetec.graphql.apolloGateway.type.GraphQLInt
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object canonicalAmountSelections {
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
