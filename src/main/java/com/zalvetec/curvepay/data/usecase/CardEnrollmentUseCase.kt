/*
 * Starts card enrollment through the wrapper in bank-app entry mode and passes the SDK's success
 * and error callbacks on to the caller's interface. The interface is stored before the wrapper
 * call so that later callbacks can reach it. If a callback arrives before invoke has run, reading
 * the lateinit field throws.
 */
package com.zalvetec.curvepay.data.usecase

import com.zalvetec.curvepay.data.ThalesWrapper
import gateway.MobileGatewayError
import gatewaylistener.SuccessListener
import provisioning.ActionPrompt
import provisioning.EntryMode
import provisioning.ProvisioningError
import provisioning.ProvisioningMarker

class CardEnrollmentUseCase(private val thalesWrapper: ThalesWrapper) : SuccessListener {

    private lateinit var cardEnrollmentInterface: CardEnrollmentInterface

    suspend operator fun invoke(
        payload: String,
        language: String,
        cardEnrollmentInterface: CardEnrollmentInterface
    ) {
        this.cardEnrollmentInterface = cardEnrollmentInterface
        thalesWrapper.performCardEnrollment(
            payload,
            EntryMode.BANK_APP,
            language,
            this
        )
    }

    override fun onError(error: MobileGatewayError?) {
        when (error?.sdkErrorCode) {
            // A card-state rejection gets its own callback. Any other non-null error forwards its
            // message, and a null error produces no callback.
            ProvisioningError.CARD_STATE_DOES_NOT_ALLOW_REQUESTED_OPERATION -> cardEnrollmentInterface.onInvalidCardState()
            else -> error?.let { cardEnrollmentInterface.onCardEnrollmentError(error.message) }
        }
    }

    override fun onSuccess(terms: ActionPrompt?, issuerData: ProvisioningMarker?) {
        // The terms are saved in the wrapper before their text is reported. Null terms produce no
        // callback at all.
        terms?.let { terms ->
            thalesWrapper.setTerms(terms)
            cardEnrollmentInterface.onCardEnrollmentSuccess(terms.text)
        }
    }
}
