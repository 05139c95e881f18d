/*
 * Defines the one-off Uniflow UI events for the link-card screen. Error events carry string
 * resource ids for a title and a message. Plain objects signal showing or hiding loading, a
 * successful card selection, and a loading state with no card item. A list-carrying event tells
 * the screen which cards are loading.
 */
package com.zalvetec.open_banking.manage_accounts.link_card.ui

import androidx.annotation.StringRes
import com.zalvetec.open_banking.manage_accounts.link_card.ui.models.EligibleCard
import io.uniflow.core.flow.data.UIEvent

sealed class LinkCardEvents : UIEvent() {
    data class LinkAccountError(@StringRes val title: Int, @StringRes val message: Int) :
        LinkCardEvents()
    data class UnlinkAccountError(@StringRes val title: Int, @StringRes val message: Int) :
        LinkCardEvents()
    /**
     * Unlike the unlink no-internet event, this one also carries the EligibleCard that was being
     * linked, so whoever handles it has that card at hand.
     */
    data class LinkAccountNoInternetError(
        @StringRes val title: Int,
        @StringRes val message: Int,
        val selectedEligibleCard: EligibleCard
    ) : LinkCardEvents()

    data class UnlinkAccountNoInternetError(
        @StringRes val title: Int,
        @StringRes val message: Int
    ) : LinkCardEvents()

    object ShowLoading : LinkCardEvents()
    object HideLoading : LinkCardEvents()
    object CardSuccessfullySelected : LinkCardEvents()
    object ShowNoCardItemLoading : LinkCardEvents()
    /**
     * Carries a whole list of cards rather than a single card. In the adapter, a card's isLoading
     * flag turns on its spinner and blocks taps on it.
     */
    data class ShowCardLoading(val loadingEligibleCardsList: List<EligibleCard>) : LinkCardEvents()
}
