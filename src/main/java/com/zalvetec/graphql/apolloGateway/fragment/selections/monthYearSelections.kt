/*
 * Selects a month and a year, both non-null integers, with no nested objects, fragments or
 * __typename, so this list depends on no other selection object.
 */
package com.zalvetec.graphql.apolloGateway.fragment.selections

import com.zalvetec.graphql.apolloGateway.type.GraphQLInt
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object monthYearSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "month",
      GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      "year",
      GraphQLInt.type.notNull()
    ).build(),
  )
}
