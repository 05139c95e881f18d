/*
 * Selects the two fields of a term, termLength as a non-null integer and interestRate as a
 * non-null float, so neither can be null in a response; there are no nested selections.
 */
package com.zalvetec.graphql.apolloGateway.flex.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.zalvetec.graphql.apolloGateway.type.GraphQLFloat
import com.zalvetec.graphql.apolloGateway.type.GraphQLInt

internal object termSelections {
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "termLength",
      type = GraphQLInt.type.notNull()
      )
      .build(),
      CompiledField.Builder(
      name = "interestRate",
      type = GraphQLFloat.type.notNull()
      )
      .build())
}
