/*
 * Intents for the approved-status screen: Load and TrackScreenView carry an analytics string,
 * while the three navigation intents carry nothing and match the event types one to one.
 */
package com.zalvetec.credit.ibl.onboardingstatus.approved.ui

sealed class CreditIblOnboardingStatusApprovedIntent {
    data class Load(val analyticsValue : String) : CreditIblOnboardingStatusApprovedIntent()

    object GoToWallet : CreditIblOnboardingStatusApprovedIntent()

    object GoBack : CreditIblOnboardingStatusApprovedIntent()

    object Close : CreditIblOnboardingStatusApprovedIntent()

    data class TrackScreenView(val analyticsValue : String) : CreditIblOnboardingStatusApprovedIntent()
}
