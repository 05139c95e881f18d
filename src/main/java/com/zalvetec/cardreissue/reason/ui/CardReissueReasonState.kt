/*
 * Sealed states for the card reissue reason screen: loading, a loaded reason list, or an error
 * carrying the intent its call-to-action sends.
 */
package com.zalvetec.cardreissue.reason.ui

import io.uniflow.core.flow.data.UIState

internal sealed class CardReissueReasonState : UIState() {
    internal object Loading : CardReissueReasonState()

    /**
     * continueEnabled defaults to false, so continue stays disabled unless a state sets it.
     */
    internal data class Loaded(
        val selectableReasons: List<SelectableReason>,
        val continueEnabled: Boolean = false
    ) : CardReissueReasonState()

    internal data class Error(
        val title: Int,
        val message: Int,
        val ctaText: Int,
        val ctaIntent: CardReissueReasonIntent
    ) : CardReissueReasonState()
}
