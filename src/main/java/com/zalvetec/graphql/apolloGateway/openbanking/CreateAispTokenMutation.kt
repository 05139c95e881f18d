/*
 * Wraps the createAispToken mutation as an Apollo Mutation: the instance holds a CreateTokenInput
 * and returns the fixed document, name and id from its companion. It hands variable writing and
 * response parsing to its adapters. The reply is read through adapter() into Data, following the
 * selections attached under the data root field.
 */
package com.zalvetec.graphql.apolloGateway.openbanking

import com.zalvetec.graphql.apolloGateway.openbanking.adapter.CreateAispTokenMutation_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.openbanking.adapter.CreateAispTokenMutation_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.openbanking.selections.CreateAispTokenMutationSelections
import com.zalvetec.graphql.apolloGateway.type.CreateTokenInput
import com.zalvetec.graphql.apolloGateway.type.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Create AISP token
 */
data class CreateAispTokenMutation(
  val input: CreateTokenInput,
) : com.apollographql.apollo3.api.Mutation<CreateAispTokenMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * obj() adapts the Data adapter to read a JSON object, the shape of the response's data.
   */
  override fun adapter(): Adapter<Data> = CreateAispTokenMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutation.type
  )
      .selections(CreateAispTokenMutationSelections.__root)
      .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreateAispTokenMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The reply holds only this non-null Boolean; Data carries no token value.
   */
  data class Data(
    val createToken: Boolean,
  ) : com.apollographql.apollo3.api.Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "403a6389493784d0d6ecd1226a463218c8e27e3e26d1d51e142f0a50348d3dbe"

    const val OPERATION_NAME: String = "createAispToken"

    /**
     * The document declares a non-null CreateTokenInput named input and selects createToken alone;
     * the ${'$'} form writes a literal $ into the string.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation createAispToken(${'$'}input: CreateTokenInput!) { createToken(input: ${'$'}input) }"
  }
}
