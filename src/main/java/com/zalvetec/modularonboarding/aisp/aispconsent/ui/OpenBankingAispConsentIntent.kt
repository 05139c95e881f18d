/*
 * Actions the consent screen sends to its view model; OnAuthorisedFinished carries the returned
 * authorisation URI, which may be null.
 */
package com.zalvetec.modularonboarding.aisp.aispconsent.ui

import android.net.Uri

sealed class OpenBankingAispConsentIntent {
    object Init : OpenBankingAispConsentIntent()
    object OnAuthorisedTapped : OpenBankingAispConsentIntent()
    object OnChangeAispProviderTapped : OpenBankingAispConsentIntent()
    object Close : OpenBankingAispConsentIntent()
    data class OnAuthorisedFinished(val uri: Uri?) : OpenBankingAispConsentIntent()
}
