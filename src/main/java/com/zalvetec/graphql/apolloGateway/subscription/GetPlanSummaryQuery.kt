/*
 * Describes one GraphQL query operation for the Apollo Kotlin runtime. The data class holds the
 * query variables, and serializeVariables writes them through the variables adapter. adapter()
 * turns the response JSON into the nested Data classes below, while rootField() exposes the same
 * selections in compiled form. id(), document() and name() return the constants from the companion
 * object. Leaving productBinType as Optional.Absent, its default, keeps that variable out of the
 * request, whereas Optional.Present(null) sends an explicit null.
 */
package com.zalvetec.graphql.apolloGateway.subscription

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.apolloGateway.fragment.Amount
import com.zalvetec.graphql.apolloGateway.subscription.adapter.GetPlanSummaryQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.subscription.adapter.GetPlanSummaryQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.subscription.fragment.PlaceholderText
import com.zalvetec.graphql.apolloGateway.subscription.selections.GetPlanSummaryQuerySelections
import com.zalvetec.graphql.apolloGateway.type.PlanInterval
import com.zalvetec.graphql.apolloGateway.type.ProductBinType
import com.zalvetec.graphql.apolloGateway.type.ProductCardFormat

/**
 * Composite query retrieving plan summary page information
 */
data class GetPlanSummaryQuery(
  val accountId: String,
  val productId: String,
  val designId: String,
  val planId: String,
  val cardFormat: ProductCardFormat,
  val productBinType: Optional<ProductBinType?> = Optional.Absent,
) : Query<GetPlanSummaryQuery.Data> {
  /**
   * Returns the fixed hash constant, which Apollo can send in place of the full document when
   * persisted queries are used.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Roots the precomputed selection tree at the schema's Query type, so the runtime can walk
   * fields without parsing the document text.
   */
  override fun rootField(): CompiledField =
      com.apollographql.apollo3.api.CompiledField.Builder(
        name = "data",
        type = com.zalvetec.graphql.apolloGateway.type.Query.type
      ).selections(
        selections = GetPlanSummaryQuerySelections.__root
      ).build()

  /**
   * obj() wraps the generated Data adapter so it reads the JSON object found under the response's
   * data key.
   */
  override fun adapter(): com.apollographql.apollo3.api.Adapter<Data> = GetPlanSummaryQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes every variable, including productBinType only when it is present, and uses
    // customScalarAdapters for any custom scalar types.
    GetPlanSummaryQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * customer may be null, but products is non-null and must be present for parsing to succeed.
   */
  data class Data(
    val customer: Customer?,
    val products: Products,
  ) : Query.Data

  data class Customer(
    val homeAddress: HomeAddress?,
  )

  /**
   * Of the address fields, only postCode is non-null.
   */
  data class HomeAddress(
    val houseNumber: String?,
    val addressLine1: String?,
    val addressLine2: String?,
    val city: String?,
    val postCode: String,
    val region: String?,
    val state: String?,
    val country: String?,
  )

  data class Products(
    val planSummary: PlanSummary,
    val product: Product,
  )

  data class PlanSummary(
    val description: String,
    /**
     * Additional information about the available payment methods
     */
    val availablePaymentMethods: AvailablePaymentMethods?,
    /**
     * call to action text
     */
    val cta: String,
    val disclaimer: Disclaimer,
  )

  data class AvailablePaymentMethods(
    val items: List<Item>,
    /**
     * The default payment method ID
     */
    val defaultPaymentMethodId: String?,
  )

  data class Item(
    val id: String,
    val name: String,
    val description: String,
    val imageUrl: String,
  )

  /**
   * __typename is read together with the fields of the placeholderText fragment, which are exposed
   * as a PlaceholderText.
   */
  data class Disclaimer(
    val __typename: String,
    val placeholderText: PlaceholderText,
  )

  data class Product(
    val name: String,
    val design: Design,
  )

  data class Design(
    val name: String,
    val imageUrl: String,
    val plan: Plan,
  )

  data class Plan(
    val id: String,
    val interval: PlanInterval?,
    val price: Price,
    val delivery: Delivery,
  )

  /**
   * Has the same shape as Price1. Each is a separate class because it belongs to a different
   * position in the selection: plan.price here and delivery.price there.
   */
  data class Price(
    val __typename: String,
    val amount: Amount,
  )

  data class Delivery(
    val price: Price1,
  )

  data class Price1(
    val __typename: String,
    val amount: Amount,
  )

  companion object {
    const val OPERATION_ID: String =
        "4409feb1a31d1f783bfdd83310fcec3477e4d88ce2ca178f9440ee9b80e57950"

    const val OPERATION_NAME: String = "GetPlanSummaryQuery"

    /**
     * The getter rebuilds the string on each access. ${'$'} yields a literal dollar sign for
     * GraphQL variables. accountId feeds both customer and products, and cardFormat feeds both
     * planSummary and product. The uri, placeholderText and amount fragment definitions are
     * appended after the query body.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetPlanSummaryQuery(${'$'}accountId: String!, ${'$'}productId: String!, ${'$'}designId: String!, ${'$'}planId: String!, ${'$'}cardFormat: ProductCardFormat!, ${'$'}productBinType: ProductBinType) { customer(accountID: ${'$'}accountId) { homeAddress { houseNumber addressLine1 addressLine2 city postCode region state country } } products(accountID: ${'$'}accountId) { planSummary(cardFormat: ${'$'}cardFormat, productBinType: ${'$'}productBinType) { description availablePaymentMethods { items { id name description imageUrl } defaultPaymentMethodId } cta disclaimer { __typename ...placeholderText } } product(productId: ${'$'}productId, cardFormat: ${'$'}cardFormat) { name design(designId: ${'$'}designId) { name imageUrl plan(planId: ${'$'}planId) { id interval price { __typename ...amount } delivery { price { __typename ...amount } } } } } } }  fragment uri on URI { __typename ... on Url { value } ... on Deeplink { value } }  fragment placeholderText on PlaceholderText { placeholders { name uri { __typename ...uri } } text }  fragment amount on Amount { minorUnits exponent currency }"
  }
}
