/*
 * Converts the GraphQL current-product query result into ProductReissuePrices. It walks customer,
 * then upgradeProducts, then currentProduct. A null anywhere on that path, or a missing price,
 * makes only that field null instead of throwing. Three private extensions on the generated types
 * DiscountedFrom, Amount and Amount1 do the same conversion, and Kotlin picks one by static type.
 */
package com.zalvetec.cardreissue.cardfees.mapper

import com.zalvetec.cardreissue.cardfees.usecase.ProductReissuePrices
import com.zalvetec.domain.entity.common.AmountData
import com.zalvetec.domain.entity.common.CurrencyData
import com.zalvetec.graphql.apolloGateway.subscription.GetCurrentProductReissuePricesQuery

class ProductReissuePricesMapper {

    fun map(data: GetCurrentProductReissuePricesQuery.Data): ProductReissuePrices {
        val product = data.customer?.upgradeProducts?.currentProduct
        return ProductReissuePrices(
            replacementAmount = product?.reissuePrice?.amount?.mapToAmountData(),
            deliveryAmount = product?.reissueDeliveryPrice?.amount?.mapToAmountData(),
            deliveryDiscountedFromAmount = product?.reissueDeliveryPrice?.discountedFrom.mapToAmountData(),
        )
    }

    /**
     * For example, minorUnits 499 becomes 499L and the exponent is copied unchanged.
     */
    private fun GetCurrentProductReissuePricesQuery.DiscountedFrom?.mapToAmountData(): AmountData? =
        if (this != null) {
            AmountData(
                minorUnits = amount.minorUnits.toLong(),
                currency = CurrencyData(amount.currency),
                exponent = amount.exponent,
            )
        } else {
            null
        }

    private fun GetCurrentProductReissuePricesQuery.Amount?.mapToAmountData(): AmountData? =
        if (this != null) {
            AmountData(
                minorUnits = amount.minorUnits.toLong(),
                currency = CurrencyData(amount.currency),
                exponent = amount.exponent,
            )
        } else {
            null
        }

    private fun GetCurrentProductReissuePricesQuery.Amount1?.mapToAmountData(): AmountData? =
        if (this != null) {
            AmountData(
                minorUnits = amount.minorUnits.toLong(),
                currency = CurrencyData(amount.currency),
                exponent = amount.exponent,
            )
        } else {
            null
        }
}
