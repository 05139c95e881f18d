package com.zalvetec.subscription.productSelector.product.panels

import com.zalvetec.subscription.productSelector.product.ui.components.HighlightsComponent

/**
 * Panel to supply a title and various elements associated with different features.
 */
data class HighlightsPanel(
    val highlightsComponent: HighlightsComponent
) : Panel
