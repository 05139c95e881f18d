/*
 * Maps upgrade product query results into Product models, one for each input product and in the
 * same order. Designs, features, contracts and the delivery price are each built by a private
 * helper that reads the product offer. A contract's price is set to null when java.util.Currency
 * does not recognise its currency code. Promotional and delivery amounts are built without that
 * check. Feature images are looked up through the injected FeatureImageMapper, using a feature
 * type derived from each feature's ID.
 */
package com.zalvetec.subscribe.mapper

import com.zalvetec.core.logs.LOG
import com.zalvetec.domain.entity.common.AmountData
import com.zalvetec.domain.entity.common.CurrencyData
import com.zalvetec.graphql.apolloGateway.fragment.ProductOffer
import com.zalvetec.graphql.apolloGateway.subscription.UpgradeProductsQuery
import com.zalvetec.subscribe.model.Contract
import com.zalvetec.subscribe.model.ContractType
import com.zalvetec.subscribe.model.DeliveryPrice
import com.zalvetec.subscribe.model.Design
import com.zalvetec.subscribe.model.DurationType
import com.zalvetec.subscribe.model.ExternalLink
import com.zalvetec.subscribe.model.Feature
import com.zalvetec.subscribe.model.FeatureType
import com.zalvetec.subscribe.model.MinimumDuration
import com.zalvetec.subscribe.model.Product
import java.util.Currency

class ProductMapper(private val featureImageMapper: FeatureImageMapper) {


    /**
     * Currency.getInstance throws IllegalArgumentException for a code it does not know and
     * NullPointerException for null. Both cases are logged at info level and turned into null
     * instead of being passed on.
     */
    private fun String.asCurrencyOrNull(): Currency? {
        return try {
            Currency.getInstance(this)
        } catch (e: IllegalArgumentException) {
            LOG.i("Failed to parse $this as Currency $e")
            null
        } catch (e: NullPointerException) {
            LOG.i("Failed to parse $this as Currency $e")
            null
        }
    }

    private fun getContract(product: UpgradeProductsQuery.Product): List<Contract> {
        return product.productOffer.plans.map {
            // Any non-zero minor-unit value counts as PAID, including a negative one. Only exactly
            // 0 is FREE.
            val contractType = if (it.plan.price.minorUnits != 0) {
                ContractType.PAID
            } else {
                ContractType.FREE
            }
            // The price depends only on whether the currency is recognised. A FREE plan with a
            // valid code still gets a zero amount, and a PAID plan with an unknown code gets a
            // null price while keeping its PAID type.
            val amountData = if (it.plan.price.currency.asCurrencyOrNull() != null) {
                AmountData(
                    minorUnits = it.plan.price.minorUnits.toLong(),
                    currency = CurrencyData(
                        value = it.plan.price.currency
                    ),
                    exponent = it.plan.price.exponent
                )
            } else {
                null
            }
            // The interval count becomes the duration amount, and the interval string is mapped to
            // a DurationType.
            val minimumDuration = MinimumDuration(
                amount = it.plan.intervalCount,
                durationType = DurationType.getDurationType(duration = it.plan.interval)
            )

            Contract(
                id = it.plan.id,
                contractType = contractType,
                price = amountData,
                minimumDuration = minimumDuration,
                discountPercentage = it.plan.discountPercentage,
                promotionDiscount = it.monthlyPromotionalDiscount(),
                promotionalMessage = it.plan.promotionDiscount?.promotionDiscount?.promotionalMessage ?: ""
            )
        }
    }

    /**
     * Discounted amount of the plan's promotion, if there is one.
     */
    private fun ProductOffer.Plan.monthlyPromotionalDiscount(): AmountData? {
        // Every link in this chain is nullable, so a gap anywhere gives null. The currency code is
        // copied without the check that getContract applies.
        return this@monthlyPromotionalDiscount.plan.promotionDiscount?.promotionDiscount?.discountedAmount?.amount?.let {
            AmountData(
                minorUnits = it.minorUnits.toLong(),
                currency = CurrencyData(it.currency),
                exponent = it.exponent
            )
        }
    }

    /**
     * A product with no delivery price gives null. When there is one, discountedFrom is optional,
     * while the current amount is required and sits one level deeper, under amount.amount.
     */
    private fun getDeliveryPrice(product: UpgradeProductsQuery.Product): DeliveryPrice? {

        return product.productOffer.deliveryPrice?.let { deliveryPrice ->
            DeliveryPrice(
                discountedFrom = deliveryPrice.discountedFrom?.let {
                    AmountData(
                        minorUnits = it.amount.minorUnits.toLong(),
                        currency = CurrencyData(it.amount.currency),
                        exponent = it.amount.exponent
                    )
                },
                amount = AmountData(
                    minorUnits = deliveryPrice.amount.amount.minorUnits.toLong(),
                    currency = CurrencyData(deliveryPrice.amount.amount.currency),
                    exponent = deliveryPrice.amount.amount.exponent
                )
            )
        }
    }

    private fun getDesign(product: UpgradeProductsQuery.Product): List<Design> {
        return product.productOffer.designs.map {
            Design(
                id = it.id,
                imageUrl = it.imageUrl,
                name = it.name,
                default = it.default
            )
        }
    }

    /**
     * A null link list becomes an empty list. Each feature's image comes from the type derived
     * from its ID.
     */
    private fun getFeature(product: UpgradeProductsQuery.Product) = product.productOffer.features.map {
        Feature(
            id = it.feature.id,
            title = it.feature.title,
            thumbnailUrl = it.feature.thumbnailUrl,
            imageDrawable = featureImageMapper.mapTypeToImage(FeatureType.getFeatureType(id = it.feature.id)),
            description = it.feature.description,
            links = it.feature.links?.map { ExternalLink(name = it.name, url = it.url) } ?: emptyList(),
            details = it.feature.details,
        )
    }

    /**
     * The design, feature and contract lists are copied with toMutableList, so each Product gets
     * its own mutable lists, separate from the helpers' results.
     */
    fun map(products: List<UpgradeProductsQuery.Product>): List<Product> {

        return products.map {
            Product(
                tier = it.productOffer.tier,
                id = it.productOffer.id,
                default = it.productOffer.default,
                designs = getDesign(it).toMutableList(),
                features = getFeature(it).toMutableList(),
                contracts = getContract(it).toMutableList(),
                termsAndCondition = it.productOffer.termsAndConditions,
                tabName = it.productOffer.tabName,
                subscriptionScheduleUrl = it.productOffer.subscriptionSchedule,
                deliveryPrice = getDeliveryPrice(it),
                name = it.productOffer.name,

                )
        }
    }
}
