/*
 * Defines a GraphQL mutation that sends one AddressInput variable and gets back the updated
 * address as the AddressDetails fragment. The Apollo runtime reads document(), name() and id() to
 * build the request. It calls serializeVariables to write the address argument through the
 * generated variables adapter, and adapter() to parse the response JSON into Data. rootField()
 * pairs the generated selection tree with the Mutation root type, so results can be matched field
 * by field.
 */
package com.zalvetec.graphql.clientOrchestrator

import com.zalvetec.graphql.clientOrchestrator.fragment.AddressDetails
import com.zalvetec.graphql.clientOrchestrator.type.AddressInput
import com.zalvetec.graphql.clientOrchestrator.type.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class UpdateCurveCardBillingAddressMutation(
  val address: AddressInput,
) : com.apollographql.apollo3.api.Mutation<UpdateCurveCardBillingAddressMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Returns the fixed OPERATION_ID constant, which Apollo can send in place of the full document
   * when persisted operations are used.
   */
  override fun id(): String = OPERATION_ID

  override fun adapter(): Adapter<Data> =
      com.zalvetec.graphql.clientOrchestrator.adapter.UpdateCurveCardBillingAddressMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit =
      com.zalvetec.graphql.clientOrchestrator.adapter.UpdateCurveCardBillingAddressMutation_VariablesAdapter.toJson(writer,
      customScalarAdapters, this)

  override fun rootField(): CompiledField =
      CompiledField.Builder(
        "data",
        Mutation.type,
      )
      .selections(com.zalvetec.graphql.clientOrchestrator.selections.UpdateCurveCardBillingAddressMutationSelections.__root)
      .build()

  /**
   * Data from the response after executing this GraphQL operation
   */
  data class Data(
    val updateCurveCardBillingAddress: UpdateCurveCardBillingAddress,
  ) : com.apollographql.apollo3.api.Mutation.Data

  /**
   * __typename is requested beside the fragment spread, so the same response object fills both
   * __typename and addressDetails.
   */
  data class UpdateCurveCardBillingAddress(
    val __typename: String,
    val addressDetails: AddressDetails,
  )

  companion object {
    const val OPERATION_ID: String =
        "377500c70ec7d9333759e1c9e4d99402eed088da981e6061057cd0c10cd27d2a"

    /**
     * The getter builds the string on each access. ${'$'} puts a literal dollar sign before each
     * variable name. The trailing fragment definition makes the server return the eight listed
     * address fields.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation UpdateCurveCardBillingAddress(${'$'}address: AddressInput!) { updateCurveCardBillingAddress(address: ${'$'}address) { __typename ...AddressDetails } }  fragment AddressDetails on Address { kind houseNumber addressLine1 addressLine2 city postcode countryCode state }"

    const val OPERATION_NAME: String = "UpdateCurveCardBillingAddress"
  }
}
