/*
 * Pushes a card to Google Pay through whichever wrapper implementation it receives.
 */
package com.zalvetec.domain.usecase.card

class PushProvisionGooglePay(private val googlePayWrapper: GooglePayWrapper) {

    suspend operator fun invoke(request: GooglePayPushProvisionRequest) {
        googlePayWrapper.addCard(request)
    }
}
