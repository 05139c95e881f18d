/*
 * One-time signals the pagination screen reacts to: closing, showing or hiding loading, opening an
 * offer by id, and showing a paging load error.
 */
package com.zalvetec.rewards.ui.offersPagination

import androidx.paging.LoadState
import com.zalvetec.presenter.ViewEvent

sealed class OffersPaginationEvent : ViewEvent() {
    object Close : OffersPaginationEvent()
    object DisplayLoading : OffersPaginationEvent()
    object HideLoading : OffersPaginationEvent()
    data class OpenOfferDetail(val id: String) : OffersPaginationEvent()
    data class DisplayError(val state: LoadState.Error) : OffersPaginationEvent()
}
