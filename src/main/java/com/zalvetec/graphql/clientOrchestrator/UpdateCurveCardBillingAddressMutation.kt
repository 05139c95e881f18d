package com.zalvetec.graphql.clientOrchestrator

import com.zalvetec.graphql.clientOrchestrator.fragment.AddressDetails
import com.zalvetec.graphql.clientOrchestrator.type.AddressInput
import com.zalvetec.graphql.clientOrchestrator.type.Mutation
import ra.b_2
import ra.d
import ra.m0_2
import ra.p_2
import ra.y
import va.g_2

/**
 * The address is sent as the non-null $address variable (AddressInput!), so it has no default.
 */
data class UpdateCurveCardBillingAddressMutation(
  val address: AddressInput,
) : m0_2<UpdateCurveCardBillingAddressMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun adapter(): b_2<Data> =
      com.zalvetec.graphql.clientOrchestrator.adapter.UpdateCurveCardBillingAddressMutation_ResponseAdapter.Data.d()

  override fun serializeVariables(writer: g_2, customScalarAdapters: y):
      Unit =
      com.zalvetec.graphql.clientOrchestrator.adapter.UpdateCurveCardBillingAddressMutation_VariablesAdapter.toJson(writer,
      customScalarAdapters, this)

  override fun rootField(): p_2 =
      p_2.a_2(
        "data",
        Mutation.type,
      )
      .e(com.zalvetec.graphql.clientOrchestrator.selections.UpdateCurveCardBillingAddressMutationSelections.__root)
      .c()

  /**
   * Data from the response after executing this GraphQL operation
   */
  data class Data(
    val updateCurveCardBillingAddress: UpdateCurveCardBillingAddress,
  ) : m0_2.a_2

  /**
   * The document selects __typename next to the AddressDetails fragment, which is why both fields
   * sit here and both are non-null.
   */
  data class UpdateCurveCardBillingAddress(
    val __typename: String,
    val addressDetails: AddressDetails,
  )

  companion object {
    const val OPERATION_ID: String =
        "377500c70ec7d9333759e1c9e4d99402eed088da981e6061057cd0c10cd27d2a"

    /**
     * ${'$'} emits a literal dollar so Kotlin does not read $address as a string template. The
     * fragment definition follows the operation, and its field list must stay in line with
     * AddressDetails.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation UpdateCurveCardBillingAddress(${'$'}address: AddressInput!) { updateCurveCardBillingAddress(address: ${'$'}address) { __typename ...AddressDetails } }  fragment AddressDetails on Address { kind houseNumber addressLine1 addressLine2 city postcode countryCode state }"

    const val OPERATION_NAME: String = "UpdateCurveCardBillingAddress"
  }
}
