/*
 * Converts one product from the GetProductsQuery response into the subscription_api Product model.
 * map builds the top-level object and hands each nested part to a private converter: designs go to
 * plans and then to delivery, feature groups go to feature items, and the disclaimer goes to its
 * tooltips. Prices and plan intervals go through the injected AmountMapper and PlanIntervalMapper,
 * and disclaimer text goes through PlaceholderTextMapper. Every list keeps the response order.
 */
package com.zalvetec.subscription.productSelector.mapper

import com.zalvetec.domain.entity.common.TextWithLinks
import com.zalvetec.graphql.apolloGateway.subscription.GetProductsQuery
import com.zalvetec.subscription_api.mapper.AmountMapper
import com.zalvetec.subscription_api.mapper.PlaceholderTextMapper
import com.zalvetec.subscription_api.mapper.PlanIntervalMapper
import com.zalvetec.subscription_api.model.Product

internal class ProductMapper(
    private val placeholderTextMapper: PlaceholderTextMapper,
    private val amountMapper: AmountMapper,
    private val planIntervalMapper: PlanIntervalMapper,
) {
    /**
     * The delivery price is converted by the same amountMapper used for plan prices.
     */
    private fun toProductDelivery(delivery: GetProductsQuery.Delivery): Product.ProductDelivery =
        Product.ProductDelivery(
            price = delivery.price.amount.let(amountMapper::invoke),
            promotionalMessage = delivery.promotionalMessage,
        )

    /**
     * The response's colours list is stored unchanged as hexColours.
     */
    private fun toProductDesign(
        design: GetProductsQuery.Design,
    ): Product.Design =
        Product.Design(
            id = design.id,
            imageUrl = design.imageUrl,
            hexColours = design.colours,
            name = design.name,
            plans = design.plans.map(::toProductPlan),
        )

    /**
     * Only the placeholderText part of the description is passed to placeholderTextMapper.
     */
    private fun toProductDisclaimer(
        disclaimer: GetProductsQuery.Disclaimer,
    ): Product.Disclaimer =
        Product.Disclaimer(
            description = placeholderTextMapper.invoke(disclaimer.description.placeholderText),
            tooltips = disclaimer.tooltips.map(::toProductTooltip),
        )

    private fun toProductFeature(
        item: GetProductsQuery.FeatureItem,
    ): Product.Feature =
        Product.Feature(
            id = item.id,
            description = item.description,
            available = item.available,
        )

    /**
     * The group's feature items become its features.
     */
    private fun toProductFeatureGroup(
        feature: GetProductsQuery.Feature,
    ): Product.FeatureGroup =
        Product.FeatureGroup(
            id = feature.id,
            text = feature.name,
            thumbnailUrl = feature.thumbnailUrl,
            features = feature.featureItems.map(::toProductFeature),
        )

    /**
     * savingsPercentage is copied as-is into percentOff, with no formatting. Interval and price
     * are converted by their mappers.
     */
    private fun toProductPlan(
        plan: GetProductsQuery.Plan,
    ): Product.ProductPlan =
        Product.ProductPlan(
            id = plan.id,
            name = plan.name,
            interval = plan.interval.let(planIntervalMapper::invoke),
            price = plan.price.amount.let(amountMapper::invoke),
            available = plan.active,
            percentOff = plan.savingsPercentage,
            promotionalMessage = plan.promotionalMessage,
            delivery = plan.delivery.let(::toProductDelivery),
        )

    /**
     * The response highlight becomes the product tag, and its colours are passed through unchanged
     * as colors.
     */
    private fun toProductTag(
        highlight: GetProductsQuery.Highlight,
    ): Product.Tag =
        Product.Tag(
            text = highlight.text,
            colors = highlight.colours,
        )

    /**
     * Title, thumbnail, description and links are all read from the tooltip object nested inside
     * each response tooltip.
     */
    private fun toProductTooltip(
        tooltip: GetProductsQuery.Tooltip,
    ): Product.Tooltip =
        Product.Tooltip(
            title = tooltip.tooltip.title,
            thumbnail = tooltip.tooltip.thumbnail,
            description = tooltip.tooltip.description,
            links = tooltip.tooltip.links.map {
                // Each response link becomes its own TextWithLinks. Its text and the placeholder
                // of its single link are both the link name, so the whole text is the link. A
                // tooltip with no links gets an empty list.
                TextWithLinks(
                    text = it.name,
                    links = listOf(
                        TextWithLinks.Link(
                            placeholder = it.name,
                            textValue = it.name,
                            url = it.url,
                        ),
                    ),
                )
            },
        )

    /**
     * A null secondaryCTAText becomes an empty string, while the other top-level fields are copied
     * or converted directly. hasVirtualCardAvailable takes its value from isVirtualAvailable.
     */
    fun map(product: GetProductsQuery.Product): Product =
        Product(
            id = product.id,
            name = product.name,
            disclaimer = product.disclaimer.let(::toProductDisclaimer),
            tag = product.highlight.let(::toProductTag),
            designs = product.designs.map(::toProductDesign),
            featureGroups = product.features.map(::toProductFeatureGroup),
            primaryCTAText = product.primaryCTAText,
            secondaryCTAText = product.secondaryCTAText.orEmpty(),
            hasVirtualCardAvailable = product.isVirtualAvailable,
        )
}
