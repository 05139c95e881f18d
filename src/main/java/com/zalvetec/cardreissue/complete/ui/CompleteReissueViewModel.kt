/*
 * Drives the card reissue confirmation screen as a unidirectional presenter: intents enter through
 * onAction, change CompleteReissueState through setState, and send one-off CompleteReissueEvent
 * values for dialogs. Init builds the state and loads the card details at once. A successful load
 * stores the curve card id and asks the view to show a confirm dialog. PerformReissue must come
 * after that, because it reads the stored id to send the reissue request.
 */
package com.zalvetec.cardreissue.complete.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.curvecard.cardreissue.CardReissueEvents
import com.zalvetec.cardreissue.complete.usecase.GetCurveCardDetailsResult
import com.zalvetec.cardreissue.complete.usecase.GetCurveCardDetailsUseCase
import com.zalvetec.cardreissue.complete.usecase.ReissueCurveCardForSubscriptionResult
import com.zalvetec.cardreissue.complete.usecase.ReissueCurveCardForSubscriptionUseCase
import com.zalvetec.cardreissue.reason.ui.CardReissueReason
import com.zalvetec.cardreissue.ui.CardReissueState
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.graphql.apolloGateway.type.ReissueReason
import com.zalvetec.presenter.UnidirectionalViewPresenter

internal class CompleteReissueViewModel(
  private val getCurveCardDetails: GetCurveCardDetailsUseCase,
  private val applicationPreferences: ApplicationPreferences,
  private val reissueCurveCardForSubscriptionUseCase: ReissueCurveCardForSubscriptionUseCase,
  private val trackCurveEvent: TrackCurveEventUseCase,
) : UnidirectionalViewPresenter() {

  /**
   * Only Init carries data; the other intents act on the state already set.
   */
  fun onAction(intent: CompleteReissueIntent) {
    when (intent) {
      is CompleteReissueIntent.Init -> init(intent)
      CompleteReissueIntent.Load -> load()
      CompleteReissueIntent.CancelReissue -> cancelReissue()
      CompleteReissueIntent.PerformReissue -> performReissue()
    }
  }

  private fun init(intent: CompleteReissueIntent.Init) = action(reducer = {
    (CompleteReissueState(
      reissueReason = intent.reissueReason,
      designId = intent.designId,
      fundingSourceId = intent.fundingSourceId,
      cardType = intent.cardType
    )).also { newState ->
      setState(newState)
      // Passes the state just built, so loading starts right away with the intent's values rather
      // than waiting for a separate Load intent.
      load(newState)
    }
  })

  private fun cancelReissue() = action(reducer = {
    trackCurveEvent(CardReissueEvents.replaceAndTerminateCardCancelTap)
    sendEvent(CompleteReissueEvent.CancelReissue)
  })

  /**
   * Reruns the fetch with the current state, for example to retry after a NoInternet or
   * ServerError status.
   */
  private fun load() = actionOn<CompleteReissueState> { load(this) }

  /**
   * Marks the screen as Loading, then fetches the card details. A failure keeps the given state
   * and only changes its status to an error. A success goes back to Idle and records the card id.
   */
  private suspend fun load(state: CompleteReissueState) {
    setState(state.withStatus(ViewStatus.Loading))

    when (val result = getCurveCardDetails()) {
      GetCurveCardDetailsResult.NoInternet -> setState(state.withStatus(ViewStatus.Error.NoInternet))
      GetCurveCardDetailsResult.ServerError -> setState(state.withStatus(ViewStatus.Error.ServerError))
      is GetCurveCardDetailsResult.Success -> {
        // Only this branch sets curveCardId, which performReissue needs later.
        setState(state.copy(viewStatus = ViewStatus.Idle, curveCardId = result.curveCardId))
        trackCurveEvent(CardReissueEvents.replaceAndTerminateCardScreenView)
        sendEvent(
          CompleteReissueEvent.ShowConfirmDialog(
            isSamsungPayUser = applicationPreferences.userWasProvidedBySamsung(),
            lastFourDigits = result.lastFourDigits
          )
        )
      }
    }
  }

  /**
   * Precondition: curveCardId must have been set by a successful load. Otherwise the non-null
   * assertion below throws before any request is made.
   */
  private fun performReissue() = actionOn<CompleteReissueState> { val state = this
    trackCurveEvent(CardReissueEvents.replaceAndTerminateCardConfirmTap)
    setState(state.withStatus(ViewStatus.Loading))

    // Converts the screen reason into the API enum. Both a missing reason and NOT_ARRIVED become
    // UNKNOWN__, and VIRTUAL_CARD_DEFAULT becomes VIRTUAL_CARD.
    val toApolloEnum = when (state.reissueReason) {
      null -> ReissueReason.UNKNOWN__
      CardReissueReason.NOT_ARRIVED -> ReissueReason.UNKNOWN__
      CardReissueReason.LOST -> ReissueReason.LOST
      CardReissueReason.STOLEN -> ReissueReason.STOLEN
      CardReissueReason.DAMAGED -> ReissueReason.DAMAGED
      CardReissueReason.VIRTUAL_CARD_DEFAULT -> ReissueReason.VIRTUAL_CARD
    }

    when (val result = reissueCurveCardForSubscriptionUseCase(
      fundingCardID = state.fundingSourceId,
      reasonForReissue = toApolloEnum,
      curveCardID = state.curveCardId!!,
      curveCardDesignID = state.designId
    )) {
      ReissueCurveCardForSubscriptionResult.NoInternet -> setState(state.withStatus(ViewStatus.Error.NoInternet))
      ReissueCurveCardForSubscriptionResult.ServerError -> setState(state.withStatus(ViewStatus.Error.ServerError))
      is ReissueCurveCardForSubscriptionResult.Success -> {
        trackCurveEvent(CardReissueEvents.replaceAndTerminateCardSuccessScreenView)
        // A Success whose flag is false or null is shown as a ServerError status instead of the
        // success dialog.
        if (result.reissueCurveCardForSubscription == true) {
          sendEvent(
            CompleteReissueEvent.ShowSuccessDialog(
              isSamsungPayUser = applicationPreferences.userWasProvidedBySamsung(),
              isVirtualReissue = state.cardType == CardReissueState.CardType.VIRTUAL
            )
          )
        } else {
          setState(state.withStatus(ViewStatus.Error.ServerError))
        }
      }
    }
  }
}
