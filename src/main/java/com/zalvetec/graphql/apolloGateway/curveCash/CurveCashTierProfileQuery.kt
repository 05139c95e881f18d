/*
 * Describes one GraphQL query that takes an account ID and asks for that customer's enrollment
 * flag and minimum upgrade tier, along with the nested types its result is read into. The Apollo
 * runtime uses name(), document() and id() to form the request. It calls serializeVariables to
 * write accountID through the variables adapter, and adapter() to read the response into Data
 * through the response adapter.
 */
package com.zalvetec.graphql.apolloGateway.curveCash

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.apolloGateway.curveCash.adapter.CurveCashTierProfileQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.curveCash.adapter.CurveCashTierProfileQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.curveCash.selections.CurveCashTierProfileQuerySelections
import com.zalvetec.graphql.apolloGateway.type.Query

data class CurveCashTierProfileQuery(
  val accountID: String,
) : com.apollographql.apollo3.api.Query<CurveCashTierProfileQuery.Data> {
  /**
   * Only customer is nullable: a null customer still parses, but curveCashProfile and both of its
   * fields are required.
   */
  data class Data(
    val customer: Customer?,
  ) : com.apollographql.apollo3.api.Query.Data

  data class Customer(
    val curveCashProfile: CurveCashProfile,
  )

  data class CurveCashProfile(
    val canEnroll: Boolean,
    val minimumUpgradeTier: Int,
  )

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CurveCashTierProfileQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CurveCashTierProfileQuery_ResponseAdapter.Data.obj()

  /**
   * Builds a field named data of the root Query type, whose children come from the selections'
   * __root list.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = Query.type,
    ).selections(CurveCashTierProfileQuerySelections.__root)
    .build()
  }
  /**
   * In OPERATION_DOCUMENT, Kotlin interpolates $OPERATION_NAME, while ${'$'} yields a literal
   * dollar sign, so $accountID reaches the document as a GraphQL variable.
   */
  companion object {
    const val OPERATION_ID: String =
      "6d2c9303d9d9211007e352bd8ba45bce1fe1c1ce150492a8f6f4dc8a4353e631"

    /**
     * The minified GraphQL document of this query
     */
    val OPERATION_DOCUMENT: String
      get() = "query $OPERATION_NAME(${'$'}accountID: String!) { customer(accountID: ${'$'}accountID) { curveCashProfile { canEnroll minimumUpgradeTier } } }"

    /**
     * Interpolated into OPERATION_DOCUMENT, so the document's operation name matches what name()
     * returns.
     */
    const val OPERATION_NAME: String = "curveCashTierProfile"
  }
}
