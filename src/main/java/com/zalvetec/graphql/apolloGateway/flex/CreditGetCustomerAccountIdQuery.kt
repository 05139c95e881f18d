/*
 * Defines a GraphQL query that fetches only the credit id of a customer. Its optional accountID is
 * written by the variables adapter, and the response adapter maps the reply into Data, Customer
 * and Credit. The operation id, text and name come from constants in the companion object.
 */
package com.zalvetec.graphql.apolloGateway.flex

import com.zalvetec.graphql.apolloGateway.flex.adapter.CreditGetCustomerAccountIdQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.flex.adapter.CreditGetCustomerAccountIdQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.flex.selections.CreditGetCustomerAccountIdQuerySelections
import com.zalvetec.graphql.apolloGateway.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The Optional.Absent default leaves the variable out of the request. Optional.Present(null) would
 * instead send an explicit null.
 */
data class CreditGetCustomerAccountIdQuery(
  val accountID: Optional<String?> = Optional.Absent
) : com.apollographql.apollo3.api.Query<CreditGetCustomerAccountIdQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = CreditGetCustomerAccountIdQuery_VariablesAdapter.toJson(writer, customScalarAdapters,
      this)

  override fun adapter(): Adapter<Data> =
      CreditGetCustomerAccountIdQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type)
      .selections(CreditGetCustomerAccountIdQuerySelections.__root).build()

  data class Data(
    val customer: Customer?
  ) : com.apollographql.apollo3.api.Query.Data

  data class Customer(
    val credit: Credit?
  )

  /**
   * id is non-null, so a credit object without an id cannot be parsed, while a null credit just
   * becomes null in Customer.
   */
  data class Credit(
    val id: String
  )

  companion object {
    const val OPERATION_ID: String =
        "4d9d3c661ecd367fc4525215b02b3c62ed2cc9f5fa148fa36764cfa631e8507a"

    /**
     * The variable here is a nullable String, unlike the String! in CreditAccountStatusQuery,
     * which is why the Kotlin property is an Optional.
     */
    val OPERATION_DOCUMENT: String = "query CreditGetCustomerAccountId(\$accountID: String) { customer(accountID: \$accountID) { credit { id } } }"

    const val OPERATION_NAME: String = "CreditGetCustomerAccountId"
  }
}
