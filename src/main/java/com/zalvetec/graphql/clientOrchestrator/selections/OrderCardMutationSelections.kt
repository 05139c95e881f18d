/*
 * Maps the orderCard mutation. Its order argument is bound to the order variable, and the non-null
 * CardOrder result returns only the non-null ordered flag.
 */
package com.zalvetec.graphql.clientOrchestrator.selections

import com.zalvetec.graphql.clientOrchestrator.type.CardOrder
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object OrderCardMutationSelections {
  private val __orderCard: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "ordered",
      GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * The first string is the schema argument name, and the CompiledVariable names the operation
   * variable. The two only happen to match here.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "orderCard",
      CardOrder.type.notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          "order",
          CompiledVariable("order")
        ).build()
      )
    ).selections(
      __orderCard
    ).build()
  )
}
