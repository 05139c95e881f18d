/*
 * Builds a GraphQL query that asks, for one account, whether its subscriptions can be downgraded
 * in the app and which subscriptions are involved. The Apollo runtime serializes accountID through
 * the variables adapter and sends the document or its fixed id. It decodes the reply with the
 * response adapter into Data, then Customer, DowngradeableSubscriptions, DowngradeDetails and a
 * list of Subscription. Only the customer level is nullable, and every field nested below it is
 * declared non-null.
 */
package com.zalvetec.graphql.apolloGateway

import com.zalvetec.graphql.apolloGateway.adapter.DowngradeDetailsQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.adapter.DowngradeDetailsQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.selections.DowngradeDetailsQuerySelections
import com.zalvetec.graphql.apolloGateway.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class DowngradeDetailsQuery(
  val accountID: String,
) : com.apollographql.apollo3.api.Query<DowngradeDetailsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes accountID under the same name the document declares as $accountID.
   */
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) = DowngradeDetailsQuery_VariablesAdapter.toJson(writer,
      customScalarAdapters, this)

  override fun adapter(): Adapter<Data> =
      DowngradeDetailsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", Query.type).selections(DowngradeDetailsQuerySelections.__root).build()

  data class Data(
    val customer: Customer?,
  ) : com.apollographql.apollo3.api.Query.Data

  data class Customer(
    val downgradeableSubscriptions: DowngradeableSubscriptions,
  )

  /**
   * Pairs the downgrade verdict with its subscriptions. The list itself is non-null but may still
   * be empty.
   */
  data class DowngradeableSubscriptions(
    val downgradeDetails: DowngradeDetails,
    val subscriptions: List<Subscription>,
  )

  /**
   * Both fields are non-null, so a decoded customer always carries a flag and a message string.
   */
  data class DowngradeDetails(
    val canDowngradeInApp: Boolean,
    val modalMessage: String,
  )

  /**
   * Each entry holds its plan, product and design identifiers as plain strings.
   */
  data class Subscription(
    val planID: String,
    val productID: String,
    val designID: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "d355ea1f772f2b5e5b94c103afa242971aa7849465b0050b3ca20b1e2e5871fc"

    const val OPERATION_NAME: String = "downgradeDetails"

    /**
     * The escaped dollar signs keep $accountID literal. The nested selections mirror
     * DowngradeableSubscriptions, DowngradeDetails and Subscription field for field.
     */
    val OPERATION_DOCUMENT: String
      get() = "query downgradeDetails(\$accountID: String!) { customer(accountID: \$accountID) { downgradeableSubscriptions { downgradeDetails { canDowngradeInApp modalMessage } subscriptions { planID productID designID } } } }"
  }
}
