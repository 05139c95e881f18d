/*
 * Describes the InsuranceSection fragment: a non-null title and a non-null coverage list whose
 * elements carry __typename plus the InsuranceCoverage fragment.
 */
package com.zalvetec.graphql.apolloGateway.insurance.fragment.selections

import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.InsuranceCoverage
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object insuranceSectionSelections {
  /**
   * The InsuranceCoverage fragment is applied to objects of type InsuranceCoverage, and __typename
   * is selected beside it for the response adapter to read before rewinding. This list is declared
   * before __root because object properties initialize in textual order and __root reads it.
   */
  private val __coverage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder("InsuranceCoverage", listOf("InsuranceCoverage")).selections(insuranceCoverageSelections.__root)
    .build()
  )

  /**
   * coverage is [InsuranceCoverage!]!, so neither the list nor any of its elements may be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "coverage",
      type = InsuranceCoverage.type.notNull().list().notNull()
    )
    .selections(__coverage)
    .build()
  )
}
