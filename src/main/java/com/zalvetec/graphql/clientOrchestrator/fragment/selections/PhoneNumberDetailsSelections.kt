/*
 * Compiled selection for the phone number details fragment: the same prefix and number as
 * PhoneNumberSelections, plus a required verified flag.
 */
package com.zalvetec.graphql.clientOrchestrator.fragment.selections

import com.zalvetec.graphql.clientOrchestrator.type.GraphQLBoolean
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLInt
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLString

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object PhoneNumberDetailsSelections {
  /**
   * All three fields are notNull, so each one must appear in every response that includes this
   * fragment.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "prefix",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "number",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "verified",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )
}
