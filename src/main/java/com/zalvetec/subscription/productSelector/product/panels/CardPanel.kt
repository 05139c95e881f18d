package com.zalvetec.subscription.productSelector.product.panels

import com.zalvetec.subscription.productSelector.product.ui.components.CardComponent

/**
 * Panel representing a card.
 */
data class CardPanel(
    val cardComponent: CardComponent
) : Panel
