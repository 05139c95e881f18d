/*
 * Describes the BenefitLink fragment's selection, which is two non-null String fields: title and
 * url.
 */
package com.zalvetec.graphql.apolloGateway.insurance.fragment.selections

import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

public object benefitLinkSelections {
  /**
   * GetInsuranceUpgradeDetailQuerySelections uses this list as the BenefitLink fragment's
   * selections under each linkDetails element.
   */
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
