/*
 * Defines the closed set of uniflow UI states for the amount screen, so a when over
 * SmartRulesAmountState can handle every case; errors carry string resource ids rather than text.
 */
package com.zalvetec.smartrules.ui.amount

import androidx.annotation.StringRes
import com.zalvetec.smartrules.model.Currency
import com.zalvetec.smartrules.model.SmartRuleAmount
import io.uniflow.core.flow.data.UIState

sealed class SmartRulesAmountState : UIState() {

    companion object {
        const val DEFAULT_CURRENCY_CODE = "GBP"
    }

    object Init : SmartRulesAmountState()

    object Loading : SmartRulesAmountState()

    data class Error(
        @StringRes val title: Int,
        @StringRes val message: Int
    ) : SmartRulesAmountState()

    /**
     * All flags default to false and the card id to null, so only the amount and currency must be
     * supplied.
     */
    data class Initialized(
        val smartRuleAmount: SmartRuleAmount,
        val selectedCurrency: Currency,
        val isSmartRuleValid: Boolean = false,
        val isGreaterInputVisible: Boolean = false,
        val isLessInputVisible: Boolean = false,
        var selectedCardId: String? = null,
        val isRuleBeingCreated: Boolean = false
    ) : SmartRulesAmountState()
}
