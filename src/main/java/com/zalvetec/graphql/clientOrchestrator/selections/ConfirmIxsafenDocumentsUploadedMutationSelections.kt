/*
 * Holds the selection for a mutation whose top-level field is confirmDocumentsUploaded, a name
 * that differs from this object's name. The field returns a non-null Boolean and binds its request
 * argument to the operation variable request.
 */
package com.zalvetec.graphql.clientOrchestrator.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.zalvetec.graphql.clientOrchestrator.type.GraphQLBoolean

object ConfirmIxsafenDocumentsUploadedMutationSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "confirmDocumentsUploaded",
      type = GraphQLBoolean.type.notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "request",
          value = CompiledVariable("request")
        ).build()
      )
    ).build()
  )
}
