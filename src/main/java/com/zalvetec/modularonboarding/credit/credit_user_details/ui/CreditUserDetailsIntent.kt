/*
 * Actions the view model accepts from this screen: initial load, screen tracking, ID edits, submit
 * and going back.
 */
package com.zalvetec.modularonboarding.credit.credit_user_details.ui

sealed class CreditUserDetailsIntent {
    object Load : CreditUserDetailsIntent()
    object TrackScreenView : CreditUserDetailsIntent()

    data class OnPersonalIdNumberChanged(val text: String) : CreditUserDetailsIntent()

    object Submit : CreditUserDetailsIntent()
    object GoBack : CreditUserDetailsIntent()
}
