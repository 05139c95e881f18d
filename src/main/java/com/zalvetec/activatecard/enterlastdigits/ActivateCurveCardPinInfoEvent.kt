/*
 * One-off signals for the fragment: launch debit-to-credit activation, go to the success screen,
 * or finish with an OK result.
 */
package com.zalvetec.activatecard.enterlastdigits

import io.uniflow.core.flow.data.UIEvent

sealed class ActivateCurveCardPinInfoEvent : UIEvent() {
    object NavigateToCreditBinsActivation : ActivateCurveCardPinInfoEvent()
    object NavigateToSuccess : ActivateCurveCardPinInfoEvent()
    object Close : ActivateCurveCardPinInfoEvent()
}
