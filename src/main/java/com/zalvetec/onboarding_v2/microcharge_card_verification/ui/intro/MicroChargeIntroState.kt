/*
 * Screen states for the micro-charge intro: either a loaded card id, or a secondary call-to-action
 * visibility that defaults to View.GONE.
 */
package com.zalvetec.onboarding_v2.microcharge_card_verification.ui.intro

import android.view.View

import com.zalvetec.onboarding_v2.microcharge_card_verification.model.CardId

import io.uniflow.core.flow.data.UIState

internal sealed class MicroChargeIntroState: UIState() {
    data class InitialStateLoaded(val cardId: CardId): MicroChargeIntroState()
    data class InitialUIState(val secondaryCTAVisibility: Int = View.GONE): MicroChargeIntroState()
}
