/*
 * Defines the one-shot events this view layer can receive, as subtypes of one sealed class over
 * uniflow's UIEvent. Payload-free signals are singleton objects and events that carry data are
 * data classes, and because the hierarchy is sealed a `when` over it can cover every case. Only
 * the error dialog overrides equality, so that two of those dialogs compare by content alone.
 */
package com.zalvetec.smartrules.ui.categories.merchants

import android.content.DialogInterface
import com.zalvetec.data.smartrules.model.MerchantCategory
import com.zalvetec.data.smartrules.model.SmartRule
import com.zalvetec.smartrules.model.MerchantSearchResult
import io.uniflow.core.flow.data.UIEvent

/**
 * One-shot UI events of the smart rules merchant / category screen.
 */
sealed class SmartRulesMerchantCategoryEvent : UIEvent() {
    // -------------------------------------------------------------------------
    // navigation
    // -------------------------------------------------------------------------
    object GoBack : SmartRulesMerchantCategoryEvent()
    object AskForReview : SmartRulesMerchantCategoryEvent()
    data class OpenCategoryMerchants(val category: MerchantCategory) : SmartRulesMerchantCategoryEvent()
    /**
     * The merchant route carries only a name, while the category route below carries both an id
     * and a name.
     */
    data class OpenCardSelectorWithMerchant(val selectedMerchantName: String) : SmartRulesMerchantCategoryEvent()
    data class OpenCardSelectorWithCategory(
        val selectedCategoryId: String,
        val selectedCategoryName: String
    ) : SmartRulesMerchantCategoryEvent()
    object NavigateToSmartRulesList : SmartRulesMerchantCategoryEvent()
    data class ShowRuleOverlapBottomSheet(val smartRule: SmartRule) : SmartRulesMerchantCategoryEvent()
    // -------------------------------------------------------------------------
    // search results
    // -------------------------------------------------------------------------
    data class ShowSearchResults(
        val resultList: List<MerchantSearchResult> = listOf(),
        val shouldSearchResultsBeVisible: Boolean
    ) : SmartRulesMerchantCategoryEvent()

    /**
     * Showing and hiding the loading state are two values of this one event type.
     */
    data class ToggleSearchLoading(val isVisible: Boolean) : SmartRulesMerchantCategoryEvent()
    // -------------------------------------------------------------------------
    // dialogs
    // -------------------------------------------------------------------------
    data class ShowErrorDialog(
        val titleRes: Int,
        val messageRes: Int,
        val positiveButton: Int,
        val negativeButton: Int,
        val positiveCallback: DialogInterface.() -> Unit,
        val negativeCallback: DialogInterface.() -> Unit
    ) : SmartRulesMerchantCategoryEvent() {

        // Only the title and message decide equality; buttons and callbacks are ignored.
        override fun equals(other: Any?): Boolean {
            // Two dialogs with the same title and message compare equal even when their buttons or
            // callbacks differ.
            return other is ShowErrorDialog &&
                this.titleRes == other.titleRes &&
                this.messageRes == other.messageRes
        }

        override fun hashCode(): Int {
            // Hashes the same two fields that equals compares, so equal dialogs always hash alike;
            // for example, titleRes 1 and messageRes 2 give 31 * 1 + 2 = 33.
            var result = titleRes.hashCode()
            result = 31 * result + messageRes.hashCode()
            return result
        }
    }

    object ShowRuleCreationSuccess : SmartRulesMerchantCategoryEvent()
}
