/*
 * Defines the one-off UI events the mobile number screen can emit: SMS sent or blocked for a
 * number, an error, opening the country picker, terms acceptance, account recovery and opening a
 * website.
 */
package com.zalvetec.authentication.primary.ui.mobile

import io.uniflow.core.flow.data.UIEvent

sealed class MobileNumberEvent : UIEvent() {
    data class SmsSent(val mobileNumber: String) : MobileNumberEvent()
    data class SmsBlocked(val mobileNumber: String) : MobileNumberEvent()
    data class Error(val message: Int) : MobileNumberEvent()
    data class NavigateToCountryPicker(val countryCode: String) : MobileNumberEvent()
    data class AcceptedTermsAndConditions(val isAccepted: Boolean) : MobileNumberEvent()
    data object RecoverAccount : MobileNumberEvent()
    data class OpenWebsite(val url: String) : MobileNumberEvent()
}
