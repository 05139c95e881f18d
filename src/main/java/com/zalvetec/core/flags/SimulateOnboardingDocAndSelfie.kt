/*
 * Declares a Dev toggle keyed "simulate_onboarding_doc_and_selfie", default false.
 */
package com.zalvetec.core.flags

data object SimulateOnboardingDocAndSelfie : FeatureFlag.Dev.Toggle(
    name = "simulate_onboarding_doc_and_selfie",
    defaultValue = false
)
