/*
 * Describes a GraphQL mutation that sends one required input object and gets back a single leaf
 * field. A client takes the document text and name from this class, writes variables through
 * serializeVariables and decodes the response into Data with adapter(). rootField gives the
 * selection tree that the response is matched against. As a data class, two instances with equal
 * input are equal.
 */
package com.zalvetec.graphql.apolloGateway.openbanking

import com.zalvetec.graphql.apolloGateway.openbanking.adapter.LinkCardToAispAccountMutation_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.openbanking.adapter.LinkCardToAispAccountMutation_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.openbanking.selections.LinkCardToAispAccountMutationSelections
import com.zalvetec.graphql.apolloGateway.type.LinkAispAccountToFundingSourceInput
import com.zalvetec.graphql.apolloGateway.type.LinkAispAccountToFundingSourceResult
import com.zalvetec.graphql.apolloGateway.type.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class LinkCardToAispAccountMutation(
  val input: LinkAispAccountToFundingSourceInput
) : com.apollographql.apollo3.api.Mutation<LinkCardToAispAccountMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Passes this whole object to the variables adapter, which reads input from it and does all the
   * writing.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      LinkCardToAispAccountMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj() wraps the Data adapter so that the response is read as one JSON object.
   */
  override fun adapter(): Adapter<Data> = LinkCardToAispAccountMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder("data", Mutation.type)
      .selections(LinkCardToAispAccountMutationSelections.__root)
      .build()
  }

  /**
   * The property takes the name of the field selected in the document, which differs from
   * OPERATION_NAME.
   */
  data class Data(
    val linkFundingSourceToAispAccount: LinkAispAccountToFundingSourceResult
  ) : com.apollographql.apollo3.api.Mutation.Data

  companion object {
    /**
     * id() returns this constant as it stands, so editing the document text leaves it unchanged.
     */
    const val OPERATION_ID: String = "4cb614a7112c06065a2111778e10cc45a818834b4f7c2b2d0b28753908ac2dd3"

    const val OPERATION_NAME: String = "linkCardToAispAccount"

    /**
     * ${'$'} yields a literal dollar sign, so the text reads $input; the field has no
     * sub-selection, so its result type must be a scalar or enum.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation linkCardToAispAccount(${'$'}input: LinkAispAccountToFundingSourceInput!) { linkFundingSourceToAispAccount(input: ${'$'}input) }"
  }
}
