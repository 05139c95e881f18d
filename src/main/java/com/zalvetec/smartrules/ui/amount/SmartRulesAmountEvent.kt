/*
 * Defines the one-shot UI events that the smart-rule amount screen emits through uniflow, covering
 * input validation errors, navigation, review prompts and dialogs. Since the class is sealed, a
 * when over these events can cover every case without an else branch.
 */
package com.zalvetec.smartrules.ui.amount

import android.content.DialogInterface
import com.zalvetec.data.smartrules.model.SmartRule
import io.uniflow.core.flow.data.UIEvent

sealed class SmartRulesAmountEvent : UIEvent() {

    data class ShowInputError(
        val isGreaterThanValueError: Boolean,
        val isLessThanValueError: Boolean,
        val exceedsMaxAmount: Boolean,
        val maxValue: String,
        val errorMessage: Int
    ) : SmartRulesAmountEvent()

    object HideValueInputErrors : SmartRulesAmountEvent()

    data class OpenCardSelector(
        val titleResId: Int,
        val titleArgs: List<String>
    ) : SmartRulesAmountEvent()

    object AskForReview : SmartRulesAmountEvent()

    object ShowRuleCreationSuccess : SmartRulesAmountEvent()

    object GoBack : SmartRulesAmountEvent()

    object NavigateToSmartRulesList : SmartRulesAmountEvent()

    data class ShowRuleOverlapBottomSheet(val smartRule: SmartRule) : SmartRulesAmountEvent()

    /**
     * Two dialogs with the same title and message are equal even if their buttons or callbacks
     * differ.
     */
    data class ShowErrorDialog(
        val titleRes: Int,
        val messageRes: Int,
        val positiveButton: Int,
        val negativeButton: Int,
        val positiveCallback: (dialog: DialogInterface) -> Unit,
        val negativeCallback: (dialog: DialogInterface) -> Unit
    ) : SmartRulesAmountEvent() {

        // Only the title and message take part in equality.
        override fun equals(other: Any?): Boolean {
            if (other is ShowErrorDialog) {
                if (titleRes == other.titleRes && messageRes == other.messageRes) {
                    return true
                }
            }
            return false
        }

        /**
         * Hashes only the two fields that equals compares, so equal events share a hash; for
         * example, titleRes 2 and messageRes 5 give 67.
         */
        override fun hashCode(): Int = 31 * titleRes + messageRes
    }
}
