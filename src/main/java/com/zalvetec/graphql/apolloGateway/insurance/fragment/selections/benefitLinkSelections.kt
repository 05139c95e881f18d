package com.zalvetec.graphql.apolloGateway.insurance.fragment.selections

import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import ra.CompiledField
import ra.CompiledSelection
import ra.notNull

/**
 * Selection set for the BenefitLink fragment. Both fields are required strings.
 */
public object benefitLinkSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    )
    .build()
  )
}
