/*
 * Describes the GetEmail GraphQL query, which asks for one account's customer email and whether
 * that email is verified. serializeVariables writes accountID as the request's only variable, and
 * adapter() reads the reply into Data.
 */
package com.zalvetec.graphql.apolloGateway

import com.zalvetec.graphql.apolloGateway.adapter.GetEmailQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.adapter.GetEmailQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.selections.GetEmailQuerySelections
import com.zalvetec.graphql.apolloGateway.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class GetEmailQuery(val accountID: String) : com.apollographql.apollo3.api.Query<GetEmailQuery.Data> {

  companion object {
    const val OPERATION_ID: String = "ddf1c5f8581f99cec8a46025497de783ad4f8f3692fc84107c24a2c51d25631e"

    const val OPERATION_NAME: String = "GetEmail"

    /**
     * Selects only email and emailVerified. Adding a field here also needs a matching property in
     * Customer.
     */
    val OPERATION_DOCUMENT: String = "query GetEmail(\$accountID: String!) { customer(accountID: \$accountID) { email emailVerified } }"
  }

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun adapter(): Adapter<Data> = GetEmailQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = Query.type).selections(selections = GetEmailQuerySelections.__root).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = GetEmailQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  data class Data(val customer: Customer?) : com.apollographql.apollo3.api.Query.Data

  /**
   * Both properties are nullable, so a missing email and an unknown verification state have to be
   * handled separately. For example, email may be present while emailVerified is null.
   */
  data class Customer(
    val email: String?,
    val emailVerified: Boolean?,
  )
}
