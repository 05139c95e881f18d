/*
 * Intents accepted by OpenBankingIntroViewModel.onAction. Init alone starts loading the intro
 * rows.
 */
package com.zalvetec.modularonboarding.aisp.intro.business

sealed class OpenBankingIntroViewModelIntent {
    object Init : OpenBankingIntroViewModelIntent()
}
