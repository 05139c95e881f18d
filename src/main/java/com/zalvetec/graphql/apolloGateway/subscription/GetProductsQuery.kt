package com.zalvetec.graphql.apolloGateway.subscription

import com.zalvetec.graphql.apolloGateway.fragment.Amount
import com.zalvetec.graphql.apolloGateway.subscription.adapter.GetProductsQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.subscription.adapter.GetProductsQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.subscription.fragment.PlaceholderText
import com.zalvetec.graphql.apolloGateway.subscription.selections.GetProductsQuerySelections
import com.zalvetec.graphql.apolloGateway.type.PlanInterval
import com.zalvetec.graphql.apolloGateway.type.ProductsInput
import com.zalvetec.graphql.apolloGateway.type.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Products are fetched per accountID. The optional input narrows the nested list.
 */
data class GetProductsQuery(
  val accountID: String,
  val input: Optional<ProductsInput?> = Optional.Absent,
) : com.apollographql.apollo3.api.Query<GetProductsQuery.Data> {
  /**
   * This id must stay matched to OPERATION_DOCUMENT. Change both together, or a server looking the
   * operation up by id would run a different query.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Both variables from this instance go out through the generated adapter, so it must agree
    // with the two declared variables.
    GetProductsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetProductsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = 
  CompiledField.Builder(
      name = "data", 
      type = Query.type).selections(GetProductsQuerySelections.__root).build()

  data class Data(
    val products: GetProductsQuery.Products,
  ) : com.apollographql.apollo3.api.Query.Data

  /**
   * This wrapper mirrors the nested products { products } selection: accountID applies to the
   * outer field and input to the inner one.
   */
  data class Products(
    val products: List<GetProductsQuery.Product>,
  )

  data class Product(
    val id: String,
    val name: String,
    val tier: Int,
    val highlight: Highlight,
    val designs: List<Design>,
    val disclaimer: Disclaimer,
    val features: List<Feature>,
    val primaryCTAText: String,
    val secondaryCTAText: String?,
    val isVirtualAvailable: Boolean,
  )

  data class Highlight(
    val colours: List<String>,
    val text: String,
  )

  data class Design(
    val colours: List<String>,
    val id: String,
    val imageUrl: String,
    val name: String,
    val plans: List<Plan>,
  )

  data class Disclaimer(
    val description: Description,
    val tooltips: List<Tooltip>,
  )

  data class Feature(
    val id: String,
    val name: String,
    val thumbnailUrl: String,
    val featureItems: List<FeatureItem>,
  )

  data class Plan(
    val id: String,
    val active: Boolean,
    val delivery: Delivery,
    val interval: PlanInterval?,
    val name: String,
    val price: Price1,
    val promotionalMessage: String?,
    val savingsPercentage: Int,
  )

  /**
   * __typename is kept because the document requests it next to each fragment spread.
   */
  data class Description(
    val __typename: String,
    val placeholderText: PlaceholderText,
  )

  data class Tooltip(
    val __typename: String,
    val tooltip: com.zalvetec.graphql.apolloGateway.subscription.fragment.Tooltip,
  )

  data class FeatureItem(
    val available: Boolean,
    val description: String,
    val id: String,
    val thumbnail: String,
    val tooltip: Tooltip1?,
  )

  data class Delivery(
    val price: Price,
    val promotionalMessage: String?,
  )

  /**
   * Tooltip1 has the same shape as Tooltip, but it is a separate type because it comes from the
   * featureItems path.
   */
  data class Tooltip1(
    val __typename: String,
    val tooltip: com.zalvetec.graphql.apolloGateway.subscription.fragment.Tooltip,
  )

  data class Price(
    val __typename: String,
    val amount: Amount,
  )

  /**
   * Price1 comes from plans.price, while Price comes from delivery.price. Both carry the same
   * amount fragment.
   */
  data class Price1(
    val __typename: String,
    val amount: Amount,
  )

  companion object {
    const val OPERATION_ID: String = "4168053c0f4fdc07060f702b7f34392786ca1749cbcab5a53956d41f8b49784f"

    /**
     * The \$ escapes stop Kotlin string templating. The selections must match these data classes
     * and the response adapter field for field.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetProducts(\$accountID: String!, \$input: ProductsInput) { products(accountID: \$accountID) { products(input: \$input) { id name tier highlight { colours text } designs { colours id imageUrl name plans { id active delivery { price { __typename ...amount } promotionalMessage } interval name price { __typename ...amount } promotionalMessage savingsPercentage } } disclaimer { description { __typename ...placeholderText } tooltips { __typename ...tooltip } } features { id name thumbnailUrl featureItems { available description id thumbnail tooltip { __typename ...tooltip } } } primaryCTAText secondaryCTAText isVirtualAvailable } } }  fragment amount on Amount { minorUnits exponent currency }  fragment uri on URI { __typename ... on Url { value } ... on Deeplink { value } }  fragment placeholderText on PlaceholderText { placeholders { name uri { __typename ...uri } } text }  fragment tooltip on ProductTooltip { description links { name url } thumbnail title }"

    const val OPERATION_NAME: String = "GetProducts"
  }
}
