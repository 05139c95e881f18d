package com.zalvetec.subscription.productSelector.product.panels

import com.zalvetec.subscription.productSelector.product.ui.components.FeatureComponent

/**
 * Panel to hold features that are available with current product.
 */
data class FeaturesPanel(
    val featureItems: List<FeatureComponent>
)
