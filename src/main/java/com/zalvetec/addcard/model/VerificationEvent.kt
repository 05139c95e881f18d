/*
 * One-off UI events for the verification flow. Each is a singleton subclass of uniflow's UIEvent,
 * so a when over them can be exhaustive.
 */
package com.zalvetec.addcard.model

import io.uniflow.core.flow.data.UIEvent

sealed class VerificationEvent : UIEvent() {
    object Microcharge : VerificationEvent()
    object Show3Ds : VerificationEvent()
    object VerificationSuccess : VerificationEvent()
    object VerifyNowEvent : VerificationEvent()
    object VerifyLaterEvent : VerificationEvent()
    object HelpEvent : VerificationEvent()
}
