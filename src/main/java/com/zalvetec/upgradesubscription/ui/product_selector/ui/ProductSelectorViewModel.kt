package com.zalvetec.upgradesubscription.ui.product_selector.ui

/**
 * Private at top level, so visible only within this file.
 */
private const val TERMS_KEYWORD = "termsAndConditions"
