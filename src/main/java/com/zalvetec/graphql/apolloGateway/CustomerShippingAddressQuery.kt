package com.zalvetec.graphql.apolloGateway

import com.zalvetec.graphql.apolloGateway.adapter.CustomerShippingAddressQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.adapter.CustomerShippingAddressQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.selections.CustomerShippingAddressQuerySelections
import com.zalvetec.graphql.apolloGateway.type.Query
import ra.b_2
import ra.d_2
import ra.p_2
import ra.u0_2
import ra.y
import va.g_2

data class CustomerShippingAddressQuery(
  val accountID: String,
) : u0_2<CustomerShippingAddressQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: g_2,
      customScalarAdapters: y) = CustomerShippingAddressQuery_VariablesAdapter.toJson(writer,
      customScalarAdapters, this)

  override fun adapter(): b_2<Data> =
      d_2.d(CustomerShippingAddressQuery_ResponseAdapter.Data)

  override fun rootField(): p_2 = p_2.a_2("data",
      Query.type).e(CustomerShippingAddressQuerySelections.__root).c()

  data class Data(
    val customer: Customer?,
  ) : u0_2.a_2

  data class Customer(
    val shippingAddress: ShippingAddress?,
  )

  /**
   * postCode is the only non-null field here; every other address part may be absent, and customer
   * and shippingAddress are themselves nullable in Data and Customer.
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
     * The selected fields must stay in step with ShippingAddress and the selections used by
     * rootField. accountID is declared String!, so it must always be sent.
     */
    val OPERATION_DOCUMENT: String
      get() = "query customerShippingAddress(\$accountID: String!) { customer(accountID: \$accountID) { shippingAddress { addressLine1 addressLine2 city country houseNumber postCode region state } } }"
  }
}
