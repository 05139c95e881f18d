/*
 * Actions this onboarding screen sends to its view model: start, or log a view.
 */
package com.zalvetec.credit.faafs.wallet.onboarding.ui

sealed class CreditWalletFaafsOnboardingIntent {
    object StartToFlex : CreditWalletFaafsOnboardingIntent()
    object TrackScreenView : CreditWalletFaafsOnboardingIntent()
}
