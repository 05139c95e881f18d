/*
 * Exposes a cached paged stream of offers for one offer group and turns screen intents into
 * one-off events or tracking calls. The stream is built once at construction from the group name.
 * onAction is the single entry point and routes each intent to a private handler. Most handlers
 * wrap a matching event in action, while tracking calls the tracking use case directly.
 */
package com.zalvetec.rewards.ui.offersPagination

import androidx.lifecycle.viewModelScope
import com.zalvetec.presenter.UnidirectionalViewPresenter
import com.zalvetec.rewards.models.Offer
import com.zalvetec.rewards.models.PagingGroupedOffer
import com.zalvetec.rewards.ui.shared.models.ListItemDataType
import com.zalvetec.rewards.usecase.pagingOffer.PagingOfferUseCase
import com.zalvetec.rewards.usecase.trackingOffer.TrackingUseCase
import kotlinx.coroutines.flow.Flow
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.cachedIn

class OffersPaginationViewModel(
    private val pagingGroupedOffer: PagingGroupedOffer,
    private val pagingOfferUseCase: PagingOfferUseCase,
    private val trackingUseCase: TrackingUseCase,
) : UnidirectionalViewPresenter() {

    /**
     * cachedIn keeps loaded pages in the view-model scope, so later collectors share them instead
     * of starting a fresh load.
     */
    private var _offersFlow: Flow<PagingData<Offer>> = pagingOfferUseCase.invoke(pagingGroupedOffer.groupNameTypeOffer)
        .cachedIn(viewModelScope)

    val offersFlow: Flow<PagingData<Offer>>
        get() = _offersFlow

    fun onAction(intent: OffersPaginationIntent) {
        // Each intent subtype has its own branch, so a new subtype needs a branch added here.
        when (intent) {
            is OffersPaginationIntent.GoBack ->
                this.onGoBack()

            is OffersPaginationIntent.NavigateToOfferDetail ->
                this.onNavigateToOfferDetail(intent.item)

            is OffersPaginationIntent.TrackOffer ->
                this.onTrackOffer(intent.offerId)

            is OffersPaginationIntent.DisplayError ->
                this.onDisplayError(intent.state)

            is OffersPaginationIntent.HideLoading ->
                this.onHideLoading()

            is OffersPaginationIntent.ShowLoading ->
                this.onShowLoading()

        }
    }

    private fun onGoBack() {
        this.action { sendEvent(OffersPaginationEvent.Close) }
    }

    private fun onNavigateToOfferDetail(item: ListItemDataType.ListItem) {
        // Only the item's id is passed on, not the whole list item.
        this.action { sendEvent(OffersPaginationEvent.OpenOfferDetail(item.id)) }
    }

    private fun onTrackOffer(offerId: String) {
        // The id is recorded directly and no event is sent.
        trackingUseCase.addIds(offerId)
    }

    private fun onDisplayError(state: LoadState.Error) {
        this.action { sendEvent(OffersPaginationEvent.DisplayError(state)) }
    }

    private fun onShowLoading() {
        this.action { sendEvent(OffersPaginationEvent.DisplayLoading) }
    }

    private fun onHideLoading() {
        this.action { sendEvent(OffersPaginationEvent.HideLoading) }
    }
}
