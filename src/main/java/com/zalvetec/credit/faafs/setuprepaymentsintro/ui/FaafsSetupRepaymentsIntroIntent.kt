/*
 * Intents the screen sends into its presenter for user actions and screen tracking. Only
 * LegalTermCheck carries data: the checkbox's new checked state.
 */
package com.zalvetec.credit.faafs.setuprepaymentsintro.ui

sealed class FaafsSetupRepaymentsIntroIntent {
    object TrackScreenView : FaafsSetupRepaymentsIntroIntent()
    object Continue : FaafsSetupRepaymentsIntroIntent()
    object LoadTermsAndConditions : FaafsSetupRepaymentsIntroIntent()
    object LegalTermClick : FaafsSetupRepaymentsIntroIntent()
    object GoBack : FaafsSetupRepaymentsIntroIntent()
    object DoItLater : FaafsSetupRepaymentsIntroIntent()
    data class LegalTermCheck(val isChecked: Boolean) : FaafsSetupRepaymentsIntroIntent()
}
