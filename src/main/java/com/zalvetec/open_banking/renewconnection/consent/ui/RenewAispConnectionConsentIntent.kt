/*
 * User actions and screen signals the consent fragment passes to its view model via onAction.
 */
package com.zalvetec.open_banking.renewconnection.consent.ui

sealed interface RenewAispConnectionConsentIntent {
    object Load : RenewAispConnectionConsentIntent
    object OnContinueClicked : RenewAispConnectionConsentIntent
    object GoBack : RenewAispConnectionConsentIntent
    object TrackScreenView : RenewAispConnectionConsentIntent
}
