/*
 * Models the screen as Loading or Loaded. Loaded holds the account name, both ids, the eligible
 * cards and a flag that defaults to false.
 */
package com.zalvetec.open_banking.linkcard.ui

import com.zalvetec.open_banking.linkcard.model.AispEligibleCard
import io.uniflow.core.flow.data.UIState

sealed class AispLinkCardState : UIState() {
    object Loading : AispLinkCardState()

    data class Loaded(
        val accountName: String,
        val aispConnectionId: String,
        val aispAccountId: String,
        val cards: List<AispEligibleCard>,
        val showNoneCardSelectedLoading: Boolean = false
    ) : AispLinkCardState() {
        /**
         * Recomputed on each read: the first card flagged selected, or null when none is flagged
         * or the list is empty.
         */
        val selectedCard get() = cards.firstOrNull { it.isSelected }
    }
}
