/*
 * Lists the single field that ReissueBusinessCardMutation selects: reissueBusinessCard, a nullable
 * Boolean with no subfields.
 */
package com.zalvetec.graphql.apolloGateway.commercialCard.selections

import com.zalvetec.graphql.apolloGateway.type.GraphQLBoolean

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

public object ReissueBusinessCardMutationSelections {
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "reissueBusinessCard",
          type = GraphQLBoolean.type
      ).arguments(listOf(
          CompiledArgument.Builder(
                  name = "reissueBusinessCard",
                  value = CompiledVariable("request")
                  ).build()
          )).build()
      )
}
