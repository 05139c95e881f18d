/*
 * Wraps the mutation that revokes an AISP connection as an Apollo Mutation object: it carries the
 * input and exposes the fixed document, name and id. It also points the client at the selections
 * and adapters used to write variables and read the reply. serializeVariables writes input as JSON
 * alongside the document, and the response is parsed through adapter(), against the tree from
 * rootField(), into Data. Because it is a data class, two instances with equal input compare
 * equal.
 */
package com.zalvetec.graphql.apolloGateway.openbanking

import com.zalvetec.graphql.apolloGateway.openbanking.adapter.AispRevokeAccountsConnectionMutation_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.openbanking.adapter.AispRevokeAccountsConnectionMutation_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.openbanking.selections.AispRevokeAccountsConnectionMutationSelections
import com.zalvetec.graphql.apolloGateway.type.Mutation
import com.zalvetec.graphql.apolloGateway.type.RevokeAispConnectionInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Revoke AISP connection
 */
data class AispRevokeAccountsConnectionMutation(
  val input: RevokeAispConnectionInput,
) : com.apollographql.apollo3.api.Mutation<AispRevokeAccountsConnectionMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun adapter(): Adapter<Data> = AispRevokeAccountsConnectionMutation_ResponseAdapter.Data.obj()

  /**
   * The selections hang under a synthetic field named data of the Mutation type, matching the
   * top-level data object of a GraphQL response.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Mutation.type
  )
      .selections(AispRevokeAccountsConnectionMutationSelections.__root)
      .build()

  /**
   * Delegates all writing to the variables adapter, passing this so it can read input.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    AispRevokeAccountsConnectionMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * revokeAispConnection is a non-null Boolean and the only field the document selects.
   */
  data class Data(
    val revokeAispConnection: Boolean,
  ) : com.apollographql.apollo3.api.Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "f3fe8813d8ac727ecee0e8555188a5929bb96908256e6743018dfcc33d11d5cb"

    const val OPERATION_NAME: String = "aispRevokeAccountsConnection"

    /**
     * ${'$'} inserts a literal dollar sign, because $input in a Kotlin string would be read as a
     * template referring to a Kotlin variable.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation aispRevokeAccountsConnection(${'$'}input: RevokeAispConnectionInput!) { revokeAispConnection(input: ${'$'}input) }"
  }
}
