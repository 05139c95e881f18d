/*
 * Declares the wallet KYC tracking calls, each taking a status string.
 */
package com.zalvetec.tracking.clients.onboarding_v2

interface DocAndSelfieWalletTracker {
    fun trackAccountWithKycCtaClick(status: String)
    fun trackAccountWithKycScreenShown(status: String)
}
