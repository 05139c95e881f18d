/*
 * Lists the nine fields the InsuranceCoverage fragment selects, all non-null: six Strings, a list
 * of Strings, a Boolean availability flag and an InsuranceType value.
 */
package com.zalvetec.graphql.apolloGateway.insurance.fragment.selections

import com.zalvetec.graphql.apolloGateway.type.GraphQLBoolean
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.zalvetec.graphql.apolloGateway.type.InsuranceType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object insuranceCoverageSelections {
  /**
   * Read the type builders left to right as GraphQL modifiers. benefits is
   * GraphQLString.notNull().list().notNull(), that is [String!]!, so neither the list nor any of
   * its elements may be null. insuranceSectionSelections nests this list inside each coverage
   * element.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "caption",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "benefits",
      type = GraphQLString.type.notNull().list().notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "imageURL",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "ipidURL",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "isAvailable",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "termsURL",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "type",
      type = InsuranceType.type.notNull()
    )
    .build()
  )
}
