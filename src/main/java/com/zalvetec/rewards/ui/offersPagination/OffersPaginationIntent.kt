/*
 * Defines the set of actions the offers list screen sends to its view model. Each action is either
 * a plain object or a class carrying its payload.
 */
package com.zalvetec.rewards.ui.offersPagination

import com.zalvetec.rewards.ui.shared.models.ListItemDataType
import androidx.paging.LoadState

sealed class OffersPaginationIntent {

    object GoBack : OffersPaginationIntent()

    data class NavigateToOfferDetail(val item: ListItemDataType.ListItem) :
        OffersPaginationIntent()

    data class TrackOffer(val offerId: String) : OffersPaginationIntent()

    /**
     * Carries the Paging library's error load state unchanged so it can be forwarded.
     */
    data class DisplayError(val state: LoadState.Error) : OffersPaginationIntent()

    object ShowLoading : OffersPaginationIntent()

    object HideLoading : OffersPaginationIntent()
}
