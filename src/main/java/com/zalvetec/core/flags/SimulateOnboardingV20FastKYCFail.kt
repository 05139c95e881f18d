/*
 * Declares a Dev toggle for the fast KYC fail case, default false.
 */
package com.zalvetec.core.flags

data object SimulateOnboardingV20FastKYCFail : FeatureFlag.Dev.Toggle(
    name = "simulate_onboarding_v20_fast_kyc_fail",
    defaultValue = false
)
