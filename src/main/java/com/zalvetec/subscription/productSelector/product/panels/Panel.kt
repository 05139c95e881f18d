package com.zalvetec.subscription.productSelector.product.panels

/**
 * A block of content shown as a single screen.
 *
 * Each Panel impl holds the data that its screen needs to render itself.
 */
sealed interface Panel
