/*
 * Describes, as nested lists of compiled fields, which fields the credit BIN benefit fragment
 * selects and their GraphQL types. __root names the top-level fields, its "info" entry nests
 * __info, and the "descriptions" entry inside __info nests __descriptions. The private lists are
 * declared before the list that uses them because the object's properties are initialised top to
 * bottom.
 */
package com.zalvetec.graphql.apolloGateway.flex.fragment.selections

import com.zalvetec.graphql.apolloGateway.type.CreditBinBenefitDescription
import com.zalvetec.graphql.apolloGateway.type.CreditBinBenefitInfo
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object creditBinBenefitSelections {
  private val __descriptions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "title",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "description",
      GraphQLString.type.notNull()
    ).build()
  )

  /**
   * When "info" is non-null, it must contain title, subtitle and a non-null list of non-null
   * descriptions, each with a non-null title and description. The info field itself carries no
   * notNull() in __root, so it may be absent as a whole.
   */
  private val __info: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "title",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "subtitle",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "descriptions",
      CreditBinBenefitDescription.type.notNull().list().notNull()
    ).selections(__descriptions)
    .build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "title",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "subtitle",
      GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      "info",
      CreditBinBenefitInfo.type
    ).selections(__info)
    .build(),
    CompiledField.Builder(
      "type",
      GraphQLString.type.notNull()
    ).build()
  )
}
