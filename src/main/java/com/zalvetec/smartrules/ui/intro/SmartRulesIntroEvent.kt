package com.zalvetec.smartrules.ui.intro

import androidx.annotation.StringRes

import io.uniflow.core.flow.data.UIEvent

/**
 * Sealed, so the when in the fragment's listenToEvents must cover every subclass; a new event
 * needs a branch there.
 */
sealed class SmartRulesIntroEvent : UIEvent() {
    /**
     * Event to switch to the next intro item.
     */
    data class GoToNextPage(val position: Int) : SmartRulesIntroEvent()

    /**
     * Event to open smart rules types list screen
     */
    object NavigateToSmartRulesTypes : SmartRulesIntroEvent()

    /**
     * Event to open the smart rules terms and conditions
     */
    data class OpenTermsAndConditions(
                                      @StringRes val termsAndConditionsTitle: Int,
                                      @StringRes val termsAndConditionsBody: Int) :
        SmartRulesIntroEvent()
}
