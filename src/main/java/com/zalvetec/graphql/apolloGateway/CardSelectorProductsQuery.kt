/*
 * Describes a GraphQL query for a customer's card products and the typed result it decodes into.
 * The query object holds an optional accountID variable, which serializeVariables writes as JSON.
 * Apollo decodes the response through adapter() into Data, whose nested classes follow the
 * selection set in OPERATION_DOCUMENT. rootField describes the top-level "data" field of type
 * Query together with the stored selections.
 */
package com.zalvetec.graphql.apolloGateway

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.apolloGateway.adapter.CardSelectorProductsQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.adapter.CardSelectorProductsQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.selections.CardSelectorProductsQuerySelections
import com.zalvetec.graphql.apolloGateway.type.Query

/**
 * accountID defaults to Optional.Absent, which keeps an unset value apart from
 * Optional.Present(null); the document declares $accountID as a nullable String.
 */
data class CardSelectorProductsQuery(
  val accountID: Optional<String?> = Optional.Absent
) : com.apollographql.apollo3.api.Query<CardSelectorProductsQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The variables adapter reads accountID from this instance.
    CardSelectorProductsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CardSelectorProductsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = Query.type
    )
    .selections(selections = CardSelectorProductsQuerySelections.__root)
    .build()
  }

  /**
   * customer is nullable, so a response without a customer decodes to Data(null) and not to an
   * empty product list.
   */
  data class Data(
    val customer: Customer?
  ) : com.apollographql.apollo3.api.Query.Data

  data class Customer(
    val products: List<Product>
  )

  /**
   * Both lists are non-null, but deliveryPrice may be null.
   */
  data class Product(
    val name: String,
    val tabName: String,
    val overview: String,
    val tier: Int,
    val designs: List<Design>,
    val plans: List<Plan>,
    val deliveryPrice: DeliveryPrice?
  )

  data class Design(
    val id: String,
    val name: String,
    val verticalImageUrl: String
  )

  data class Plan(
    val interval: String,
    val price: Price
  )

  data class Price(
    val minorUnits: Int,
    val exponent: Int,
    val currency: String
  )

  data class DeliveryPrice(
    val amount: Amount,
    val discountedFrom: DiscountedFrom?
  )

  /**
   * Amount and DiscountedFrom have the same shape because both selections spread the same amount
   * fragment next to __typename.
   */
  data class Amount(
    val __typename: String,
    val amount: com.zalvetec.graphql.apolloGateway.fragment.Amount
  )

  data class DiscountedFrom(
    val __typename: String,
    val amount: com.zalvetec.graphql.apolloGateway.fragment.Amount
  )

  companion object {
    const val OPERATION_ID: String =
        "14ebccf6da816e33d47dc8cd0029de8ebbcf47f17928ef6762a3ea134c08af59"

    /**
     * ${'$'} puts a literal dollar sign into the string, so the text reads "$accountID". The
     * getter rebuilds the string on each access.
     */
    val OPERATION_DOCUMENT: String
      get() = "query cardSelectorProducts(${'$'}accountID: String) { customer(accountID: ${'$'}accountID) { products { name tabName overview tier designs { id name verticalImageUrl } plans { interval price { minorUnits exponent currency } } deliveryPrice { amount { __typename ...amount } discountedFrom { __typename ...amount } } } } }  fragment amount on Amount { minorUnits exponent currency }"

    /**
     * Matches the operation name written in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "cardSelectorProducts"
  }
}
