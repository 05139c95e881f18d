/*
 * Declares analytics hooks for the intro screen view and the wallet-creation click.
 */
package com.zalvetec.onboarding_v2.add_funding_source_education.ui

interface AddFundingSourceIntroTracker {
    fun trackScreenView()

    fun trackCreateWalletClicked()
}

private const val SCHEMA_VERSION_1_0_1 = "1-0-1"
