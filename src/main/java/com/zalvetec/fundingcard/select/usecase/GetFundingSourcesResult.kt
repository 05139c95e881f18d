/*
 * Defines the outcomes the funding-source use cases return and converts each one to a UIData for
 * the select screen. Error outcomes become ShowErrorEvent with a title and body string resource.
 * An empty list becomes its own event, and Success becomes a state that splits the sources into
 * usable and other ones.
 */
package com.zalvetec.fundingcard.select.usecase

import io.uniflow.core.flow.data.UIData
import com.zalvetec.fundingcard.select.model.FundingSource
import com.zalvetec.fundingcard.select.ui.SelectFundingSourceEvent
import com.zalvetec.fundingcard.select.ui.SelectFundingSourceState
import com.zalvetec.strings.R

sealed class GetFundingSourcesResult {
    fun toUIData(): UIData {
        return when (this) {
            // MissingWalletView shows the same generic title and body as ServerError.
            MissingWalletView -> SelectFundingSourceEvent.ShowErrorEvent(
                R.string.generic_error_title,
                R.string.generic_error_v3
            )

            NoInternet -> SelectFundingSourceEvent.ShowErrorEvent(
                R.string.no_internet,
                R.string.no_internet_body
            )

            ServerError -> SelectFundingSourceEvent.ShowErrorEvent(
                R.string.generic_error_title,
                R.string.generic_error_v3
            )

            is Success -> {
                val verifiedCards = mutableListOf<FundingSource>()
                val otherCards = mutableListOf<FundingSource>()

                // A card counts as verified only if isVerified is true and isExpired is false; a
                // null in either field sends it to otherCards. Input order is kept within each
                // list, so [A verified, B expired, C verified] gives [A, C] and [B].
                cards.forEach { card ->
                    if (card.isVerified == true && card.isExpired == false) {
                        verifiedCards.add(card)
                    } else {
                        otherCards.add(card)
                    }
                }

                SelectFundingSourceState(
                    verifiedFundingSources = verifiedCards,
                    invalidFundingSources = otherCards
                )
            }
            EmptyFundingSourceList -> SelectFundingSourceEvent.EmptyFundingSourcesListEvent
        }
    }

    /**
     * cards may be empty, unlike EmptyFundingSourceList; toUIData then yields a state with both
     * lists empty.
     */
    data class Success(val cards: List<FundingSource>) : GetFundingSourcesResult()

    object ServerError : GetFundingSourcesResult()
    object NoInternet : GetFundingSourcesResult()
    object MissingWalletView  : GetFundingSourcesResult()
    object EmptyFundingSourceList  : GetFundingSourcesResult()
}
