/*
 * Defines a GraphQL query that takes one account ID and asks for the country of that customer's
 * home address. The class hands its id, query text and name to the Apollo runtime. It writes its
 * one variable through the variables adapter and reads the reply through the response adapter into
 * nested Data, Customer and HomeAddress objects, where every level may be null.
 */
package com.zalvetec.graphql.apolloGateway.aboutCurve

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.apolloGateway.aboutCurve.adapter.GetAboutCurveInformationQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.aboutCurve.adapter.GetAboutCurveInformationQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.aboutCurve.selections.GetAboutCurveInformationQuerySelections

data class GetAboutCurveInformationQuery(
    val accountID: String,
) : Query<GetAboutCurveInformationQuery.Data> {
  companion object {
    const val OPERATION_ID: String =
        "ca5d46d575597baffa7c4c13e62b0d3f50de0db4aa18b22af80ec06e19abb817"

    const val OPERATION_NAME: String = "GetAboutCurveInformation"

    /**
     * The getter rebuilds the text on each call. The escaped dollar signs keep $accountID as
     * literal GraphQL variable syntax instead of a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query GetAboutCurveInformation(\$accountID: String!) { customer(accountID: \$accountID) { homeAddress { country } } }"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Called with the writer already inside the variables object, so only the accountID name and
   * value are written here.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    GetAboutCurveInformationQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<GetAboutCurveInformationQuery.Data> =
      GetAboutCurveInformationQuery_ResponseAdapter.Data.obj()

  /**
   * Builds a field tree rooted at "data" of the schema Query type, using the selections from
   * __root, to describe the shape the reply should have.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data",
      type = com.zalvetec.graphql.apolloGateway.type.Query.type).selections(selections =
      GetAboutCurveInformationQuerySelections.__root).build()

  /**
   * Customer is null when the reply carries null for it or leaves it out, since the response
   * adapter starts each field at null.
   */
  data class Data(
    val customer: Customer?,
  ) : Query.Data

  data class Customer(
    val homeAddress: HomeAddress?,
  )

  data class HomeAddress(
    val country: String?,
  )
}
