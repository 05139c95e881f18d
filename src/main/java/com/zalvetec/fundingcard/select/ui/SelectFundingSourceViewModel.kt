/*
 * Drives the funding-source picker: it loads sources into screen state or a one-off event, sends
 * analytics tagged with a lowercased origin property, and keeps track of which source is selected.
 * The continue tap runs through an optional confirmation dialog and then optional authentication
 * before the selected card's id is emitted. Actions built with actionOn need a
 * SelectFundingSourceState, so they depend on a completed load.
 */
package com.zalvetec.fundingcard.select.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.fundingcard.select.SelectFundingCardEvents
import com.zalvetec.core.tracker.trackeradapter.FeatureProperty
import com.zalvetec.fundingcard.select.mapper.SelectFundingSourceOriginMapper
import com.zalvetec.fundingcard.select.model.FundingSource
import com.zalvetec.fundingcard.select.usecase.GetFundingSources
import com.zalvetec.navigation.fundingcard.selectfundingcard.SelectFundingSourceContract
import com.zalvetec.navigation.fundingcard.selectfundingcard.model.SelectFundingSourceOrigin
import io.uniflow.core.flow.data.UIEvent
import io.uniflow.core.flow.data.UIState
import java.util.Locale
import io.uniflow.android.AndroidDataFlow

class SelectFundingSourceViewModel(
    private val params: SelectFundingSourceContract.Params,
    private val tracker: TrackCurveEventUseCase,
    private val getFundingSources: GetFundingSources
) : AndroidDataFlow(), SelectFundingSourceOriginMapper {

    /**
     * Computed once, on first use, from the origin through map; Locale.ROOT keeps the lowercasing
     * the same whatever the device locale.
     */
    private val featureProperty : String by lazy {
        map(params.selectStrategy.origin).toString().lowercase(Locale.ROOT)
    }

    private val events = SelectFundingCardEvents

    // Emits the id of the currently selected verified funding source, if there is one.
    private suspend fun sendConfirmFundingCardEvent() {
        // Reads the current state; if no verified source is marked selected, nothing is emitted.
        actionOn<SelectFundingSourceState> { new ->
            new.verifiedFundingSources.firstOrNull { fundingCard ->
                fundingCard.isSelected
            }?.let { selectedCard ->
                sendEvent(SelectFundingSourceEvent.UserSelectedFundingSourceEvent(selectedCard.id))
            }
        }
    }

    /**
     * Delegates to the mapper's default implementation; featureProperty is derived from this.
     */
    override fun map(origin: SelectFundingSourceOrigin): FeatureProperty = super.map(origin)

    fun trackNoCardsScreenView() {
        tracker(events.noCardScreen(featureProperty))
    }

    fun trackScreenView() {
        tracker(events.fundingCardScreen(featureProperty))
    }

    fun loadFundingSources() = action {
        sendEvent(SelectFundingSourceEvent.ShowLoadingEvent)
        // The result is either a state or an event; anything else is ignored.
        val data = getFundingSources(params).toUIData()
        if (data is UIState) {
            setState(data)
        } else if (data is UIEvent) {
            sendEvent(data)
        }
        // Sent after either branch, so the loader is hidden whether the result was a state or an
        // event.
        sendEvent(SelectFundingSourceEvent.HideLoadingEvent)
    }

    /**
     * Follows a successful AuthenticateUserEvent round-trip and finishes the selection.
     */
    fun onAuthenticationSuccess() = actionOn<SelectFundingSourceState> {
        sendConfirmFundingCardEvent()
    }

    fun onAddCardSelected() = action {
        tracker(events.addCardButton(featureProperty))
        sendEvent(SelectFundingSourceEvent.AddFundingSourceEvent)
    }

    fun onContinueSelected() = actionOn<SelectFundingSourceState> {
        tracker(events.confirmButton(featureProperty))
        // Confirmation is checked before authentication; when both are set, authentication is
        // asked for later from onSelectCardConfirmed. A null config counts as false.
        if (params.selectStrategy.displayConfirmation?.displayConfirmation == true)
            sendEvent(SelectFundingSourceEvent.ShowConfirmDialogEvent)
        else if (params.selectStrategy.authenticationConfig?.shouldAuthenticate == true)
            sendEvent(SelectFundingSourceEvent.AuthenticateUserEvent)
        else sendConfirmFundingCardEvent()
    }

    fun onSelectCardConfirmed() = actionOn<SelectFundingSourceState> {
        if (params.selectStrategy.authenticationConfig?.shouldAuthenticate == true)
            sendEvent(SelectFundingSourceEvent.AuthenticateUserEvent)
        else sendConfirmFundingCardEvent()
    }

    /**
     * Every entry whose id matches is marked selected and every other entry is cleared, so an
     * unknown id leaves nothing selected.
     */
    fun onFundingSourceSelected(fundingSource: FundingSource) = actionOn<SelectFundingSourceState> { new ->
        setState(new.copy(verifiedFundingSources = new.verifiedFundingSources.map { currentFundingSource ->
            currentFundingSource.copy(isSelected = fundingSource.id == currentFundingSource.id)
        }))
    }
}
