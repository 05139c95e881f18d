/*
 * Lists the fields the address details fragment selects, as compiled selections that Apollo uses
 * to read responses against the schema.
 */
package com.zalvetec.graphql.clientOrchestrator.fragment.selections

import com.zalvetec.graphql.clientOrchestrator.type.AddressKind
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object AddressDetailsSelections {
  /**
   * kind is the only field marked notNull, so every response must carry it. The seven string
   * parts, from houseNumber through state, may each be null, so code reading an address must
   * handle any of them being absent.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "kind",
      type = AddressKind.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "houseNumber",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "addressLine1",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "addressLine2",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "postcode",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "countryCode",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "state",
      type = GraphQLString.type
    ).build()
  )
}
