package com.zalvetec.upgradesubscription.ui.product_selector.ui.adapter

import com.zalvetec.upgradesubscription.ui.product_selector.model.Feature

/**
 * Models different types of product feature entry items
 */
internal sealed class ProductFeatureType(
    open val feature: Feature
) {
    /**
     * Data class equality is what both DiffCallback checks rely on.
     */
    data class ProductFeature(override val feature: Feature) :
        ProductFeatureType(feature)
}
