/*
 * Converts the GraphQL current-subscription result into the app's domain objects, walking product,
 * design, plan and price through nested private helpers. mapSubscription is the only public entry
 * point. A null subscription gives null, and a missing payment error stays null.
 */
package com.zalvetec.subscription_data.mappers

import com.zalvetec.graphql.clientOrchestrator.CurrentSubscriptionQuery
import com.zalvetec.graphql.clientOrchestrator.fragment.Plan
import com.zalvetec.subscription_data.domain.CurrentSubscriptionResponse
import com.zalvetec.subscription_data.domain.PaymentErrorResponse
import com.zalvetec.subscription_data.domain.PlanResponse
import com.zalvetec.subscription_data.domain.PriceResponse
import com.zalvetec.subscription_data.domain.ProductResponse

class SubscriptionMapper {

    /**
     * The tier is read from the product but stored at the top level, next to the fully mapped
     * product.
     */
    fun mapSubscription(subscription: CurrentSubscriptionQuery.CurrentSubscription?): CurrentSubscriptionResponse? {
        return subscription?.let {
            CurrentSubscriptionResponse(
                id = it.id,
                createdAt = it.createdAt,
                expiresAt = it.expiresAt,
                activeFrom = it.activeFrom,
                paymentCardId = it.paymentCardID,
                nextPaymentDay = it.nextPaymentDate,
                tier = it.product.tier,
                product = mapProduct(it.product),
                paymentErrorResponse = mapPaymentError(it.paymentError)
            )
        }
    }

    /**
     * Both design fields come from the nested design fragment, so the ID and image URL describe
     * the same design.
     */
    private fun mapProduct(product: CurrentSubscriptionQuery.Product) =
        ProductResponse(
            id = product.id,
            name = product.name,
            designId = product.design.design.id,
            designUrl = product.design.design.imageURL,
            planResponse = mapPlan(product.plan.plan)
        )

    /**
     * The plan arrives as a shared fragment, so this helper and mapPrice take fragment types
     * rather than query types.
     */
    private fun mapPlan(plan: Plan) =
        PlanResponse(
            id = plan.id,
            name = plan.name,
            interval = plan.interval,
            price = mapPrice(plan.price)
        )

    /**
     * Copies currency, minor units and exponent as they are, with no conversion to a decimal
     * amount.
     */
    private fun mapPrice(price: Plan.Price) =
        PriceResponse(
            currencyCode = price.price.currency,
            minorUnits = price.price.minorUnits,
            exponent = price.price.exponent
        )

    /**
     * Returns null when the query reports no payment error.
     */
    private fun mapPaymentError(paymentError: CurrentSubscriptionQuery.PaymentError?)  =
        paymentError?.let {
            PaymentErrorResponse(
                code = it.code,
                date = it.date
            )
        }
}
