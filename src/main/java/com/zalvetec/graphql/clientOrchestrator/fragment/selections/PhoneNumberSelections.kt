/*
 * Compiled selection for the phone number fragment: a required integer prefix and a required
 * string number, the two fields PhoneNumberDetailsSelections extends with verified.
 */
package com.zalvetec.graphql.clientOrchestrator.fragment.selections

import com.zalvetec.graphql.clientOrchestrator.type.GraphQLInt
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object PhoneNumberSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "prefix",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "number",
      type = GraphQLString.type.notNull()
    ).build()
  )
}
