package com.zalvetec.carddetails.presentation

import base.BaseViewModel2
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.credit.CreditEvents
import com.zalvetec.analytics.events.credit.CreditFlexOnboardingEvents
import com.zalvetec.analytics.events.credit.FlexRunningAccountEvents
import com.zalvetec.analytics.events.curvecard.carddetails.ManageCardEvents
import com.zalvetec.carddetails.presentation.state.CardViewEvent
import com.zalvetec.carddetails.presentation.state.CardViewState
import com.zalvetec.core.logs.LOG
import com.zalvetec.core.tracker.ScreenProperty
import com.zalvetec.core.tracker.TrackProvider
import com.zalvetec.credit.ibl.common.model.FlexUserState
import com.zalvetec.credit.ibl.common.usecase.GetFlexStateUseCase
import com.zalvetec.domain.entity.card.BlockCardResult
import com.zalvetec.domain.entity.card.UnblockCardResult
import com.zalvetec.domain.usecase.card.BlockCard
import com.zalvetec.domain.usecase.card.UnblockCard

class CardDetailsViewModel(
  private val blockCard: BlockCard,
  private val unblockCard: UnblockCard,
  private val getFlexStateUseCase: GetFlexStateUseCase,
  private val trackCurveEvent: TrackCurveEventUseCase,
) : BaseViewModel2<CardViewState, CardViewEvent>() {

  /**
   * Every Flex state ends in the same state reset, so the screen never keeps stale animation flags
   * after a tap.
   */
  fun onIBLCurveCreditClicked() {
    actionDispatcher.actionOn(CardViewState.Loaded::class) { loaded ->
      when (val flex = getFlexStateUseCase()) {
        is FlexUserState.Flex -> {
          // Pending terms take priority: the credit account opens only once they no longer need
          // showing.
          when (flex.shouldShowTermsAndConditions) {
            true -> {
              trackCurveEvent(FlexRunningAccountEvents.termsAndConditionsAccountTab)
              sendEvent(CardViewEvent.OpenFlexAccountTermsAndConditions)
            }
            false -> {
              trackCurveEvent(CreditEvents.creditIblAccountManagementAccountTabCurveCredit)
              sendEvent(CardViewEvent.OpenIBLCredit)
            }
          }
        }
        is FlexUserState.Onboarding -> {
          trackCurveEvent(
            CreditFlexOnboardingEvents.accountTabFlexOnboarding(flex.type.toCreditAnalytics())
          )
          sendEvent(CardViewEvent.OpenIBLCreditOnboarding)
        }
        is FlexUserState.Rejected -> {
          trackCurveEvent(
            CreditFlexOnboardingEvents.accountTabFlexRejection(flex.type.toCreditAnalytics())
          )
          sendEvent(CardViewEvent.OpenIBLCreditRejected)
        }
        is FlexUserState.UnderReview -> {
          trackCurveEvent(
            CreditFlexOnboardingEvents.accountTabFlexUnderReview(flex.type.toCreditAnalytics())
          )
          sendEvent(CardViewEvent.OpenIBLCreditUnderReview)
        }
        // Users outside Flex only get a log line; no navigation event is sent for them.
        FlexUserState.None,
        is FlexUserState.FaafsCreditBins,
        is FlexUserState.Faafs -> {
          LOG.i("Not a flex user")
        }
      }
      // Runs after every branch, including the non-Flex ones.
      setState(stateWithoutAnimations(loaded))
    }
  }

  fun onLockCardClicked() {
    // Exceptions escaping the block go to handleUnknownError, tagged "onLockCardClicked".
    actionDispatcher.actionOnWithError(
      CardViewState.Loaded::class,
      { loaded ->
        // Lock state to show once the request is done; unchanged on failure
        var success: Boolean = loaded.isCardLocked
        // Every result path below falls through to the Loading(false) event further down.
        sendEvent(CardViewEvent.Loading(true))
        // The request toggles the current lock: an unlocked card is blocked, a locked one is
        // unblocked.
        if (!loaded.isCardLocked) {
          when (val result = blockCard()) {
            BlockCardResult.Success -> {
              success = true
            }
            is BlockCardResult.VerifyPhoneNumber -> {
              TrackProvider.track(ScreenProperty.CARD_VIEW_BLOCK_CARD_VERIFY_PHONE_ERROR)
              sendEvent(
                CardViewEvent.VerifyPhoneNumber(com.zalvetec.carddetails.R.string.lock_error_verify_phone_message)
              )
            }
            is BlockCardResult.ServerError -> {
              sendEvent(
                CardViewEvent.Error(com.zalvetec.strings.R.string.generic_error_v3)
              )
              TrackProvider.track(ScreenProperty.CARD_VIEW_BLOCK_CARD_INTERNAL_SERVER_ERROR)
            }
            is BlockCardResult.BadRequestError -> {
              sendEvent(
                CardViewEvent.Error(com.zalvetec.strings.R.string.generic_error_v3)
              )
              TrackProvider.track(ScreenProperty.CARD_VIEW_BLOCK_CARD_BAD_REQUEST_ERROR)
            }
            BlockCardResult.NoInternet -> {
              sendEvent(
                CardViewEvent.Error(com.zalvetec.strings.R.string.no_internet_body)
              )
              TrackProvider.track(ScreenProperty.CARD_VIEW_BLOCK_CARD_NOINTERNET_ERROR)
            }
          }
        } else {
          when (val result = unblockCard()) {
            is UnblockCardResult.Success -> {
              // This variable holds the new lock state, not a success flag, so a successful unlock
              // stores false.
              success = false
            }
            is UnblockCardResult.VerifyPhoneNumber -> {
              TrackProvider.track(ScreenProperty.CARD_VIEW_UNBLOCK_CARD_VERIFY_PHONE_ERROR)
              sendEvent(
                CardViewEvent.VerifyPhoneNumber(com.zalvetec.carddetails.R.string.lock_error_verify_phone_message)
              )
            }
            is UnblockCardResult.ServerError -> {
              sendEvent(
                CardViewEvent.Error(com.zalvetec.strings.R.string.generic_error_v3)
              )
              TrackProvider.track(ScreenProperty.CARD_VIEW_UNBLOCK_CARD_INTERNAL_SERVER_ERROR)
            }
            is UnblockCardResult.BadRequestError -> {
              sendEvent(
                CardViewEvent.Error(com.zalvetec.strings.R.string.generic_error_v3)
              )
              TrackProvider.track(ScreenProperty.CARD_VIEW_UNBLOCK_CARD_BAD_REQUEST_ERROR)
            }
            UnblockCardResult.NoInternet -> {
              sendEvent(
                CardViewEvent.Error(com.zalvetec.strings.R.string.no_internet_body)
              )
              TrackProvider.track(ScreenProperty.CARD_VIEW_UNBLOCK_CARD_NOINTERNET_ERROR)
            }
          }
        }

        // Records the requested toggle whatever the outcome. For example, a locked card that fails
        // with NoInternet stays locked but is still tracked as lockCardToggle(false).
        trackCurveEvent(ManageCardEvents.lockCardToggle(!loaded.isCardLocked))

        loaded.copy(
          isLoading = false,
          isCardLocked = success
        ).also {
          // The loading indicator is cleared before the new state is pushed.
          sendEvent(CardViewEvent.Loading(false))
        }.also {
          setState(stateWithoutAnimations(it))
        }
      }
    ) { e, _ -> handleUnknownError("onLockCardClicked", e, false) }
  }

}
