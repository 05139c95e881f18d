/*
 * Describes a GraphQL query for the credit products of the customer tied to one account ID, shaped
 * for the Apollo Kotlin runtime. The runtime takes the query text, id and name from document(),
 * id() and name(), and writes accountID through serializeVariables. It turns the JSON reply into
 * Data through adapter(). The reply nests as Data, Customer, CreditProfile and a list of Product,
 * and each level above Product may be null.
 */
package com.zalvetec.graphql.apolloGateway.flex

import com.zalvetec.graphql.apolloGateway.flex.adapter.GetCreditProfileQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.flex.adapter.GetCreditProfileQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.flex.selections.GetCreditProfileQuerySelections
import com.zalvetec.graphql.apolloGateway.type.CreditProductProfileState
import com.zalvetec.graphql.apolloGateway.type.CreditProductType
import com.zalvetec.graphql.apolloGateway.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * accountID fills the $accountID variable, which the document declares as String!, so it cannot be
 * null here.
 */
data class GetCreditProfileQuery(
  val accountID: String,
) : com.apollographql.apollo3.api.Query<GetCreditProfileQuery.Data> {
  data class CreditProfile(
    val products: List<Product>?,
  )

  data class Customer(
    val creditProfile: CreditProfile?,
  )

  data class Data(
    val customer: Customer?,
  ) : com.apollographql.apollo3.api.Query.Data

  /**
   * productStateDescription is the only nullable field, so a decoded Product always has a name,
   * type and state.
   */
  data class Product(
    val name: String,
    val type: CreditProductType,
    val productState: CreditProductProfileState,
    val productStateDescription: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "1dcc1398c4f66ecedbe2b61386a8e8f8d1f0dfe29ad46bfe4c3c94ab9f58d5ea"

    /**
     * ${'$'} puts a literal dollar sign in the text, so $accountID stays a GraphQL variable and is
     * not read as a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query GetCreditProfile(${'$'}accountID: String!) { customer(accountID: ${'$'}accountID) { creditProfile { products { name type productState productStateDescription } } } }"

    const val OPERATION_NAME: String = "GetCreditProfile"
  }

  override fun adapter(): Adapter<Data> = GetCreditProfileQuery_ResponseAdapter.Data.obj()

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
      "data",
      Query.type
    ).selections(GetCreditProfileQuerySelections.__root)
      .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetCreditProfileQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }
}
