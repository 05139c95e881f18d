/*
 * Contract for reporting that the account-created screen was shown, plus the names used in
 * tracking.
 */
package com.zalvetec.onboarding_v2.accountcreated.presentation

interface AccountCreatedTracker {
    fun trackAccountCreatedScreenShown()

    companion object {
        const val FEATURE_NAME_MODULAR_ONBOARDING = "modular_onboarding"
        const val ACCOUNT_CREATED = "onboarding_setup_complete"
    }
}
