/*
 * Describes a GraphQL query that lists the AISP connections linked to one account ID. The account
 * ID is the single variable, and each returned item is parsed into a typename plus the
 * flexAispConnectionsByAccount fragment, which carries the connection id, its accounts, provider
 * details, expiry and status.
 */
package com.zalvetec.graphql.apolloGateway.flex

import com.zalvetec.graphql.apolloGateway.flex.adapter.GetFlexAispConnectionsByAccountQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.flex.adapter.GetFlexAispConnectionsByAccountQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.flex.fragment.FlexAispConnectionsByAccount
import com.zalvetec.graphql.apolloGateway.flex.selections.GetFlexAispConnectionsByAccountQuerySelections
import com.zalvetec.graphql.apolloGateway.type.Query

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj


class GetFlexAispConnectionsByAccountQuery(
  val accountID: String,
) : com.apollographql.apollo3.api.Query<GetFlexAispConnectionsByAccountQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Matches the name declared in OPERATION_DOCUMENT, which starts lowercase unlike the class name.
   */
  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetFlexAispConnectionsByAccountQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      GetFlexAispConnectionsByAccountQuery_ResponseAdapter.Data.obj(false)

  /**
   * Describes the response as a data field of type Query with the generated selections, for code
   * that walks the response field by field, such as the normalized cache.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type).
      selections(GetFlexAispConnectionsByAccountQuerySelections.__root).build()

  /**
   * The list itself is non-null but its entries may be null, so callers must skip null items.
   */
  data class Data(
    val getAispConnectionsByAccount: List<GetAispConnectionsByAccount?>,
  ) : com.apollographql.apollo3.api.Query.Data

  data class GetAispConnectionsByAccount(
    val __typename: String,
    val flexAispConnectionsByAccount: FlexAispConnectionsByAccount,
  )

  companion object {
    const val OPERATION_ID: String =
        "a212c5e1655db0fa42c8139b8e8bed7b434915e63ae4d8c7d7d4eefa9fc58800"

    /**
     * Built on each access; ${'$'} yields the literal dollar sign that marks the GraphQL variable.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query getFlexAispConnectionsByAccount(${'$'}accountID: String!) { getAispConnectionsByAccount(accountID: ${'$'}accountID) { __typename ...flexAispConnectionsByAccount } }  fragment flexAispConnectionsByAccount on AispConnectionInfo { id accounts { id displayName } providerInfo { logoUrl displayName } expiresIn status }"

    const val OPERATION_NAME: String = "getFlexAispConnectionsByAccount"
  }
}
