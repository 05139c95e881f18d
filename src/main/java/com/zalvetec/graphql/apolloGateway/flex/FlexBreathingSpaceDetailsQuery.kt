/*
 * Describes a GraphQL query that takes one account id and fetches the customer's credit flags,
 * each with an expiry value and a CreditFlagType. The runtime serializes accountID through the
 * variables adapter, sends the document, and parses the reply with adapter() into Data, Customer,
 * Credit and Flag. Customer and Credit can be null, but when a credit object is present its flags
 * list is not nullable.
 */
package com.zalvetec.graphql.apolloGateway.flex

import com.zalvetec.graphql.apolloGateway.flex.adapter.FlexBreathingSpaceDetailsQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.flex.adapter.FlexBreathingSpaceDetailsQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.flex.selections.FlexBreathingSpaceDetailsQuerySelections
import com.zalvetec.graphql.apolloGateway.type.CreditFlagType
import com.zalvetec.graphql.apolloGateway.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class FlexBreathingSpaceDetailsQuery(
  val accountID: String,
) : com.apollographql.apollo3.api.Query<FlexBreathingSpaceDetailsQuery.Data> {
  data class Data(
    val customer: Customer?,
  ) : com.apollographql.apollo3.api.Query.Data

  data class Customer(
    val credit: Credit?,
  )

  data class Credit(
    val flags: List<Flag>,
  )

  /**
   * expiresAt is typed Any?, so callers must check its runtime type before using it; type is
   * nullable, so a flag may come back without one.
   */
  data class Flag(
    val expiresAt: Any?,
    val type: CreditFlagType?,
  )

  companion object {
    const val OPERATION_ID: String =
        "435f3c3b2523cd14678ae974e6f69bea440a706cef260890e6ac58d37861101f"

    val OPERATION_DOCUMENT: String
      get() =
        "query FlexBreathingSpaceDetails(${'$'}accountID: String!) { customer(accountID: ${'$'}accountID) { credit { flags { expiresAt type } } } }"

    const val OPERATION_NAME: String = "FlexBreathingSpaceDetails"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes accountID through the variables adapter; the property name matches the GraphQL
    // variable name.
    FlexBreathingSpaceDetailsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      FlexBreathingSpaceDetailsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", Query.type)
          .selections(FlexBreathingSpaceDetailsQuerySelections.__root)
          .build()
}
