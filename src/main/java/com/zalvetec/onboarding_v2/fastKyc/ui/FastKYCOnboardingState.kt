/*
 * Holds whether the FastKYC screen shows its timeout error dialog.
 */
package com.zalvetec.onboarding_v2.fastKyc.ui

data class FastKYCOnboardingState(
    val showError: Boolean = false,
)
