/*
 * Declares a Prod toggle keyed "refinance_phase_1_enabled", defaulting to false.
 */
package com.zalvetec.core.flags

data object RefinancePhase1Enabled : FeatureFlag.Prod.Toggle(
    name = "refinance_phase_1_enabled",
    defaultValue = false
)
