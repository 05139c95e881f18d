/*
 * Defines the one-off UI events for the card generator screen: loading and visibility flags, an
 * error message, and ClearAll.
 */
package com.zalvetec.onboarding_v2.add_funding_source.ui

import io.uniflow.core.flow.data.UIEvent

sealed class CardGeneratorEvent : UIEvent() {
    data class ShowLoading(val loadingShown: Boolean = false) : CardGeneratorEvent()
    data class ShowError(val message: String?) : CardGeneratorEvent()
    data class Show(val isShown: Boolean = false) : CardGeneratorEvent()
    object ClearAll : CardGeneratorEvent()
}
