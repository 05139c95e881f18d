package com.zalvetec.open_banking.renewconnection.details.ui

/**
 * Specifies the Intents that can be used to interact with the [RenewAispConnectionConsentDetailsViewModel].
 */
sealed interface RenewAispConnectionConsentDetailsIntent {
    /**
     * Requests the screen to display the consent details for the [aispConnectionId].
     */
    data class Load(val aispConnectionId: String) : RenewAispConnectionConsentDetailsIntent

    /**
     * Requests the screen view to be tracked.
     */
    object TrackScreenView : RenewAispConnectionConsentDetailsIntent

    /**
     * Requests the page to navigate back to the previous screen.
     */
    object GoBack : RenewAispConnectionConsentDetailsIntent

    /**
     * Confirms the details of the connection consent and renews it.
     */
    object Confirm : RenewAispConnectionConsentDetailsIntent
}
