package com.zalvetec.subscription.productSelector.main.ui

/**
 * Counted on each side of the current product: at most 10 + 1 + 10 = 21 kept.
 */
private const val MaxOffscreenProductsEitherSideLimit = 10
