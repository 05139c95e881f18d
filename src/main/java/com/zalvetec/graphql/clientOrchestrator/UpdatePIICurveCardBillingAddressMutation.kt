/*
 * Describes a mutation that sends one AddressInput as $address to the server's updatePIIAddresses
 * field and reads back the stored address through the AddressDetails fragment. serializeVariables
 * writes the address variable, and adapter() parses the reply into Data. document(), name() and
 * id() give the runtime the companion constants, and rootField() gives the selection tree used on
 * the Mutation root type.
 */
package com.zalvetec.graphql.clientOrchestrator

import com.zalvetec.graphql.clientOrchestrator.adapter.UpdatePIICurveCardBillingAddressMutation_ResponseAdapter
import com.zalvetec.graphql.clientOrchestrator.adapter.UpdatePIICurveCardBillingAddressMutation_VariablesAdapter
import com.zalvetec.graphql.clientOrchestrator.fragment.AddressDetails
import com.zalvetec.graphql.clientOrchestrator.selections.UpdatePIICurveCardBillingAddressMutationSelections
import com.zalvetec.graphql.clientOrchestrator.type.AddressInput
import com.zalvetec.graphql.clientOrchestrator.type.Mutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj

import com.apollographql.apollo3.api.json.JsonWriter

@Suppress(
  "RedundantVisibilityModifier",
  "RemoveRedundantQualifierName",
  "EnumEntryName",
  "SpellCheckingInspection",
  "USELESS_CAST",
  "IncorrectFormatting",
)

public data class UpdatePIICurveCardBillingAddressMutation(
  public val address: AddressInput,
) : com.apollographql.apollo3.api.Mutation<UpdatePIICurveCardBillingAddressMutation.Data> {
  /**
   * Each call builds a new tree whose root is a "data" field of the Mutation type, with children
   * from UpdatePIICurveCardBillingAddressMutationSelections.__root.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder("data",
      Mutation.type).selections(UpdatePIICurveCardBillingAddressMutationSelections.__root).build()

  /**
   * obj() wraps the response adapter so that Data is handled as a JSON object.
   */
  public override fun adapter(): Adapter<Data> =
      UpdatePIICurveCardBillingAddressMutation_ResponseAdapter.Data.obj()

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
    // Passes the mutation itself, so the variables adapter reads the address property and writes
    // it as $address.
    UpdatePIICurveCardBillingAddressMutation_VariablesAdapter.toJson(writer, customScalarAdapters,
        this)
  }

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public data class Data(
    public val updatePIIAddresses: UpdatePIIAddresses,
  ) : com.apollographql.apollo3.api.Mutation.Data

  /**
   * addressDetails carries kind, houseNumber, addressLine1, addressLine2, city, postcode,
   * countryCode and state from the fragment, while __typename is kept alongside, matching the
   * "__typename ...AddressDetails" selection.
   */
  public data class UpdatePIIAddresses(
    public val __typename: String,
    public val addressDetails: AddressDetails,
  )

  public companion object {
    public const val OPERATION_ID: String = "722e45a2d789a7fdd7bb84f0b74a3e131eecbc00abeb79f52b91ff775b1d2697"

    public const val OPERATION_NAME: String = "UpdatePIICurveCardBillingAddress"

    /**
     * The AddressDetails fragment follows the operation in the same string; GraphQL needs it
     * defined there for the spread to resolve.
     */
    public val OPERATION_DOCUMENT: String
      get() =
        "mutation UpdatePIICurveCardBillingAddress(\$address: AddressInput!) { updatePIIAddresses(address: \$address) { __typename ...AddressDetails } }  fragment AddressDetails on Address { kind houseNumber addressLine1 addressLine2 city postcode countryCode state }"
  }
}
