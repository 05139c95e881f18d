/*
 * One-off UI events for the card selection step: start an upgrade for a design and tier, show an
 * error from string resource ids, or go back.
 */
package com.zalvetec.onboarding_v2.curve_card_selection.ui

import androidx.annotation.StringRes

import io.uniflow.core.flow.data.UIEvent

internal sealed class CurveCardSelectionEvent : UIEvent() {
    data class StartUpgradeFlow(val designId: String, val tier: Int) : CurveCardSelectionEvent()
    data class NoInternet(@StringRes val title: Int, @StringRes val description: Int) : CurveCardSelectionEvent()
    data class GenericError(@StringRes val title: Int, @StringRes val description: Int) : CurveCardSelectionEvent()
    object NavigateBack : CurveCardSelectionEvent()
}
