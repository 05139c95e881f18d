/*
 * Defines a GraphQL query that reads the tier of a customer's current product, to be run by the
 * Apollo Kotlin runtime. The runtime sends the document text or its id, writes the optional
 * account variable through the variables adapter, and then parses the reply into the nested Data,
 * Customer, UpgradeProducts and CurrentProduct classes using the response adapter and the
 * selection tree from rootField. As a data class, two queries with equal accountID values compare
 * equal.
 */
package com.zalvetec.graphql.apolloGateway.subscription

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.apolloGateway.subscription.adapter.GetCurrentProductTierQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.subscription.adapter.GetCurrentProductTierQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.subscription.selections.GetCurrentProductTierQuerySelections
import com.zalvetec.graphql.apolloGateway.type.Query

data class GetCurrentProductTierQuery(
  val accountID: Optional<String?> = Optional.Absent
) : com.apollographql.apollo3.api.Query<GetCurrentProductTierQuery.Data> {

  /**
   * customer is nullable, so a missing customer parses to null rather than failing; for
   * {"customer":{"upgradeProducts":{"currentProduct":{"tier":2}}}},
   * data.customer?.upgradeProducts?.currentProduct?.tier yields 2.
   */
  data class Data(
    val customer: Customer?
  ) : com.apollographql.apollo3.api.Query.Data

  data class Customer(
    val upgradeProducts: UpgradeProducts
  )

  data class UpgradeProducts(
    val currentProduct: CurrentProduct?
  )

  data class CurrentProduct(
    val tier: Int
  )

  companion object {
    const val OPERATION_ID: String = "328c5517cd5dd1fc099b30ed841266c8320a9f7fef4ea5abea739c3a466cf096"

    /**
     * minimumTier is fixed at 0 in the text, not a variable; ${'$'} emits a literal dollar sign,
     * which would otherwise start a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String = "query getCurrentProductTier(${'$'}accountID: String) { customer(accountID: ${'$'}accountID) { upgradeProducts(minimumTier: 0) { currentProduct { tier } } } }"

    const val OPERATION_NAME: String = "getCurrentProductTier"
  }

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = GetCurrentProductTierQuery_ResponseAdapter.Data.obj()

  /**
   * The root field named "data" of type Query carries the generated selections that the parser
   * walks.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query.type
  )
  .selections(GetCurrentProductTierQuerySelections.__root)
  .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      = GetCurrentProductTierQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
}
