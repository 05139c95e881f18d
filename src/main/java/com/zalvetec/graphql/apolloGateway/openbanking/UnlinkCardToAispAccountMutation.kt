/*
 * Describes the reverse mutation: one required unlink input goes out, and one leaf result field
 * comes back. Variables are written through serializeVariables and the variables adapter. The
 * reply is decoded by the adapter() wrapper into Data. The document, the name and the id are
 * constants from the companion, and rootField ties the response to the unlink field's selections.
 */
package com.zalvetec.graphql.apolloGateway.openbanking

import com.zalvetec.graphql.apolloGateway.openbanking.adapter.UnlinkCardToAispAccountMutation_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.openbanking.adapter.UnlinkCardToAispAccountMutation_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.openbanking.selections.UnlinkCardToAispAccountMutationSelections
import com.zalvetec.graphql.apolloGateway.type.Mutation
import com.zalvetec.graphql.apolloGateway.type.UnlinkAispAccountToFundingSourceInput
import com.zalvetec.graphql.apolloGateway.type.UnlinkAispAccountToFundingSourceResult
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class UnlinkCardToAispAccountMutation(
  val input: UnlinkAispAccountToFundingSourceInput
) : com.apollographql.apollo3.api.Mutation<UnlinkCardToAispAccountMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The variables adapter receives the whole mutation and pulls input from it.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      UnlinkCardToAispAccountMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = UnlinkCardToAispAccountMutation_ResponseAdapter.Data.obj()

  /**
   * A new tree is built on each call: a field named data of the Mutation type, holding the unlink
   * selections.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder("data", Mutation.type)
      .selections(UnlinkCardToAispAccountMutationSelections.__root)
      .build()
  }

  /**
   * The property name follows the selected field unlinkFundingSourceToAispAccount, not
   * OPERATION_NAME.
   */
  data class Data(
    val unlinkFundingSourceToAispAccount: UnlinkAispAccountToFundingSourceResult
  ) : com.apollographql.apollo3.api.Mutation.Data

  companion object {
    /**
     * The companion constant that id() returns unchanged.
     */
    const val OPERATION_ID: String = "73385d22ea190f0919e0da096f4c128aab3d8757365721b1f4d54256ec223bfc"

    const val OPERATION_NAME: String = "unlinkCardToAispAccount"

    /**
     * The getter rebuilds the string on every access; ${'$'} keeps a literal $input in the text.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation unlinkCardToAispAccount(${'$'}input: UnlinkAispAccountToFundingSourceInput!) { unlinkFundingSourceToAispAccount(input: ${'$'}input) }"
  }
}
