/*
 * Converts the generated GraphQL upgrade-products query result into the app's product model
 * classes. mapToProducts walks from the customer through upgrade products to each product offer,
 * and builds a product with its plans, designs, features and optional delivery price. Private
 * helpers and extension functions convert the nested fragments: links, lock-in and trial periods,
 * prices, amounts and promotion discounts. The mapper has no fields, so its output depends only on
 * its input, and a fresh instance behaves the same as a reused one.
 */
package com.zalvetec.product_data.mappers

import com.zalvetec.graphql.apolloGateway.fragment.Amount
import com.zalvetec.graphql.apolloGateway.fragment.Feature
import com.zalvetec.graphql.apolloGateway.fragment.Plan
import com.zalvetec.graphql.apolloGateway.fragment.PromotionDiscount
import com.zalvetec.graphql.apolloGateway.subscription.UpgradeProductsQuery
import com.zalvetec.product_data.model.AmountModel
import com.zalvetec.product_data.model.DeliveryPriceModel
import com.zalvetec.product_data.model.DesignModel
import com.zalvetec.product_data.model.FeatureModel
import com.zalvetec.product_data.model.LinkModel
import com.zalvetec.product_data.model.PeriodModel
import com.zalvetec.product_data.model.PlanModel
import com.zalvetec.product_data.model.PriceModel
import com.zalvetec.product_data.model.ProductModel
import com.zalvetec.product_data.model.PromotionAmountModel

class ProductMapper {

    /**
     * Plans, designs and features are mapped one to one in their original order. Plan and feature
     * values are read through their wrapping fragment (plan.plan, feature.feature). A feature with
     * null links gets an empty list. A missing promotion discount, delivery price or
     * discountedFrom amount stays null, while the delivery price's own amount is always read.
     */
    fun mapToProducts(data: UpgradeProductsQuery.Customer?): List<ProductModel> {
        // A null customer, upgradeProducts or products list ends the safe-call chain with null,
        // which orEmpty() turns into an empty list, so callers never receive null.
        return data?.upgradeProducts?.products?.map {
            ProductModel(
                id = it.productOffer.id,
                name = it.productOffer.name,
                tabName = it.productOffer.tabName,
                plans = it.productOffer.plans.map { plan ->
                    PlanModel(
                        id = plan.plan.id,
                        name = plan.plan.name,
                        interval = plan.plan.interval,
                        intervalCount = plan.plan.intervalCount,
                        price = mapToPrice(plan.plan.price),
                        trialPeriodDays = plan.plan.trialPeriodDays,
                        discountPercentage = plan.plan.discountPercentage,
                        lockInPeriod = mapToLockInPeriod(plan.plan.lockInPeriod),
                        trialPeriod = mapToTrialPeriod(plan.plan.trialPeriod),
                        promotionDiscount = plan.plan.promotionDiscount?.promotionDiscount?.toPromotionAmountModel()
                    )
                },
                designs = it.productOffer.designs.map { design ->
                    DesignModel(
                        id = design.id,
                        name = design.name,
                        imageUrl = design.imageUrl,
                        default = design.default
                    )
                },
                features = it.productOffer.features.map { feature ->
                    FeatureModel(
                        id = feature.feature.id,
                        title = feature.feature.title,
                        summary = feature.feature.summary,
                        details = feature.feature.details,
                        thumbnailUrl = feature.feature.thumbnailUrl,
                        imageUrl = feature.feature.imageUrl,
                        description = feature.feature.description,
                        links = feature.feature.links?.map { link -> mapToLink(link) }.orEmpty()
                    )
                },
                default = it.productOffer.default,
                tier = it.productOffer.tier,
                termsAndCondition = it.productOffer.termsAndConditions,
                subscriptionScheduleLink = it.productOffer.subscriptionSchedule,
                deliveryPrice = it.productOffer.deliveryPrice?.let { deliveryPrice ->
                    DeliveryPriceModel(
                        discountedFrom = deliveryPrice.discountedFrom?.amount?.toAmountModel(),
                        amount = deliveryPrice.amount.amount.toAmountModel()
                    )
                }
            )
        }.orEmpty()
    }

    /**
     * Copies the link's name and url unchanged.
     */
    private fun mapToLink(link: Feature.Link): LinkModel {
        return LinkModel(
            name = link.name,
            url = link.url
        )
    }

    /**
     * Lock-in and trial periods both map to PeriodModel, with interval and count copied as given
     * and no unit conversion.
     */
    private fun mapToLockInPeriod(lockInPeriod: Plan.LockInPeriod): PeriodModel {
        return PeriodModel(
            interval = lockInPeriod.interval,
            intervalCount = lockInPeriod.intervalCount
        )
    }

    /**
     * Currency, minor units and exponent are copied as they are, with no scaling or rounding, and
     * minorUnits keeps its generated type.
     */
    private fun mapToPrice(price: Plan.Price): PriceModel {
        return PriceModel(
            currency = price.currency,
            minorUnits = price.minorUnits,
            exponent = price.exponent
        )
    }

    /**
     * Mirrors mapToLockInPeriod, applied to the trial period fragment.
     */
    private fun mapToTrialPeriod(trialPeriod: Plan.TrialPeriod): PeriodModel {
        return PeriodModel(
            interval = trialPeriod.interval,
            intervalCount = trialPeriod.intervalCount
        )
    }

    /**
     * Unlike mapToPrice, this passes minorUnits through toLong(), so AmountModel holds a Long;
     * exponent and currency are copied.
     */
    private fun Amount.toAmountModel(): AmountModel {
        return AmountModel(
            minorUnits = minorUnits.toLong(),
            exponent = exponent,
            currency = currency
        )
    }

    /**
     * Flattens the nested discountedAmount.amount fragment into the same minor-units, exponent and
     * currency shape as AmountModel, with minorUnits again converted by toLong(), and adds the
     * promotional message.
     */
    private fun PromotionDiscount.toPromotionAmountModel(): PromotionAmountModel {
        return PromotionAmountModel(
            minorUnits = discountedAmount.amount.minorUnits.toLong(),
            exponent = discountedAmount.amount.exponent,
            currency = discountedAmount.amount.currency,
            promotionalMessage = promotionalMessage
        )
    }

}
