/*
 * Selects the blockCard mutation field, which takes no arguments and may return null. From it,
 * only a non-null Int status is read, through __blockCard, which is declared first so that it is
 * initialised before __root uses it.
 */
package com.zalvetec.graphql.clientOrchestrator.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.zalvetec.graphql.clientOrchestrator.type.BlockCardResponse
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLInt

object BlockCardMutationSelections {
  private val __blockCard: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "blockCard",
      type = BlockCardResponse.type
    ).selections(
      selections = __blockCard
    ).build()
  )
}
