/*
 * Defines a GraphQL query that fetches one customer's credit waitlist details by account ID. The
 * instance carries accountID, which serializeVariables writes out as the request variables. The
 * response adapter parses the returned JSON into Data, then Customer, then
 * CreditAvailableWaitlist. id, name and document return fixed companion constants, and rootField
 * supplies the compiled selection tree for the same fields.
 */
package com.zalvetec.graphql.apolloGateway.flex

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.apolloGateway.flex.adapter.GetCreditBinEarlyAccessDataQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.flex.adapter.GetCreditBinEarlyAccessDataQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.flex.selections.GetCreditBinEarlyAccessDataQuerySelections
import com.zalvetec.graphql.apolloGateway.type.Query

data class GetCreditBinEarlyAccessDataQuery(
  val accountID: String
) : com.apollographql.apollo3.api.Query<GetCreditBinEarlyAccessDataQuery.Data> {
  /**
   * customer is nullable, so a response with a null customer still parses, while every field below
   * it is non-null.
   */
  data class Data(
    val customer: Customer?
  ) : com.apollographql.apollo3.api.Query.Data

  data class Customer(
    val creditAvailableWaitlist: CreditAvailableWaitlist
  )

  data class CreditAvailableWaitlist(
    val title: String,
    val features: List<String>,
    val cta: String,
    val isBusinessUser: Boolean
  )

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * obj(false) wraps the generated object adapter without buffering, so Data is read straight off
   * the JSON stream.
   */
  override fun adapter(): Adapter<Data> = GetCreditBinEarlyAccessDataQuery_ResponseAdapter.Data.obj(false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = GetCreditBinEarlyAccessDataQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  // Root "data" field of type Query with this operation's selection set
  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type)
    .selections(GetCreditBinEarlyAccessDataQuerySelections.__root)
    .build()

  companion object {
    const val OPERATION_ID: String = "ad8f59fcb8fbb8d0ae13ee94b9975c8d363af5dc66bfa0a771a9eca11b9ae16e"

    const val OPERATION_NAME: String = "GetCreditBinEarlyAccessData"

    // A getter is used because ${'$'} inserts a literal dollar sign, which yields GraphQL's
    // $accountID variable rather than a Kotlin interpolation. The string is rebuilt on each
    // access.
    val OPERATION_DOCUMENT: String
      get() = "query GetCreditBinEarlyAccessData(${'$'}accountID: String!) { customer(accountID: ${'$'}accountID) { creditAvailableWaitlist { title features cta isBusinessUser } } }"
  }
}
