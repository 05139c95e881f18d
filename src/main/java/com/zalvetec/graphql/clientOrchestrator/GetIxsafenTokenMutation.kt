/*
 * Wraps the GraphQL mutation GetIxsafenToken as an Apollo Mutation that sends one
 * BeginDocAndSelfieInput and reads back the beginDocAndSelfie result. The Apollo runtime calls
 * id(), document() and name() to identify the operation, serializeVariables() to write the
 * request, adapter() to parse the reply into Data, and rootField() to learn the selection tree. As
 * a data class, two instances are equal only when their request values are equal.
 */
package com.zalvetec.graphql.clientOrchestrator

import com.zalvetec.graphql.clientOrchestrator.adapter.GetIxsafenTokenMutation_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.adapter.GetIxsafenTokenMutation_VariablesAdapter
import com.zalvetec.graphql.clientOrchestrator.selections.GetIxsafenTokenMutationSelections
import com.zalvetec.graphql.clientOrchestrator.type.BeginDocAndSelfieInput
import com.zalvetec.graphql.clientOrchestrator.type.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Fetches Ixsafen token
 */
data class GetIxsafenTokenMutation(
  val request: BeginDocAndSelfieInput
) : com.apollographql.apollo3.api.Mutation<GetIxsafenTokenMutation.Data> {
  companion object {
    const val OPERATION_ID: String = "02113d4b7337c9d16cf7512a9c203679a465fbc74c1c681e5c852f7cf86358e7"

    const val OPERATION_NAME: String = "GetIxsafenToken"

    /**
     * The \$ escapes keep $request as a GraphQL variable instead of Kotlin string interpolation.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation GetIxsafenToken(\$request: BeginDocAndSelfieInput!) { beginDocAndSelfie(request: \$request) { ixsafenJwt applicantID } }"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes this instance's request as the $request variable that OPERATION_DOCUMENT declares as
    // non-null.
    GetIxsafenTokenMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj(false) wraps the Data adapter as an object adapter that reads the JSON without buffering
   * it first.
   */
  override fun adapter(): Adapter<Data> = GetIxsafenTokenMutation_ResponseAdapter.Data.obj(false)

  /**
   * Names the root "data" and types it as Mutation, then attaches the selections for
   * beginDocAndSelfie, ixsafenJwt and applicantID.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder("data", Mutation.type)
        .selections(GetIxsafenTokenMutationSelections.__root)
        .build()
  }

  /**
   * beginDocAndSelfie, ixsafenJwt and applicantID are all non-null.
   */
  data class Data(
    val beginDocAndSelfie: BeginDocAndSelfie
  ) : com.apollographql.apollo3.api.Mutation.Data

  data class BeginDocAndSelfie(
    val ixsafenJwt: String,
    val applicantID: String
  )
}
