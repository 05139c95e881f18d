/*
 * Sealed item type for the feature list, with one subtype wrapping a Feature.
 */
package com.zalvetec.subscribe.ui.productSelector.adapter.feature

import com.zalvetec.subscribe.model.Feature

sealed class ProductFeatureType(open val feature: Feature) {
    data class ProductFeature(override val feature: Feature) : ProductFeatureType(feature)
}
