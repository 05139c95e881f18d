/*
 * Defines the one-shot events the card screen can receive, as a sealed hierarchy over uniflow's
 * UIEvent so a when over them can be exhaustive. Data classes carry a payload, while data objects
 * are bare signals compared by identity.
 */
package com.zalvetec.cardpay.ui

import com.zalvetec.cardpay.model.CardFacing
import io.uniflow.core.flow.data.UIEvent

sealed class CurvePayCardEvent : UIEvent() {
    /**
     * Carries the CardFacing the card should show after the flip.
     */
    data class FlipCard(val facing: CardFacing) : CurvePayCardEvent()
    /**
     * Carries pan, cvv and expiry together as strings.
     */
    data class ShowCardInformation(
        val pan: String,
        val cvv: String,
        val expiry: String
    ) : CurvePayCardEvent()

    data class VerifyPhoneNumber(val message: Int) : CurvePayCardEvent()
    data class Error(val message: Int) : CurvePayCardEvent()

    data object ShowAuthForCardInformation : CurvePayCardEvent()
    data object OpenCurvePay : CurvePayCardEvent()
    data object CurveCardAddedToSamsungWallet : CurvePayCardEvent()
    data object CanceledAddingCurveCardToSamsungWallet : CurvePayCardEvent()
    data object GoBack : CurvePayCardEvent()
    data object OpenCardPin : CurvePayCardEvent()
    data object OpenReplaceCard : CurvePayCardEvent()

    /**
     * Show Lock Card loading event
     */
    data object LockCardLoading : CurvePayCardEvent()
}
