/*
 * Describes a GraphQL query that fetches a customer's upgradeProducts for a required minimumTier,
 * with the customer picked by an accountID that may be left unset. The result holds a list of
 * products plus an optional default product and an optional current product, each carrying the
 * productOffer fragment. Apollo's runtime sends document() with the variables that
 * serializeVariables writes, then parses the reply through adapter() into Data, whose nested
 * classes follow the document's nesting. The document defines productOffer and every fragment it
 * spreads, directly or indirectly (amount, promotionDiscount, plan, feature, productLimit),
 * because GraphQL requires each spread fragment to be defined in the same document.
 */
package com.zalvetec.graphql.apolloGateway.subscription

import com.zalvetec.graphql.apolloGateway.fragment.ProductOffer
import com.zalvetec.graphql.apolloGateway.subscription.adapter.UpgradeProductsQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.subscription.adapter.UpgradeProductsQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.subscription.selections.UpgradeProductsQuerySelections
import com.zalvetec.graphql.apolloGateway.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * accountID defaults to Optional.Absent, and the document declares $accountID without !, so it may be
 * left unset. minimumTier is Int! and has no default, so every instance must supply it.
 */
data class UpgradeProductsQuery(
  val accountID: Optional<String?> = Optional.Absent,
  val minimumTier: Int,
) : com.apollographql.apollo3.api.Query<UpgradeProductsQuery.Data> {
  /**
   * obj() wraps the generated Data adapter as an object adapter, so it reads the JSON object under
   * "data" into Data.
   */
  override fun adapter(): Adapter<Data> = UpgradeProductsQuery_ResponseAdapter.Data.obj()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField  {
    return CompiledField.Builder(
      "data",
      Query.type
    )
    .selections(UpgradeProductsQuerySelections.__root)
    .build()
  }

  /**
   * The whole query is passed, so the variables adapter reads accountID and minimumTier straight
   * from the constructor fields.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = UpgradeProductsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * customer is nullable, so a response whose customer field is null still parses, and callers
   * must check it before they reach upgradeProducts.
   */
  data class Data(
    val customer: Customer?,
  ) : com.apollographql.apollo3.api.Query.Data

  data class Customer(
    val upgradeProducts: UpgradeProducts,
  )

  /**
   * products is a non-null list, while defaultProduct and currentProduct may each be null, so a
   * response with no default or current product still fits this shape.
   */
  data class UpgradeProducts(
    val products: List<Product>,
    val defaultProduct: DefaultProduct?,
    val currentProduct: CurrentProduct?,
  )

  /**
   * Product, DefaultProduct and CurrentProduct have identical fields because each selection in the
   * document is "__typename ...productOffer"; the fragment's fields are read into the shared
   * ProductOffer type rather than copied into each class.
   */
  data class Product(
    val __typename: String,
    val productOffer: ProductOffer,
  )

  data class DefaultProduct(
    val __typename: String,
    val productOffer: ProductOffer,
  )

  data class CurrentProduct(
    val __typename: String,
    val productOffer: ProductOffer,
  )

  companion object {
    const val OPERATION_ID: String = "1be75e2061aba57a6daf7b01f231354d5538052f69a2928289b06e6fcb1dd24e"

    /**
     * amount is spread inside promotionDiscount and productOffer, while plan and productLimit
     * select currency, minorUnits and exponent inline; any change to the field list here must be
     * matched in Data's nested classes and in the selections used by rootField().
     */
    val OPERATION_DOCUMENT: String
      get() = "query upgradeProducts(${'$'}accountID: String, ${'$'}minimumTier: Int!) { customer(accountID: ${'$'}accountID) { upgradeProducts(minimumTier: ${'$'}minimumTier) { products { __typename ...productOffer } defaultProduct { __typename ...productOffer } currentProduct { __typename ...productOffer } } } }  fragment amount on Amount { minorUnits exponent currency }  fragment promotionDiscount on PromotionDiscount { id name discountedAmount { __typename ...amount } monthCount promotionalMessage }  fragment plan on Plan { id name interval intervalCount price { currency minorUnits exponent } trialPeriodDays discountPercentage lockInPeriod { interval intervalCount } trialPeriod { interval intervalCount } promotionDiscount { __typename ...promotionDiscount } }  fragment feature on Feature { id title summary thumbnailUrl imageUrl description details links { name url } }  fragment productLimit on ProductLimit { id type charge period fee { currency minorUnits exponent } limit { currency minorUnits exponent } }  fragment productOffer on CurveProduct { id name tabName overview plans { __typename ...plan } designs { id name imageUrl thumbnailUrl verticalImageUrl modelUrl default } deliveryPrice { amount { __typename ...amount } discountedFrom { __typename ...amount } } reissueDeliveryPrice { amount { __typename ...amount } discountedFrom { __typename ...amount } } reissuePrice { amount { __typename ...amount } } features { __typename ...feature } limits { __typename ...productLimit } default tier termsAndConditions subscriptionSchedule }"

    const val OPERATION_NAME: String = "upgradeProducts"
  }
}
