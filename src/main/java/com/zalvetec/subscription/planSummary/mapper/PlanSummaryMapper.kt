/*
 * Converts a GetPlanSummaryQuery result into a PlanSummary in one pass. Descriptive text, product
 * and design fields are copied directly. The plan interval, plan price, delivery price and
 * disclaimer text go through the three injected mappers, and the address and payment methods go
 * through extension functions.
 */
package com.zalvetec.subscription.planSummary.mapper

import com.zalvetec.graphql.apolloGateway.subscription.GetPlanSummaryQuery
import com.zalvetec.subscription_api.mapper.AmountMapper
import com.zalvetec.subscription_api.mapper.PlaceholderTextMapper
import com.zalvetec.subscription_api.mapper.PlanIntervalMapper
import com.zalvetec.subscription_api.model.PlanSummary

class PlanSummaryMapper(
    private val placeholderTextMapper: PlaceholderTextMapper,
    private val amountMapper: AmountMapper,
    private val planIntervalMapper: PlanIntervalMapper,
) {
    /**
     * Customer and its homeAddress are optional, so a null at either step gives the summary a null
     * address, while product, design and plan fields are read without null checks.
     */
    operator fun invoke(result: GetPlanSummaryQuery.Data) =
        PlanSummary(
            result.products.planSummary.description,
            result.products.product.name,
            result.products.product.design.name,
            result.products.product.design.imageUrl,
            planIntervalMapper.invoke(result.products.product.design.plan.interval),
            amountMapper.invoke(result.products.product.design.plan.price.amount),
            amountMapper.invoke(result.products.product.design.plan.delivery.price.amount),
            result.customer?.homeAddress?.let { it.toAddress() },
            result.products.planSummary.cta,
            placeholderTextMapper.invoke(result.products.planSummary.disclaimer.placeholderText),
            result.products.planSummary.availablePaymentMethods.toAvailablePaymentMethods(),
        )
}
