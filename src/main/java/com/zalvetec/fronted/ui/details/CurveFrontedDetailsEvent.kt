/*
 * Sealed set of one-shot uniflow UI events for the details screen, so a when over them can cover
 * every case exhaustively.
 */
package com.zalvetec.fronted.ui.details

import io.uniflow.core.flow.data.UIEvent

sealed class CurveFrontedDetailsEvent : UIEvent() {
    data class ToggleError(val description: Int) : CurveFrontedDetailsEvent()
    data class OpenUpgradeSubscription(val minimumTier: Int) : CurveFrontedDetailsEvent()
    object GoBack : CurveFrontedDetailsEvent()
}
