/*
 * Immutable data types for a subscription product: a Product nests its disclaimer, tag, feature
 * groups and designs, and each design carries its own priced plans, each with a delivery cost.
 */
package com.zalvetec.subscription_api.model

import com.zalvetec.domain.entity.common.AmountData
import com.zalvetec.domain.entity.common.TextWithLinks

/**
 * As data classes, equality, hashCode and copy cover every constructor field, so two products with
 * the same id but different designs are not equal.
 */
data class Product(
    val id: String,
    val name: String,
    val disclaimer: Disclaimer,
    val tag: Tag,
    val designs: List<Design>,
    val featureGroups: List<FeatureGroup>,
    val primaryCTAText: String,
    val secondaryCTAText: String,
    val hasVirtualCardAvailable: Boolean
) {
    data class Disclaimer(
        val description: DisclaimerDescription,
        val tooltips: List<Tooltip>
    )

    data class Tooltip(
        val title: String,
        val thumbnail: String,
        val description: String,
        val links: List<TextWithLinks>
    )

    data class Tag(
        val text: String,
        val colors: List<String>
    )

    /**
     * Plans belong to each design rather than to the product, so a plan is reached through its
     * design.
     */
    data class Design(
        val id: String,
        val imageUrl: String,
        val hexColours: List<String>,
        val name: String,
        val plans: List<ProductPlan>
    )

    data class FeatureGroup(
        val id: String,
        val text: String,
        val thumbnailUrl: String,
        val features: List<Feature>
    )

    data class Feature(
        val id: String,
        val description: String,
        val available: Boolean
    )

    /**
     * percentOff is a plain Int with no range check here, and a null promotionalMessage means the
     * plan has none.
     */
    data class ProductPlan(
        val id: String,
        val name: String,
        val interval: PlanInterval,
        val price: AmountData,
        val available: Boolean,
        val percentOff: Int,
        val promotionalMessage: String?,
        val delivery: ProductDelivery,
    )

    /**
     * Delivery is priced separately from the plan price, with its own optional message.
     */
    data class ProductDelivery(
        val price: AmountData,
        val promotionalMessage: String?,
    )
}
