package com.zalvetec.carddetails.presentation

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.curvecardblocked.CurveCardBlockedEvents
import com.zalvetec.carddetails.presentation.state.CardListEntry
import com.zalvetec.carddetails.presentation.state.CardViewEvent
import com.zalvetec.carddetails.presentation.state.CardViewState
import com.zalvetec.carddetails.usecase.InitCardView
import com.zalvetec.carddetails.usecase.InitCardViewResult
import com.zalvetec.core.logs.LOG
import com.zalvetec.core.tracker.ClickProperty
import com.zalvetec.core.tracker.ScreenProperty
import com.zalvetec.core.tracker.TrackProvider
import com.zalvetec.curvepay.data.CurvePayManager
import com.zalvetec.data.userFeatures.domain.UserMarketType
import com.zalvetec.data.userFeatures.domain.usecase.GetUserMarketUseCase
import com.zalvetec.domain.usecase.card.GetProvisionTypeAfterReissue
import com.zalvetec.domain.usecase.card.ProvisionTypeAfterReissueResult
import com.zalvetec.navigation.account.AccountActivityContract
import viewmodel.BaseViewModel2

// This part handles loading the initial card data and the card click actions.
// Members used here and declared elsewhere in the class:
//   private fun extractEstimatedDeliveryDate(estimatedDeliveryDateResult: CardDeliveryEstimationResult): String
//   private fun stateWithoutAnimations(state: UIState): UIState
//   fun onOpenPinClicked()
//   fun onRefresh()
//   fun onShowPanAndCvvClicked()
class CardDetailsViewModel(
    private val initCardView: InitCardView,
    private val curvePayManager: CurvePayManager,
    private val trackCurveEvent: TrackCurveEventUseCase,
    private val getProvisionTypeAfterReissue: GetProvisionTypeAfterReissue,
    private val getUserMarketUseCase: GetUserMarketUseCase
) : BaseViewModel2() {

  /**
   * Loads the card once, then applies the optional destination and the blocked-card analytics.
   */
  fun loadInitialData(params: AccountActivityContract.Params) {
    action {
      sendEvent(CardViewEvent.Loading(true))

      val result = initCardView()

      // Loading is switched off before the result is examined, so the spinner hides on every
      // branch, errors included.
      sendEvent(CardViewEvent.Loading(false))

      when (result) {
        is InitCardViewResult.Success -> {
          val estimatedDeliveryDate = extractEstimatedDeliveryDate(
              result.estimatedDeliveryDateResult)

          val userMarketType = getUserMarketUseCase()
          // result.market comes from initCardView, while userMarketType comes from
          // getUserMarketUseCase; both are passed on. The flag built from result.market is true
          // for every market except US.
          setState(
              CardViewState.Loaded(
                  result.options,
                  result.cardId,
                  result.altCardDesign,
                  result.status,
                  result.last4Digits,
                  result.isPendingApproval,
                  result.imageUrl,
                  result.isCardLocked,
                  result.billingAddress,
                  estimatedDeliveryDate,
                  true,
                  result.isVirtualCard,
                  result.market,
                  result.market != UserMarketType.US,
                  userMarketType,
              ),
          )
          // The requested destination is acted on only after the Loaded state is set; None leaves
          // the screen as loaded.
          when (params.destination) {
            is AccountActivityContract.Destination.OpenCardDetails -> onShowPanAndCvvClicked()
            is AccountActivityContract.Destination.OpenCardPin -> onOpenPinClicked()
            is AccountActivityContract.Destination.None -> Unit
          }

          // These two checks are independent, so a card with both PIN and CVC blocked sends both
          // screen-view events.
          if (result.options.contains(CardListEntry.CurveCardPinUnblock)) {
            trackCurveEvent(CurveCardBlockedEvents.accountManagementAccountTabWithPinBlockedScreenView)
          }
          if (result.options.contains(CardListEntry.CurveCardCvcUnblock)) {
            trackCurveEvent(CurveCardBlockedEvents.accountManagementAccountTabWithCvcBlockedScreenView)
          }
        }
        // Every missing-data and server failure is logged and ends in ShowLoadError, so no state
        // is set on these paths.
        InitCardViewResult.MissingCurveObject -> {
          LOG.e(
              "Unable to find Curve object into Card Details",
              NullPointerException("Curve object doesn't exist"),
          )
          sendEvent(CardViewEvent.ShowLoadError)
        }
        InitCardViewResult.MissingUser -> {
          LOG.e("Missing user", IllegalStateException("Missing user"))
          TrackProvider.track(ScreenProperty.CARD_VIEW_GETUSER_MISSING_USER_ERROR)
          sendEvent(CardViewEvent.ShowLoadError)
        }
        InitCardViewResult.MissingSubscription -> {
          LOG.e(
              "Missing Subscription",
              IllegalStateException("Missing subscription"),
          )
          TrackProvider.track(ScreenProperty.CARD_VIEW_GETUSER_MISSING_SUBSCRIPTION_ERROR)
          sendEvent(CardViewEvent.ShowLoadError)
        }
        InitCardViewResult.ServerError -> {
          LOG.e(
              "Unknown Server error",
              IllegalStateException("Unknown server error"),
          )
          TrackProvider.track(ScreenProperty.CARD_VIEW_GETUSER_INTERNAL_SERVER_ERROR)
          sendEvent(CardViewEvent.ShowLoadError)
        }
        // Unlike the other failures, no internet is not logged and shows its own event instead of
        // ShowLoadError.
        InitCardViewResult.NoInternet -> {
          TrackProvider.track(ScreenProperty.CARD_VIEW_GETUSER_NOINTERNET_ERROR)
          sendEvent(CardViewEvent.ShowNoInternet)
        }
      }
    }
  }

  fun onActivateCardClicked() {
    action { state ->
      TrackProvider.track(ClickProperty.CARD_VIEW_ACTIVATE_CARD)
      sendEvent(CardViewEvent.OpenCardActivation)
      val newState = stateWithoutAnimations(state)
      setState(newState)
    }
  }

  fun onActivateCardWithoutPanClicked() {
    action { state ->
      TrackProvider.track(ScreenProperty.INVESTOR_CARD_ACTIVATE_LANDING_PAGE)
      sendEvent(CardViewEvent.OpenPanlessCardActivation)
      val newState = stateWithoutAnimations(state)
      setState(newState)
    }
  }

  fun onCardLimitsClicked() {
    action { state ->
      TrackProvider.track(ClickProperty.CARD_VIEW_CARD_LIMITS)
      sendEvent(CardViewEvent.OpenCardLimits)
      val newState = stateWithoutAnimations(state)
      setState(newState)
    }
  }

  fun onCardReissueSuccess() {
    action {
      // The refresh is triggered before the provisioning step; NONE leaves it as the only
      // follow-up.
      onRefresh()

      when (getProvisionTypeAfterReissue()) {
        ProvisionTypeAfterReissueResult.X_PAY -> sendEvent(CardViewEvent.NavigateToXPayPushProvisioning)
        ProvisionTypeAfterReissueResult.CURVE_PAY -> curvePayManager.startBackgroundReprovisioning()
        ProvisionTypeAfterReissueResult.NONE -> Unit // do nothing
      }
    }
  }

}
