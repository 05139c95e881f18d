/*
 * One-off events the consent view model sends to its fragment: go back, or consent finished.
 */
package com.zalvetec.open_banking.renewconnection.consent.ui

import io.uniflow.core.flow.data.UIEvent

sealed class RenewAispConnectionConsentEvent : UIEvent() {
    object NavigateBack : RenewAispConnectionConsentEvent()
    object OnConsentCompleted : RenewAispConnectionConsentEvent()
}
