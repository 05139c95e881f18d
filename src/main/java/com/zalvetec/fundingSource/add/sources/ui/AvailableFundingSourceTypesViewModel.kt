/*
 * Drives the screen for choosing which kind of funding source to add. load asks the use case for
 * the available types and publishes a state. Each tap handler records an analytics event and then
 * emits a one-off event for the screen. Within load, the state passes through an empty Loading
 * state before the result replaces it.
 */
package com.zalvetec.fundingSource.add.sources.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.fundingSource.add.AddFundingSourceEvents
import com.zalvetec.data.userFeatures.domain.FundingSourceType
import com.zalvetec.data.userFeatures.domain.usecase.GetAvailableFundingSourceTypesResult
import com.zalvetec.data.userFeatures.domain.usecase.GetAvailableFundingSourceTypesUseCase
import com.zalvetec.presenter.UnidirectionalViewPresenter

class AvailableFundingSourceTypesViewModel(
    private val getAvailableFundingSourceTypes: GetAvailableFundingSourceTypesUseCase,
    private val trackEvent: TrackCurveEventUseCase,
) : UnidirectionalViewPresenter() {
    /**
     * The tap is tracked before the event is sent, and addPayPal keeps the same order.
     */
    fun addCard() = action {
        trackEvent(AddFundingSourceEvents.addNewCardTap)
        sendEvent(AvailableFundingSourceTypesEvent.AddCard)
    }

    fun addPayPal() = action {
        trackEvent(AddFundingSourceEvents.addPayPalTap)
        sendEvent(AvailableFundingSourceTypesEvent.AddPayPal)
    }

    fun load() = action {
        setState(
            AvailableFundingSourceTypesState(
                types = listOf(),
                status = AvailableFundingSourceTypesState.Status.Loading
            )
        )
        // On an error the list falls back to a single available card option, so a card can still
        // be added while the Error status is shown. Success passes the mapped list through
        // unchanged with Idle status, even if that list is empty.
        when (val result = getAvailableFundingSourceTypes.invoke()) {
            is GetAvailableFundingSourceTypesResult.Error -> setState(
                AvailableFundingSourceTypesState(
                    types = listOf(FundingSourceType.AddCard(FundingSourceType.Status.Available)),
                    status = AvailableFundingSourceTypesState.Status.Error
                )
            )

            is GetAvailableFundingSourceTypesResult.Success -> setState(
                AvailableFundingSourceTypesState(
                    types = result.availableFundingSources,
                    status = AvailableFundingSourceTypesState.Status.Idle
                )
            )
        }
    }
}
