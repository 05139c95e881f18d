/*
 * Loads the rule types for a currency and handles a tapped type. Loading logs an analytics event,
 * turns the currency code into a display symbol, asks the use case for types, and publishes them
 * as Loaded. A tap logs the first sub-type's name and sends a navigation event when directions
 * exist.
 */
package com.zalvetec.smartrules.ui.types

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.smartrules.SmartRulesEvents
import com.zalvetec.smartrules.model.SmartRulesType
import com.zalvetec.smartrules.usecase.GetSmartRulesTypesUseCase
import io.uniflow.android.AndroidDataFlow
import java.util.Currency

class SmartRulesTypesViewModel(
    private val getSmartRulesTypesUseCase: GetSmartRulesTypesUseCase,
    private val tracker: TrackCurveEventUseCase
) : AndroidDataFlow() {

    companion object {
        private const val GBP_CURRENCY_SYMBOL = "\u00a3"
    }

    fun loadSmartRulesTypes(preferredCurrency: String) {
        action {
            tracker.invoke(SmartRulesEvents.smartRulesTypes)
            // Unknown currency codes fall back to the pound sign
            val currencySymbol = try {
                // The symbol depends on the default locale, so for example "USD" can come back as
                // "$" or "US$".
                Currency.getInstance(preferredCurrency).symbol
            } catch (e: Exception) {
                GBP_CURRENCY_SYMBOL
            }
            val smartRulesTypes = getSmartRulesTypesUseCase.invoke(currencySymbol)
            setState(SmartRulesTypesState.Loaded(smartRulesTypes = smartRulesTypes))
        }
    }

    fun onSmartRuleTypeClick(smartRuleType: SmartRulesType) {
        action {
            // first() throws on an empty list, so this guard is needed.
            if (smartRuleType.types.isNotEmpty()) {
                tracker.invoke(SmartRulesEvents.smartRulesTypesSelectType(smartRuleType.types.first().name))
            }
            // When directions is null the tap is only tracked and the screen does not navigate.
            smartRuleType.directions?.let { sendEvent(SmartRulesTypesEvent.Navigate(it)) }
        }
    }
}
