/*
 * Declares a Dev toggle for the fast KYC success case, default false.
 */
package com.zalvetec.core.flags

data object SimulateOnboardingV20FastKYCSuccess : FeatureFlag.Dev.Toggle(
    name = "simulate_onboarding_v20_fast_kyc_success",
    defaultValue = false
)
