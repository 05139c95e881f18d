/*
 * Defines the closed set of one-off UI events for the smart rules list screen, each a UIEvent
 * subtype, so a `when` over them can cover every case. Most events carry only what the screen
 * needs to act on them, such as a rule, list positions or string resource ids.
 */
package com.zalvetec.smartrules.ui.list

import android.content.DialogInterface

import androidx.annotation.StringRes

import com.zalvetec.data.smartrules.model.SmartRule

import io.uniflow.core.flow.data.UIEvent

internal sealed class SmartRulesListEvent : UIEvent() {

    object GoBack : SmartRulesListEvent()

    data class ShowErrorSnackBar(val messageRes: Int) : SmartRulesListEvent()

    data class ShowDialog(
        @StringRes val titleRes: Int,
        @StringRes val messageRes: Int,
        @StringRes val positiveButton: Int,
        @StringRes val negativeButton: Int,
        val positiveCallback: (DialogInterface) -> Unit,
        val negativeCallback: (DialogInterface) -> Unit
    ) : SmartRulesListEvent() {
        /**
         * Equality compares only the title and message; button labels and callbacks are ignored,
         * so two dialogs with the same texts are equal even when their lambdas differ.
         */
        override fun equals(other: Any?): Boolean {
            return other is ShowDialog &&
                    titleRes == other.titleRes &&
                    messageRes == other.messageRes
        }

        override fun hashCode(): Int {
            // Hashes the same two fields equals uses, keeping them consistent: titleRes 2 and
            // messageRes 5 give 31 * 2 + 5 = 67.
            return 31 * titleRes + messageRes
        }
    }

    data class NavigateToSmartRuleDetails(val smartRule: SmartRule) : SmartRulesListEvent()

    data class NavigateToSmartRulesTypes(val asRoot: Boolean = false, val preferredCurrency: String) : SmartRulesListEvent()

    data class NavigateToUpgradePrompt(val minimumTier: Int?, val currentLimit: Int?) : SmartRulesListEvent()

    data class CancelRuleRemoval(val rulePosition: Int, val withAnError: Boolean) : SmartRulesListEvent()

    object SmartRulesProfileLoading : SmartRulesListEvent()

    data class SmartRuleMoved(val fromPosition: Int, val toPosition: Int) : SmartRulesListEvent()
}
