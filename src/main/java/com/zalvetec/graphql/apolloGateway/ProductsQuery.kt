/*
 * Fetches a customer's products, with each product expanded through the productOffer fragment. The
 * optional accountID is passed to the customer field. The document has to carry every fragment it
 * reaches: productOffer spreads plan, amount, feature and productLimit, plan spreads
 * promotionDiscount, and promotionDiscount spreads amount again. The variables adapter writes the
 * accountID, and the response adapter fills Data, Customer and Product, with each product's
 * fragment fields held in ProductOffer.
 */
package com.zalvetec.graphql.apolloGateway

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.zalvetec.graphql.apolloGateway.adapter.ProductsQuery_ResponseAdapter
import com.zalvetec.graphql.apolloGateway.adapter.ProductsQuery_VariablesAdapter
import com.zalvetec.graphql.apolloGateway.fragment.ProductOffer
import com.zalvetec.graphql.apolloGateway.selections.ProductsQuerySelections
import com.zalvetec.graphql.apolloGateway.type.Query

/**
 * Absent is the default, and Absent and Present(null) are distinct values. The document declares
 * $accountID as a nullable String, so both an omitted value and a null are valid for the server.
 */
data class ProductsQuery(
    val accountID: Optional<String?> = Optional.Absent
) : com.apollographql.apollo3.api.Query<ProductsQuery.Data> {
    /**
     * customer is nullable, so callers reach products only after a null check on it.
     */
    data class Data(
        val customer: Customer?
    ) : com.apollographql.apollo3.api.Query.Data

    data class Customer(
        val products: List<Product>
    )

    /**
     * __typename is kept because the document requests it before every fragment spread.
     * productOffer holds the fields of the fragment defined on CurveProduct.
     */
    data class Product(
        val __typename: String,
        val productOffer: ProductOffer
    )

    companion object {
        const val OPERATION_ID: String = "d883ff5c9fb194a363964d0d2610415a6c5e26a48167c5e9f44ed9f507103a0a"
        const val OPERATION_NAME: String = "products"
        /**
         * A fragment definition cannot be dropped while another fragment still spreads it. Amount,
         * for example, is used directly by productOffer and again through promotionDiscount.
         */
        val OPERATION_DOCUMENT: String
            get() = "query products(\$accountID: String) { customer(accountID: \$accountID) { products { __typename ...productOffer } } }  fragment amount on Amount { minorUnits exponent currency }  fragment promotionDiscount on PromotionDiscount { id name discountedAmount { __typename ...amount } monthCount promotionalMessage }  fragment plan on Plan { id name interval intervalCount price { currency minorUnits exponent } trialPeriodDays discountPercentage lockInPeriod { interval intervalCount } trialPeriod { interval intervalCount } promotionDiscount { __typename ...promotionDiscount } }  fragment feature on Feature { id title summary thumbnailUrl imageUrl description details links { name url } }  fragment productLimit on ProductLimit { id type charge period fee { currency minorUnits exponent } limit { currency minorUnits exponent } }  fragment productOffer on CurveProduct { id name tabName overview plans { __typename ...plan } designs { id name imageUrl thumbnailUrl verticalImageUrl modelUrl default } deliveryPrice { amount { __typename ...amount } discountedFrom { __typename ...amount } } reissueDeliveryPrice { amount { __typename ...amount } discountedFrom { __typename ...amount } } reissuePrice { amount { __typename ...amount } } features { __typename ...feature } limits { __typename ...productLimit } default tier termsAndConditions subscriptionSchedule }"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * The response adapter parses the reply into Data, including the ProductOffer fragment data
     * for each product.
     */
    override fun adapter(): Adapter<Data> = ProductsQuery_ResponseAdapter.Data.obj()

    /**
     * Passes this instance so the adapter can read accountID and its Optional state.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = ProductsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

    /**
     * The root is named "data" and typed as Query. Its selection tree must stay consistent with
     * OPERATION_DOCUMENT.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = Query.type).selections(ProductsQuerySelections.__root).build()
}
