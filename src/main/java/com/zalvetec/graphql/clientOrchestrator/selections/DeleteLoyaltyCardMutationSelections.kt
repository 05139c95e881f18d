/*
 * Holds the selection for the deleteLoyaltyCard mutation: a single non-null Boolean field with no
 * nested selection. Its loyaltyCardID argument is bound to the operation variable of the same name
 * when the mutation runs.
 */
package com.zalvetec.graphql.clientOrchestrator.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLBoolean

object DeleteLoyaltyCardMutationSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deleteLoyaltyCard",
      type = GraphQLBoolean.type.notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "loyaltyCardID",
          value = CompiledVariable("loyaltyCardID")
        ).build()
      )
    ).build()
  )
}
