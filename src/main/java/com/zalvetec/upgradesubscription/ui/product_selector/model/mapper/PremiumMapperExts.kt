/*
 * Converts product data-layer models into the UI Product model, as extension functions on an
 * interface so that an implementing class gets them in scope. mapToProducts drives the work: for
 * each ProductModel it builds designs, one Contract per plan, features with images from the passed
 * SubscriptionFeatureImageMapper, and an optional DeliveryPrice. A plan whose currency code
 * java.util.Currency rejects gets a null price and is classed PAID. An unmatched lock-in interval
 * gives a null minimum duration, and missing terms or schedule links become empty strings.
 */
package com.zalvetec.upgradesubscription.ui.product_selector.model.mapper

import com.zalvetec.core.logs.LOG
import com.zalvetec.domain.entity.common.AmountData
import com.zalvetec.domain.entity.common.CurrencyData
import com.zalvetec.product_data.model.AmountModel
import com.zalvetec.product_data.model.PeriodModel
import com.zalvetec.product_data.model.PlanModel
import com.zalvetec.product_data.model.ProductModel
import com.zalvetec.product_data.model.PromotionAmountModel
import com.zalvetec.upgradesubscription.ui.product_selector.data.mappers.SubscriptionFeatureImageMapper
import com.zalvetec.upgradesubscription.ui.product_selector.model.Contract
import com.zalvetec.upgradesubscription.ui.product_selector.model.ContractType
import com.zalvetec.upgradesubscription.ui.product_selector.model.DeliveryPrice
import com.zalvetec.upgradesubscription.ui.product_selector.model.Design
import com.zalvetec.upgradesubscription.ui.product_selector.model.DurationType
import com.zalvetec.upgradesubscription.ui.product_selector.model.ExtraLink
import com.zalvetec.upgradesubscription.ui.product_selector.model.Feature
import com.zalvetec.upgradesubscription.ui.product_selector.model.FeatureType
import com.zalvetec.upgradesubscription.ui.product_selector.model.MinimumDuration
import com.zalvetec.upgradesubscription.ui.product_selector.model.Price
import com.zalvetec.upgradesubscription.ui.product_selector.model.Product
import java.util.Currency
import java.util.Locale

interface PremiumMapperExts {

    /**
     * Currency.getInstance throws IllegalArgumentException for a code that is not a supported ISO
     * 4217 code; this is logged and mapped to null so one bad plan does not abort the whole
     * mapping.
     */
    fun String.asCurrencyOrNull(): Currency? {
        return try {
            Currency.getInstance(this)
        } catch (e: IllegalArgumentException) {
            LOG.i("Failed to parse $this as Currency")
            null
        }
    }

    fun ProductModel.getDesigns(): List<Design> =
            designs.map {
                Design(it.id, it.imageUrl, it.name, it.default)
            }

    fun ProductModel.getFeatures(
        subscriptionFeatureImageMapper: SubscriptionFeatureImageMapper
    ): List<Feature> =
            features.map { featureModel ->
                val links = if (featureModel.links.isNotEmpty()) featureModel.links.map { ExtraLink(it.name, it.url) } else null
                // An empty link list becomes null rather than an empty list, and the image is
                // picked from the FeatureType derived from the feature id.
                return@map Feature(
                    featureModel.id,
                    featureModel.title,
                    featureModel.thumbnailUrl,
                    subscriptionFeatureImageMapper.mapTypeToImage(FeatureType.getFeatureType(featureModel.id)),
                    featureModel.description,
                    links,
                    featureModel.details)
            }

    /**
     * Returns null when the currency code cannot be parsed; mapToProducts then treats that
     * contract as PAID.
     */
    fun PlanModel.priceOrNull(): Price? =
            price.currency.asCurrencyOrNull()
                    ?.let { Price(price.minorUnits, price.exponent, it) }

    // Matches the period's interval against the lowercased DurationType names
    fun PeriodModel.minimumLockInDurationOrNull(): MinimumDuration? {
        // Each enum name is lowercased with Locale.ROOT, so locale-specific case rules cannot
        // change it. The interval itself is not lowercased, so a differently cased or unknown
        // interval falls through to null.
        for (type in DurationType.values()) {
            if (type.toString().lowercase(Locale.ROOT) == interval) {
                // The first matching type wins, and intervalCount becomes the amount.
                return MinimumDuration(amount = intervalCount, type = type)
            }
        }
        return null
    }

    fun PlanModel.minimumLockInDurationOrNull(): MinimumDuration? =
        lockInPeriod.minimumLockInDurationOrNull()

    /**
     * The currency code is wrapped in CurrencyData without the validation that asCurrencyOrNull
     * applies to plan prices.
     */
    private fun AmountModel.toAmount(): AmountData =
        AmountData(
            minorUnits,
            CurrencyData(currency),
            exponent
        )

    /**
     * Builds the same AmountData shape as toAmount, but from a promotion amount.
     */
    private fun PromotionAmountModel.toPromotionAmount(): AmountData =
        AmountData(
            minorUnits = minorUnits,
            currency = CurrencyData(currency),
            exponent = exponent
        )

    /**
     * Keeps input order, producing one Product per ProductModel.
     */
    fun List<ProductModel>.mapToProducts(
        subscriptionFeatureImageMapper: SubscriptionFeatureImageMapper
    ): List<Product> =
            map { product ->
                Product(
                    id = product.id,
                    tabName = product.tabName,
                    tier = product.tier,
                    name = product.name,
                    designs = product.getDesigns(),
                    contract = product.plans.map { plan ->
                        val price = plan.priceOrNull()
                        // A null promotion leaves promotionDiscount null and makes
                        // promotionalMessage an empty string.
                        val disCount = plan.promotionDiscount
                        // FREE only when the price parsed and minorUnits is exactly 0. For
                        // example, 0 with a valid code gives FREE, while 0 with a rejected code
                        // gives a null price and therefore PAID.
                        Contract(
                            type = if (price != null && price.minorUnits == 0) ContractType.FREE else ContractType.PAID,
                            id = plan.id,
                            price = price,
                            minDuration = plan.minimumLockInDurationOrNull(),
                            discountPercentage = plan.discountPercentage,
                            promotionDiscount = disCount?.let { it.toPromotionAmount() },
                            promotionalMessage = plan.promotionDiscount?.promotionalMessage ?: ""
                        )
                    },
                    features = product.getFeatures(subscriptionFeatureImageMapper),
                    default = product.default,
                    termsAndCondition = product.termsAndCondition ?: "",
                    subscriptionScheduleUrl = product.subscriptionScheduleLink ?: "",
                    deliveryPrice = product.deliveryPrice?.let {
                        // baseDeliveryAmount comes from discountedFrom and is null when that is
                        // absent, while discountedDeliveryAmount always maps amount.
                        DeliveryPrice(
                            baseDeliveryAmount = it.discountedFrom?.let { discountedFrom -> discountedFrom.toAmount() },
                            discountedDeliveryAmount = it.amount.toAmount()
                        )
                    }
                )
            }
}
