/*
 * Defines a query that fetches, for an optional account, the plan names and the reissue and
 * reissue-delivery prices of the current upgrade product. The class supplies the operation text,
 * name and id, and builds its root field from the generated selection list. It hands variable
 * writing and response parsing to generated adapters. Parsed results fill the nested data classes
 * from Data down to the price wrappers, each of which holds a __typename and the shared amount
 * fragment.
 */
package com.zalvetec.graphql.apolloGateway.subscription

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.apolloGateway.subscription.adapter.GetCurrentProductReissuePricesQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.subscription.adapter.GetCurrentProductReissuePricesQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.subscription.selections.GetCurrentProductReissuePricesQuerySelections
import com.zalvetec.graphql.apolloGateway.type.Query

data class GetCurrentProductReissuePricesQuery(
       val accountID: Optional<String?> = Optional.Absent ,
) : com.apollographql.apollo3.api.Query<GetCurrentProductReissuePricesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query.type
  )
      .selections(selections = GetCurrentProductReissuePricesQuerySelections.__root)
      .build()

  override fun adapter(): Adapter<Data> = GetCurrentProductReissuePricesQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = GetCurrentProductReissuePricesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)


  data class Data(
        val customer: Customer?,
  ) : com.apollographql.apollo3.api.Query.Data

  data class Customer(
        val upgradeProducts: UpgradeProducts,
  )

  data class UpgradeProducts(
        val currentProduct: CurrentProduct?,
  )

  data class CurrentProduct(
        val plans: List<Plan>,
        val reissueDeliveryPrice: ReissueDeliveryPrice?,
        val reissuePrice: ReissuePrice?,
  )

  data class Plan(
        val name: String,
  )

  data class ReissueDeliveryPrice(
        val amount: Amount,
        val discountedFrom: DiscountedFrom?,
  )

  /**
   * Amount and Amount1 have the same shape but separate types, because they come from different
   * paths: reissueDeliveryPrice.amount and reissuePrice.amount.
   */
  data class Amount(
    val __typename: String,
    val amount: com.zalvetec.graphql.apolloGateway.fragment.Amount,
  )

  data class DiscountedFrom(
    val __typename: String,
    val amount: com.zalvetec.graphql.apolloGateway.fragment.Amount,
  )

  data class ReissuePrice(
        val amount: Amount1,
  )

  data class Amount1(
    val __typename: String,
    val amount: com.zalvetec.graphql.apolloGateway.fragment.Amount,
  )

  companion object {
    const val OPERATION_ID: String = "195eaed28c0c994f7889fff63b5a0e79250c8fd7263ab17c3c8bb341f643ddc6"

    const val OPERATION_NAME: String = "getCurrentProductReissuePrices"

    /**
     * The document hard-codes minimumTier: 0, so accountID is the only value that changes between
     * requests.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getCurrentProductReissuePrices(\$accountID: String) { customer(accountID: \$accountID) { upgradeProducts(minimumTier: 0) { currentProduct { plans { name } reissueDeliveryPrice { amount { __typename ...amount } discountedFrom { __typename ...amount } } reissuePrice { amount { __typename ...amount } } } } } }  fragment amount on Amount { minorUnits exponent currency }"
  }
}
