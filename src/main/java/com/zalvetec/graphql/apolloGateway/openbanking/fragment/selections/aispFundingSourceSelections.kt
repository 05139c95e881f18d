/*
 * Describes the field selection of the aispFundingSource fragment, which the query selections
 * below nest inside a CompiledFragment on AispFundingSource. Fields built with notNull() are
 * declared non-null in the response. expiryMonth, expiryYear and lastFourDigits use the bare
 * GraphQLInt or GraphQLString type, so they may come back null and readers must handle that.
 */
package com.zalvetec.graphql.apolloGateway.openbanking.fragment.selections

import com.zalvetec.graphql.apolloGateway.type.GraphQLInt
import com.zalvetec.graphql.apolloGateway.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

internal object aispFundingSourceSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "fundingSourceId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "imageUrl",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "expiryMonth",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "expiryYear",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "imageUrl",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "nickname",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "lastFourDigits",
      type = GraphQLString.type
    ).build()
  )
}
