/*
 * Describes a GraphQL mutation that submits a CreateTermsAndConditionsInput and gets back an id
 * plus a list of documents, each with an order number and an HTML link. The Apollo runtime reads
 * the document text, name and id from this object and writes variables through serializeVariables.
 * The adapter from adapter() turns the JSON response into Data, CreateTermsAndConditions and
 * Document objects. rootField anchors the selections tree at the Mutation type under the key
 * "data".
 */
package com.zalvetec.graphql.apolloGateway.flex.mutations

import com.zalvetec.graphql.apolloGateway.flex.mutations.adapter.CreditCreateTermsAndConditionsMutation_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.flex.mutations.adapter.CreditCreateTermsAndConditionsMutation_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.flex.mutations.selections.CreditCreateTermsAndConditionsMutationSelections
import com.zalvetec.graphql.apolloGateway.type.CreateTermsAndConditionsInput
import com.zalvetec.graphql.apolloGateway.type.Mutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj


data class CreditCreateTermsAndConditionsMutation(
  val input: CreateTermsAndConditionsInput,
) : com.apollographql.apollo3.api.Mutation<CreditCreateTermsAndConditionsMutation.Data> {
  companion object {
    const val OPERATION_ID: String = "fc37c6a924f469ae191170da8d7ef4ff255803fa4eb5d3eeb45f476ff9cb800e"

    /**
     * The nested documents { order htmlLink } selection maps onto the Document class below. Any
     * field added to or removed from this text needs a matching property change in the nested data
     * classes.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation creditCreateTermsAndConditions(\$input: CreateTermsAndConditionsInput!) { createTermsAndConditions(input: \$input) { id documents { order htmlLink } } }"

    const val OPERATION_NAME: String = "creditCreateTermsAndConditions"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = CreditCreateTermsAndConditionsMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreditCreateTermsAndConditionsMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    Mutation.type
  ).selections(CreditCreateTermsAndConditionsMutationSelections.__root).build()

  data class Data(
    val createTermsAndConditions: CreateTermsAndConditions,
  ) : com.apollographql.apollo3.api.Mutation.Data

  data class CreateTermsAndConditions(
    val id: String,
    val documents: List<Document>,
  )

  /**
   * Documents keep the list order in which they were parsed. The order field is a separate Int,
   * and nothing here sorts by it.
   */
  data class Document(
    val order: Int,
    val htmlLink: String,
  )
}
