/*
 * Chooses the first smart rules screen inside a uniflow action. It sets the US flag only when the
 * feature market equals US. It then sends a SmartRulesList event if the preference says the intro
 * was already displayed, and an Intro event otherwise.
 */
package com.zalvetec.smartrules.ui.main

import com.zalvetec.data.userFeatures.domain.UserMarketType
import com.zalvetec.smartrules.preferences.SmartRulesPreferences
import com.zalvetec.smartrules.usecase.GetFeatureUserMarketUseCase
import io.uniflow.android.AndroidDataFlow

internal class SmartRulesViewModel(
    val getFeatureUserMarketUseCase: GetFeatureUserMarketUseCase,
    val smartRulesPreferences: SmartRulesPreferences,
) : AndroidDataFlow() {

    fun checkInitialScreen() = action {
        val isUsUser = getFeatureUserMarketUseCase() == UserMarketType.US
        val event: SmartRulesEvent.Navigate = when (smartRulesPreferences.introAlreadyDisplayed) {
            true -> SmartRulesEvent.Navigate.SmartRulesList(isUsUser)
            false -> SmartRulesEvent.Navigate.Intro(isUsUser)
        }
        sendEvent(event)
    }
}
