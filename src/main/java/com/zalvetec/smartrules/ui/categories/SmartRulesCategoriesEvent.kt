/*
 * Defines the closed set of one-shot UI events for the smart rule categories screen, built on
 * uniflow's UIEvent. Some events carry data, such as a category id and name, a SmartRule, or the
 * string resources and callbacks for a dialog. The others are singleton objects that only signal
 * an action.
 */
package com.zalvetec.smartrules.ui.categories

import android.content.DialogInterface
import androidx.annotation.StringRes
import com.zalvetec.data.smartrules.model.SmartRule
import io.uniflow.core.flow.data.UIEvent

sealed class SmartRulesCategoriesEvent : UIEvent() {
    /**
     * Carries the chosen category's id and name to the card selector.
     */
    data class OpenCardSelectorWithCategory(
        val selectedCategoryId: String,
        val selectedCategoryName: String
    ) : SmartRulesCategoriesEvent()

    object NavigateToSmartRulesList : SmartRulesCategoriesEvent()
    object GoBack : SmartRulesCategoriesEvent()
    object ShowRuleCreationSuccess : SmartRulesCategoriesEvent()
    object AskForReview : SmartRulesCategoriesEvent()

    data class ShowErrorDialog(
        @StringRes val titleRes: Int,
        @StringRes val messageRes: Int,
        @StringRes val positiveButton: Int,
        @StringRes val negativeButton: Int,
        val positiveCallback: (DialogInterface) -> Unit,
        val negativeCallback: (DialogInterface) -> Unit,
    ) : SmartRulesCategoriesEvent() {
        /**
         * Two dialog events are equal when their title and message resources match;
         * the buttons and callbacks are not compared.
         */
        override fun equals(other: Any?): Boolean {
            return other is ShowErrorDialog &&
                    this.titleRes == other.titleRes && this.messageRes == other.messageRes
        }

        /**
         * Matches equals by hashing only the title and message. For example, titleRes 2 and
         * messageRes 3 give 31*2+3 = 65.
         */
        override fun hashCode(): Int {
            return 31 * titleRes + messageRes
        }
    }

    /**
     * Carries the SmartRule whose overlap the bottom sheet presents.
     */
    data class ShowRuleOverlapBottomSheet(val smartRule: SmartRule) : SmartRulesCategoriesEvent()
}
