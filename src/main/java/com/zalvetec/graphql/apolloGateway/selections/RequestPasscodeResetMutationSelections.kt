/*
 * Describes the passcode-reset mutation's selection: one field, requestPasscodeReset, which
 * returns a non-null Boolean with no sub-selection. Its answers argument reads the operation
 * variable answers when the mutation runs.
 */
package com.zalvetec.graphql.apolloGateway.selections

import com.zalvetec.graphql.apolloGateway.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object RequestPasscodeResetMutationSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "requestPasscodeReset",
      type = GraphQLBoolean.type.notNull()    )    .arguments(listOf(      CompiledArgument.Builder(        name = "answers",
        value = CompiledVariable("answers")        ).build()    )).build()  )
}
