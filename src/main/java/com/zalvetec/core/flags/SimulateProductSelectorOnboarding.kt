/*
 * Declares a Dev toggle keyed "simulate_product_selector_onboarding", defaulting to false.
 */
package com.zalvetec.core.flags

data object SimulateProductSelectorOnboarding : FeatureFlag.Dev.Toggle(
    name = "simulate_product_selector_onboarding",
    defaultValue = false
)
