/*
 * Builds a GraphQL query that fetches one customer's shipping address by account ID, and gives the
 * Apollo runtime what it needs to run it. The runtime writes accountID through the variables
 * adapter and sends either the document text or its fixed id. It then parses the JSON reply with
 * the response adapter into the nested Data, Customer and ShippingAddress classes. rootField binds
 * the Query type to the generated selections so cache code can walk the same shape.
 */
package com.zalvetec.graphql.apolloGateway

import com.zalvetec.graphql.apolloGateway.adapter.CustomerShippingAddressQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.adapter.CustomerShippingAddressQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.selections.CustomerShippingAddressQuerySelections
import com.zalvetec.graphql.apolloGateway.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class CustomerShippingAddressQuery(
  val accountID: String,
) : com.apollographql.apollo3.api.Query<CustomerShippingAddressQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes the single accountID variable, whose name must match $accountID in OPERATION_DOCUMENT.
   */
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) = CustomerShippingAddressQuery_VariablesAdapter.toJson(writer,
      customScalarAdapters, this)

  override fun adapter(): Adapter<Data> =
      CustomerShippingAddressQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      Query.type).selections(CustomerShippingAddressQuerySelections.__root).build()

  /**
   * A null customer has no address to read, and a present customer can still have a null
   * shippingAddress, so callers must check both levels.
   */
  data class Data(
    val customer: Customer?,
  ) : com.apollographql.apollo3.api.Query.Data

  data class Customer(
    val shippingAddress: ShippingAddress?,
  )

  /**
   * Only postCode is non-nullable, and every other address field may come back null.
   */
  data class ShippingAddress(
    val addressLine1: String?,
    val addressLine2: String?,
    val city: String?,
    val country: String?,
    val houseNumber: String?,
    val postCode: String,
    val region: String?,
    val state: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "1dc51e5b3f1ee9342ea0582e6edbde541fca52f7b695c70e78d68d14a0d6bdd6"

    const val OPERATION_NAME: String = "customerShippingAddress"

    /**
     * The escaped dollar signs keep $accountID literal instead of letting Kotlin interpolate it.
     * The selected fields match ShippingAddress one for one.
     */
    val OPERATION_DOCUMENT: String
      get() = "query customerShippingAddress(\$accountID: String!) { customer(accountID: \$accountID) { shippingAddress { addressLine1 addressLine2 city country houseNumber postCode region state } } }"
  }
}
