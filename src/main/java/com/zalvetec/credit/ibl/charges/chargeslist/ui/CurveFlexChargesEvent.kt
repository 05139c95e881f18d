/*
 * One-shot events the charges screen emits: showing or hiding loading, going back, opening flex
 * settings, or opening one past charge by its chargeId.
 */
package com.zalvetec.credit.ibl.charges.chargeslist.ui

import com.zalvetec.presenter.ViewEvent

sealed class CurveFlexChargesEvent : ViewEvent() {
    object ShowLoading : CurveFlexChargesEvent()
    object HideLoading : CurveFlexChargesEvent()
    object GoBack : CurveFlexChargesEvent()
    object GoToFlexSettings : CurveFlexChargesEvent()
    data class GoToPastCharge(val chargeId: String) : CurveFlexChargesEvent()
}
