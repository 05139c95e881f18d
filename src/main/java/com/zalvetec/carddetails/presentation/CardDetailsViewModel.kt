/*
 * Drives the account and card details screen as a Uniflow data flow. Most public handlers run
 * inside action or actionOn, read the current UI state and call card, wallet, credit or support
 * use cases. They answer with one-off CardViewEvent messages for navigation, spinners and errors
 * and, where data changes, with a new CardViewState.Loaded. loadInitialData and the private
 * loadData both turn an InitCardViewResult into a Loaded state or into error events. Only the
 * initial path turns playAnimations on and follows a deep-link destination; most later handlers
 * re-set the state through stateWithoutAnimations, so the flag drops back to false. Handlers that
 * need the card id, lock flag, options or billing address act only on a Loaded state, and
 * analytics go out alongside the events through TrackProvider, trackCurveEvent and the injected
 * trackers.
 */
package com.zalvetec.carddetails.presentation

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.carddetails.presentation.state.CardViewEvent
import com.zalvetec.carddetails.presentation.state.CardViewState
import com.zalvetec.carddetails.usecase.InitCardView
import com.zalvetec.carddetails.usecase.InitCardViewResult
import com.zalvetec.core.logs.LOG
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.core.tracker.ScreenProperty
import com.zalvetec.core.tracker.TrackProvider
import com.zalvetec.credit.ibl.common.model.FlexUserState
import com.zalvetec.credit.ibl.common.usecase.GetFlexStateUseCase
import com.zalvetec.curvepay.data.CurvePayManager
import com.zalvetec.data.userFeatures.domain.UserMarketType
import com.zalvetec.data.userFeatures.domain.usecase.GetUserMarketUseCase
import com.zalvetec.domain.entity.card.CardDeliveryEstimationResult
import com.zalvetec.domain.usecase.card.BlockCard
import com.zalvetec.domain.usecase.card.GetPanCvvCurveCard
import com.zalvetec.domain.usecase.card.GetPayloadCurveCard
import com.zalvetec.domain.usecase.card.GetProvisionTypeAfterReissue
import com.zalvetec.domain.usecase.card.PushProvisionGooglePay
import com.zalvetec.domain.usecase.card.PushProvisionSamsungPay
import com.zalvetec.domain.usecase.card.UnblockCard
import com.zalvetec.domain.usecase.card.samsungpay.OpenSamsungWalletUseCase
import com.zalvetec.setup.CallbackManager
import com.zalvetec.strings.R
import com.zalvetec.support_tracking.SupportTracker
import com.zalvetec.tracking.clients.curve_pay.CurvePayTracker
import com.zalvetec.tracking.clients.onboarding_v2.DocAndSelfieWalletTracker
import com.zalvetec.tracking.clients.settings.SettingsTracker
import com.zalvetec.tracking.clients.subscription.SubscriptionTracker
import io.uniflow.core.flow.data.UIState
import java.util.Locale
import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.zalvetec.analytics.events.account.SamsungPayEvents
import com.zalvetec.analytics.events.credit.CreditEvents
import com.zalvetec.analytics.events.credit.CreditFlexOnboardingEvents
import com.zalvetec.analytics.events.credit.FlexRunningAccountEvents
import com.zalvetec.analytics.events.curvecard.carddetails.ManageCardEvents
import com.zalvetec.analytics.events.curvecardblocked.CurveCardBlockedEvents
import com.zalvetec.analytics.events.deleteAccount.DeleteAccountEvents
import com.zalvetec.carddetails.domain.model.CurveCardStatusResult
import com.zalvetec.carddetails.presentation.state.CardFacing
import com.zalvetec.carddetails.presentation.state.CardListEntry
import com.zalvetec.core.tracker.ClickProperty
import com.zalvetec.customersupport.SupportConfig
import com.zalvetec.domain.entity.card.BlockCardResult
import com.zalvetec.domain.entity.card.CardVariant
import com.zalvetec.domain.entity.card.GetCardPanCvvResult
import com.zalvetec.domain.entity.card.GetPayloadCurveCardResult
import com.zalvetec.domain.entity.card.UnblockCardResult
import com.zalvetec.domain.entity.referral.ReferralJourney
import com.zalvetec.domain.usecase.card.GooglePayPushProvisionRequest
import com.zalvetec.domain.usecase.card.ProvisionTypeAfterReissueResult
import com.zalvetec.domain.usecase.card.SamsungProvisionResult
import com.zalvetec.navigation.account.AccountActivityContract
import io.uniflow.android.AndroidDataFlow
import kotlinx.coroutines.launch

/**
 * Keeps no mutable fields of its own; all screen data lives in the Uniflow state, so handlers read
 * it from the action's state argument, or the state property, instead of caching it.
 */
internal class CardDetailsViewModel(
    private val initCardView: InitCardView,
    private val blockCard: BlockCard,
    private val unblockCard: UnblockCard,
    private val getPanCvvCard: GetPanCvvCurveCard,
    private val pushProvisionSamsungPay: PushProvisionSamsungPay,
    private val pushProvisionGooglePay: PushProvisionGooglePay,
    private val getPushProvisionPayload: GetPayloadCurveCard,
    private val curvePayTracker: CurvePayTracker,
    private val docAndSelfieWalletTracker: DocAndSelfieWalletTracker,
    private val getFlexStateUseCase: GetFlexStateUseCase,
    private val supportTracker: SupportTracker,
    private val subscriptionTracker: SubscriptionTracker,
    private val applicationPreferences: ApplicationPreferences,
    private val curvePayManager: CurvePayManager,
    private val trackCurveEvent: TrackCurveEventUseCase,
    private val callbackManager: CallbackManager,
    private val settingsTracker: SettingsTracker,
    private val getProvisionTypeAfterReissue: GetProvisionTypeAfterReissue,
    private val getUserMarketUseCase: GetUserMarketUseCase,
    private val openSamsungWallet: OpenSamsungWalletUseCase
) : AndroidDataFlow() {

    /**
     * Turns the delivery estimate outcome into the string stored on the Loaded state. Success
     * passes its estimate through, and each failure kind tracks its own screen property and yields
     * an empty string, so a failed estimate never fails the whole card load.
     */
    private fun extractEstimatedDeliveryDate(estimatedDeliveryDateResult: CardDeliveryEstimationResult): String {
        val estimatedDeliveryDate =
            when (estimatedDeliveryDateResult) {
                is CardDeliveryEstimationResult.Success -> {
                    estimatedDeliveryDateResult.estimate
                }

                CardDeliveryEstimationResult.NoInternet -> {
                    TrackProvider.track(ScreenProperty.CARD_VIEW_DELIVERY_NOINTERNET_ERROR)
                    ""
                }

                is CardDeliveryEstimationResult.ServerError -> {
                    TrackProvider.track(ScreenProperty.CARD_VIEW_DELIVERY_INTERNAL_SERVER_ERROR)
                    ""
                }

                is CardDeliveryEstimationResult.BadRequestError -> {
                    TrackProvider.track(ScreenProperty.CARD_VIEW_DELIVERY_BAD_REQUEST_ERROR)
                    ""
                }

            }
        return estimatedDeliveryDate
    }

    /**
     * Error callback for action blocks that throw. Inside a new action it logs the exception under
     * the given message, clears the spinner only when initialLoading is true, then shows the
     * generic error text.
     */
    private fun handleUnknownError(message: String, e: Exception, initialLoading: Boolean) {
        action {
            LOG.e(message, e)
            if (initialLoading) {
                sendEvent(CardViewEvent.Loading(false))
            }
            sendEvent(CardViewEvent.Error(R.string.generic_error_v3))
        }
    }

    /**
     * Reload path shared by refresh, retry, status updates, the flex onboarding close and Samsung
     * provisioning success. It brackets initCardView with Loading(true) and Loading(false), so the
     * spinner is cleared before the result is examined. On Success it builds Loaded with
     * playAnimations false; on failure it keeps the current state and only sends Error events,
     * unlike loadInitialData, which sends ShowLoadError or ShowNoInternet.
     */
    private suspend fun loadData() {
        sendEvent(CardViewEvent.Loading(true))
        val result = initCardView()
        sendEvent(CardViewEvent.Loading(false))
        when (result) {
            is InitCardViewResult.Success -> {
                // The market from getUserMarketUseCase is stored apart from result.market;
                // showPersonalDetails comes from result.market alone and is true for every market
                // except US.
                val userMarket = getUserMarketUseCase()
                val estimatedDeliveryDateValue =
                    extractEstimatedDeliveryDate(result.estimatedDeliveryDateResult)
                setState(
                    CardViewState.Loaded(
                        options = result.options,
                        globalCardId = result.cardId,
                        alternateCardDesign = result.altCardDesign,
                        cardStatus = result.status,
                        last4Digits = result.last4Digits,
                        isCardPendingApproval = result.isPendingApproval,
                        imageUrl = result.imageUrl,
                        isCardLocked = result.isCardLocked,
                        billingAddress = result.billingAddress,
                        estimatedDeliveryDate = estimatedDeliveryDateValue,
                        playAnimations = false,
                        isVirtualCard = result.isVirtualCard,
                        market = result.market,
                        showPersonalDetails = result.market != UserMarketType.US,
                        userMarketType = userMarket
                    )
                )
            }

            // MissingCurveObject is logged with a synthetic exception but, unlike the missing user
            // and subscription cases, is not tracked.
            InitCardViewResult.MissingCurveObject -> {
                LOG.e(
                    "Unable to find Curve object into Card Details",
                    NullPointerException("Curve object doesn't exist")
                )
                sendEvent(CardViewEvent.Error(R.string.generic_error_v3))
            }

            is InitCardViewResult.MissingUser -> {
                // Missing user and missing subscription are each logged and tracked with their own
                // screen property before the generic error.
                LOG.e("Missing user", IllegalStateException("Missing user"))
                TrackProvider.track(ScreenProperty.CARD_VIEW_GETUSER_MISSING_USER_ERROR)
                sendEvent(CardViewEvent.Error(R.string.generic_error_v3))
            }

            is InitCardViewResult.MissingSubscription -> {
                LOG.e("Missing Subscription", IllegalStateException("Missing subscription"))
                TrackProvider.track(ScreenProperty.CARD_VIEW_GETUSER_MISSING_SUBSCRIPTION_ERROR)
                sendEvent(CardViewEvent.Error(R.string.generic_error_v3))
            }

            is InitCardViewResult.NoInternet -> {
                // Only the no-internet case uses its own message text, and it is tracked without
                // being logged.
                TrackProvider.track(ScreenProperty.CARD_VIEW_GETUSER_NOINTERNET_ERROR)
                sendEvent(CardViewEvent.Error(R.string.no_internet_body))
            }

            is InitCardViewResult.ServerError -> {
                LOG.e("Unknown Server error", IllegalStateException("Unknown server error"))
                TrackProvider.track(ScreenProperty.CARD_VIEW_GETUSER_INTERNAL_SERVER_ERROR)
                sendEvent(CardViewEvent.Error(R.string.generic_error_v3))
            }
        }
    }

    /**
     * Returns a Loaded state with playAnimations forced to false and any other state unchanged.
     * For example, Loaded(playAnimations = true) becomes a copy with false, while UIState.Empty
     * passes through as it is. Only loadInitialData ever sets the flag to true, and handlers
     * re-set the state through this after navigating.
     */
    private fun stateWithoutAnimations(it: UIState): UIState {
        return if (it is CardViewState.Loaded) it.copy(
            playAnimations = false
        ) else {
            it
        }
    }

    /**
     * Lowercases the enum constant name with a fixed locale so the analytics value does not change
     * with the device language; a constant named ABC_DEF gives abc_def.
     */
    private fun FlexUserState.Type.toCreditAnalytics(): String {
        return name.lowercase(Locale.UK)
    }

    /**LOGOUT CALLS**/
    fun askLogout() = action {
        // Within one action, click tracking comes before the AskLogout event and the popup screen
        // view after it.
        settingsTracker.logoutClicked()
        sendEvent(CardViewEvent.AskLogout)
        settingsTracker.logoutPopupScreenView()
    }

    /**
     * Only tracks; it runs directly rather than in an action and sends no event.
     */
    fun cancelLogout() {
        settingsTracker.logoutCancelClicked()
    }

    /**
     * Sends Logout before invoking the logout callback; checkNotNull throws IllegalStateException
     * when callbackManager.logoutCallback is null, after the event has already gone out.
     */
    fun confirmLogout() = action {
        settingsTracker.logoutConfirmClicked()
        sendEvent(CardViewEvent.Logout)
        checkNotNull(callbackManager.logoutCallback) { "No errorMessage callback" }()
    }

  /**
   * First load of the screen; the default params carry Destination.None, so no deep link is
   * followed. It differs from loadData in four ways: playAnimations is true, load failures become
   * ShowLoadError or ShowNoInternet, the destination is dispatched after the state is set, and
   * blocked PIN and CVC screen views are tracked from the options list.
   */
  fun loadInitialData(params: AccountActivityContract.Params = AccountActivityContract.Params(AccountActivityContract.Destination.None)) {
    action {
      sendEvent(CardViewEvent.Loading(true))

      val result = initCardView()

      sendEvent(CardViewEvent.Loading(false))

      when (result) {
        is InitCardViewResult.Success -> {
          val estimatedDeliveryDate = extractEstimatedDeliveryDate(
              result.estimatedDeliveryDateResult)

          val userMarketType = getUserMarketUseCase()
          // The positional arguments line up entry by entry with loadData's named call, and the
          // literal true stands where loadData passes playAnimations = false, so this list must be
          // kept in step with Loaded's parameter order.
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
          // Deep-link handling runs only after Loaded has been set. Both targets queue their own
          // actions, which check for Loaded themselves, and None does nothing.
          when (params.destination) {
            is AccountActivityContract.Destination.OpenCardDetails -> onShowPanAndCvvClicked()
            is AccountActivityContract.Destination.OpenCardPin -> onOpenPinClicked()
            is AccountActivityContract.Destination.None -> Unit
          }

          // The two checks are independent, so options holding both the PIN and the CVC unblock
          // entries track two screen views.
          if (result.options.contains(CardListEntry.CurveCardPinUnblock)) {
            trackCurveEvent(CurveCardBlockedEvents.accountManagementAccountTabWithPinBlockedScreenView)
          }
          if (result.options.contains(CardListEntry.CurveCardCvcUnblock)) {
            trackCurveEvent(CurveCardBlockedEvents.accountManagementAccountTabWithCvcBlockedScreenView)
          }
        }
        // Every failure keeps the current state and asks the view for the load-error screen rather
        // than a transient error; only NoInternet gets its own ShowNoInternet event.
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
        InitCardViewResult.NoInternet -> {
          TrackProvider.track(ScreenProperty.CARD_VIEW_GETUSER_NOINTERNET_ERROR)
          sendEvent(CardViewEvent.ShowNoInternet)
        }
      }
    }
  }

  /**
   * Tracks, sends the navigation event, then re-sets the state without animations; most navigation
   * handlers below repeat this track, event, reset order.
   */
  fun onActivateCardClicked() {
    action { state ->
      TrackProvider.track(ClickProperty.CARD_VIEW_ACTIVATE_CARD)
      sendEvent(CardViewEvent.OpenCardActivation)
      val newState = stateWithoutAnimations(state)
      setState(newState)
    }
  }

  /**
   * Panless activation tracks a screen property rather than a click property before navigating.
   */
  fun onActivateCardWithoutPanClicked() {
    action { state ->
      TrackProvider.track(ScreenProperty.INVESTOR_CARD_ACTIVATE_LANDING_PAGE)
      sendEvent(CardViewEvent.OpenPanlessCardActivation)
      val newState = stateWithoutAnimations(state)
      setState(newState)
    }
  }

  /**
   * Works in any state, because stateWithoutAnimations hands non-Loaded states back untouched.
   */
  fun onCardLimitsClicked() {
    action { state ->
      TrackProvider.track(ClickProperty.CARD_VIEW_CARD_LIMITS)
      sendEvent(CardViewEvent.OpenCardLimits)
      val newState = stateWithoutAnimations(state)
      setState(newState)
    }
  }

  /**
   * onRefresh queues the reload as a separate action instead of reloading inline. X_PAY asks the
   * view for wallet push provisioning, CURVE_PAY restarts background reprovisioning in
   * CurvePayManager, and NONE does nothing.
   */
  fun onCardReissueSuccess() {
    action {
      onRefresh()

      when (getProvisionTypeAfterReissue()) {
        ProvisionTypeAfterReissueResult.X_PAY -> sendEvent(CardViewEvent.NavigateToXPayPushProvisioning)
        ProvisionTypeAfterReissueResult.CURVE_PAY -> curvePayManager.startBackgroundReprovisioning()
        ProvisionTypeAfterReissueResult.NONE -> Unit // do nothing
      }
    }
  }

    /**
     *   Reloads the card data when the screen is loaded or still empty
     * */
    fun onCardStatusUpdated() {
        // States other than Loaded and Empty are ignored. A throw from loadData goes to
        // handleUnknownError with initialLoading false.
        action({ state ->
            if (state is CardViewState.Loaded) {
                loadData()
            } else if (state is UIState.Empty) {
                loadData()
            }
        }) { ex, _ -> handleUnknownError("onCardStatusUpdated", ex, false) }
    }

    /**
     *   Tracks the KYC call to action and opens the document and selfie verification
     * */
    fun onDocSelfieVerificationClicked(status: CardListEntry.KycStatus.KycStatusType) {
        // Only the status's trackingValue is used; the event itself carries no status.
        action { _ ->
            docAndSelfieWalletTracker.trackAccountWithKycCtaClick(status.trackingValue)
            sendEvent(CardViewEvent.OpenDocSelfieVerification)
        }
    }


    /**
     *   Opens the push provisioning picker
     * */
    fun onChoosePushProvisionClicked() {
        // Works in any state; only the picker event is sent, with no tracking.
        action { state ->
            sendEvent(CardViewEvent.OpenPushProvisionPicker)
            setState(stateWithoutAnimations(state))
        }
    }


    /**
     *   Tracks the Curve Pay tap and opens Curve Pay
     * */
    fun onCurvePaySelected() {
        // Tracking comes before the navigation event; the state is then re-set without animations.
        action { state ->
            curvePayTracker.trackCurvePayAccountEnableCurvePayTap()
            sendEvent(CardViewEvent.OpenCurvePay)
            setState(stateWithoutAnimations(state))
        }
    }


    /**
     *   Navigates to the account deletion and tracks the tap
     * */
    fun onDeleteAccount() {
        // The navigation event goes out before tracking, and the state is left unchanged.
        action { _ ->
            sendEvent(CardViewEvent.NavigateToDeleteAccount)
            trackCurveEvent(DeleteAccountEvents.accountManagementCancelAccountTap)
        }
    }


    /**
     * Asks the view to open the application-processing screen first, then reloads the card data.
     * loadData already sends Loading(false) on every path that returns normally, and this extra
     * Loading(false) follows it. No error lambda is given here.
     */
    fun onCurveFlexOnboardingClosed() {
        action { _ ->

            sendEvent(CardViewEvent.OpenIBLCreditOnboardingProcessApplication)

            loadData()
            sendEvent(CardViewEvent.Loading(false))
        }
    }

    /**
     * The unblock-CVC tap is tracked whether or not the state is Loaded; only a Loaded state opens
     * authentication and resets animations.
     */
    fun onCvcBlockedClicked() {
        action { state ->
            if (state !is CardViewState.Loaded) {
                LOG.w("CardDetailsViewModel.onCvcBlockedClicked - Illegal state = $state")
                trackCurveEvent(CurveCardBlockedEvents.accountManagementAccountTabUnblockCvcTap)
                return@action
            }

            sendEvent(CardViewEvent.OpenAuthenticationForCurveCardCvcUnblock)
            setState(stateWithoutAnimations(state))

            trackCurveEvent(CurveCardBlockedEvents.accountManagementAccountTabUnblockCvcTap)
        }
    }

  fun onIBLCurveCreditClicked() {
    // Runs only on a Loaded state and routes by the user's flex state. Flex opens terms and
    // conditions or the credit screen, chosen by shouldShowTermsAndConditions. Onboarding,
    // Rejected and UnderReview each track with the lowercased type name and open their own screen.
    // None, Faafs and FaafsCreditBins only log. The state is re-set without animations on every
    // branch.
    actionDispatcher.actionOn(CardViewState.Loaded::class) { loaded ->
      when (val flex = getFlexStateUseCase()) {
        is FlexUserState.Flex -> {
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
        FlexUserState.None,
        is FlexUserState.FaafsCreditBins,
        is FlexUserState.Faafs -> {
          LOG.i("Not a flex user")
        }
      }
      setState(stateWithoutAnimations(loaded))
    }
  }

  /**
   * Toggles the lock: an unlocked card calls blockCard and a locked one calls unblockCard. For
   * example, isCardLocked false with BlockCardResult.Success gives a new state with isCardLocked
   * true, while any failure keeps the old flag and sends a phone-verification or error event.
   * Exceptions go to handleUnknownError with initialLoading false.
   */
  fun onLockCardClicked() {
    actionDispatcher.actionOn(
      CardViewState.Loaded::class,
      { loaded ->
        // Lock state to show once the request is done; unchanged on failure
        var success: Boolean = loaded.isCardLocked
        sendEvent(CardViewEvent.Loading(true))
        if (!loaded.isCardLocked) {
          when (val result = blockCard()) {
            BlockCardResult.Success -> {
              success = true
            }
            is BlockCardResult.VerifyPhoneNumber -> {
              // The phone-verification message comes from the card details module's own resources,
              // while the other errors use the shared strings module.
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

        // Tracks the requested lock value, not the outcome, so the toggle event fires even when
        // the request failed.
        trackCurveEvent(ManageCardEvents.lockCardToggle(!loaded.isCardLocked))

        // Loading(false) is sent before the new state is set, and that state goes through
        // stateWithoutAnimations.
        loaded.copy(
          isCardLocked = success
        ).also {
          sendEvent(CardViewEvent.Loading(false))
        }.also {
          setState(stateWithoutAnimations(it))
        }
      }
    ) { e, _ -> handleUnknownError("onLockCardClicked", e, false) }
  }

    fun onLoungeAccessClicked() {
        // Sends only the navigation event; there is no tracking and no state reset.
        action {
            sendEvent(CardViewEvent.OpenLoungeAccess)
        }
    }

    fun onManageCardClicked() {
        // Only tracks; it is called directly, outside any action.
        trackCurveEvent(ManageCardEvents.manageCardTap)
    }

    fun onOpenPinClicked() {
        // A non-Loaded state is only logged; loadInitialData's OpenCardPin destination also comes
        // through here.
        action { state ->
            if (state !is CardViewState.Loaded) {
                LOG.w("CardDetailsViewModel.onOpenPinClicked - Illegal state = $state")
                return@action
            }
            TrackProvider.track(ClickProperty.CARD_VIEW_SHOW_PIN)
            sendEvent(CardViewEvent.OpenPin)
            setState(stateWithoutAnimations(state))
        }
    }

    /**
     * Mirrors onCvcBlockedClicked for the PIN: the tap is tracked in both branches, and only a
     * Loaded state opens authentication.
     */
    fun onPinBlockedClicked() = action { state ->
        if (state !is CardViewState.Loaded) {
            LOG.w("CardDetailsViewModel.onPinBlockedClicked - Illegal state = $state")
            trackCurveEvent(CurveCardBlockedEvents.accountManagementAccountTabUnblockPinTap)
            return@action
        }
        sendEvent(CardViewEvent.OpenAuthenticationForCurveCardPinUnblock)
        setState(stateWithoutAnimations(state))
        trackCurveEvent(CurveCardBlockedEvents.accountManagementAccountTabUnblockPinTap)
    }

    // region on SamsungPay clicked
    fun onOpenSamsungWalletClicked(activity: Activity) = viewModelScope.launch {
        // Runs in viewModelScope rather than as a Uniflow action and reads the state property
        // directly. With a Loaded state and a card id it opens the wallet for that id's string
        // form and returns without looking at the result. Otherwise it calls the overload without
        // an id and shows the generic error for both NoInternet and ServerError.
        val loadedState = state as? CardViewState.Loaded
        loadedState?.globalCardId?.toString()?.let { globalId ->
            openSamsungWallet(activity, globalId)
            return@launch
        }
        when (openSamsungWallet(activity)) {
            OpenSamsungWalletUseCase.OpenSamsungWalletResult.NoInternet ->
                sendEvent(CardViewEvent.Error(R.string.generic_error_v3))
            OpenSamsungWalletUseCase.OpenSamsungWalletResult.ServerError ->
                sendEvent(CardViewEvent.Error(R.string.generic_error_v3))
            OpenSamsungWalletUseCase.OpenSamsungWalletResult.Success -> {}
        }
    }
    // endregion

    //region on PushProvisionGoogle clicked
    fun onPushProvisionGoogleClicked() = actionDispatcher.actionOn(CardViewState.Loaded::class) { state ->
        TrackProvider.track(ClickProperty.ADD_TO_GOOGLE_WALLET)
        // Needs both a billing address and a card id from the Loaded state. Each missing value
        // clears the spinner, is logged and shows the generic error through a separate queued
        // action before returning. Past both checks, Kotlin smart-casts them to non-null for the
        // request below.
        sendEvent(CardViewEvent.Loading(true))

        val billingAddress = state.billingAddress
        val globalCardId = state.globalCardId

        when (billingAddress) {
            null -> {
                sendEvent(CardViewEvent.Loading(false))
                val nullPointerException =
                    NullPointerException("Billing Address null while push provisioning")
                LOG.e("Billing Address null while push provisioning", nullPointerException)
                action { sendEvent(CardViewEvent.Error(R.string.generic_error_v3)) }
                stateWithoutAnimations(state)
                return@actionOn
            }
            else -> {
                /* carry on */
            }
        }

        when (globalCardId) {
            null -> {
                sendEvent(CardViewEvent.Loading(false))
                val nullPointerException =
                    NullPointerException("Card id null while push provisioning")
                LOG.e("Card id null while push provisioning", nullPointerException)
                action { sendEvent(CardViewEvent.Error(R.string.generic_error_v3)) }
                stateWithoutAnimations(state)
                return@actionOn
            }
            else -> {
                /* carry on */
            }
        }

        // Fetches the payload for the "google" wallet type and the card id. On Success the request
        // combines it with the billing address fields and the last four digits, and the spinner is
        // cleared before handing off to pushProvisionGooglePay, whose result is not examined here.
        when (val result = getPushProvisionPayload("google", globalCardId)) {
            is GetPayloadCurveCardResult.Success -> {
                val payload = GooglePayPushProvisionRequest(
                    payload = result.payload,
                    name = billingAddress.fullName,
                    address1 = billingAddress.line1,
                    address2 = billingAddress.line2,
                    city = billingAddress.city,
                    country = billingAddress.country,
                    postcode = billingAddress.postCode,
                    phoneNumber = billingAddress.mobileNumber,
                    last4Fpan = state.last4Digits
                )

                sendEvent(CardViewEvent.Loading(false))
                pushProvisionGooglePay(payload)
            }
            // Server, bad request and forbidden payload failures share one branch; NoInternet also
            // shows the generic text rather than the no-internet message.
            GetPayloadCurveCardResult.ServerError,
            GetPayloadCurveCardResult.BadRequestError,
            GetPayloadCurveCardResult.ForbiddenError -> {
                sendEvent(CardViewEvent.Loading(false))
                val nullPointerException =
                    NullPointerException("Card id null while push provisioning")
                LOG.e("Card id null while push provisioning", nullPointerException)
                action { sendEvent(CardViewEvent.Error(R.string.generic_error_v3)) }
            }
            GetPayloadCurveCardResult.NoInternet -> {
                sendEvent(CardViewEvent.Loading(false))
                action { sendEvent(CardViewEvent.Error(R.string.generic_error_v3)) }
            }
        }

        stateWithoutAnimations(state)
    }

    /**
     * Success tracking comes before the guard, so it fires on every call in a Loaded state. If the
     * Google entry is still listed it is removed; for example, options [X, PushProvisionGoogle]
     * become [X]. The copy keeps the current playAnimations value. A non-null tokenId then queues
     * the set-default-card dialog, and a second call finds the entry gone and shows no dialog.
     */
    fun onPushProvisionCompleted(tokenId: String?) = actionDispatcher.actionOn(CardViewState.Loaded::class) { state ->
        TrackProvider.track(ClickProperty.ADD_TO_GOOGLE_WALLET_SUCCESS)

        if (CardListEntry.PushProvisionGoogle !in state.options) return@actionOn

        val updatedState = state.copy(
            options = state.options - CardListEntry.PushProvisionGoogle
        )
        setState(updatedState)

        tokenId?.let {
            showSetPushProvisioningDefaultCardDialog(tokenId)
        }
    }
    //endregion

    fun onPushProvisionSamsungClicked() {
        // Runs only on a Loaded state. A missing card id turns the card to the front and shows the
        // generic error without a spinner. Otherwise it fetches the "samsung" payload and tells
        // the provisioner whether the alternate design is the KISS_CARD variant. getOrThrow
        // unwraps the Result, so a failed Result reaches the error lambda below.
        actionDispatcher.actionOn(
            CardViewState.Loaded::class,
            {
                trackCurveEvent(SamsungPayEvents.addToSamsungPayCTA)
                TrackProvider.track(ClickProperty.ADD_TO_SAMSUNG_WALLET)
                val globalCardId = it.globalCardId
                if (globalCardId == null) {
                    sendEvent(CardViewEvent.FlipCard(CardFacing.FRONT))
                    LOG.e("Missing GlobalCardId", IllegalStateException("Missing GlobalCardId when push provisioning Samsung Card"))
                    sendEvent(CardViewEvent.Error(R.string.generic_error_v3))
                } else {
                    sendEvent(CardViewEvent.Loading(true))
                    when (val result = getPushProvisionPayload.invoke("samsung", globalCardId)) {
                        is GetPayloadCurveCardResult.Success -> {
                            val kissCardDesign = it.alternateCardDesign?.variant == CardVariant.KISS_CARD
                            when (pushProvisionSamsungPay.invoke(result.payload, kissCardDesign, it.last4Digits).getOrThrow()) {
                                // Success and already-provisioned both reload through loadData,
                                // whose own Loading(false) clears the spinner shown above.
                                SamsungProvisionResult.Success, SamsungProvisionResult.CardAlreadyProvisioned -> {
                                    TrackProvider.track(ClickProperty.ADD_TO_SAMSUNG_WALLET_SUCCESS)
                                    loadData()
                                }
                                SamsungProvisionResult.ExternalDisplay -> {
                                    sendEvent(CardViewEvent.Loading(false))
                                    sendEvent(CardViewEvent.Error(R.string.provision_external_display))
                                }
                                SamsungProvisionResult.UpdateRequired -> {
                                    sendEvent(CardViewEvent.Loading(false))
                                    sendEvent(CardViewEvent.UpdateSamsungPay)
                                }
                                SamsungProvisionResult.ActivateSamsungPay -> {
                                    sendEvent(CardViewEvent.Loading(false))
                                    sendEvent(CardViewEvent.ActivateSamsungPay)
                                }
                                // A cancel only clears the spinner and re-sets the state; no error
                                // is shown.
                                SamsungProvisionResult.UserCanceled -> {
                                    TrackProvider.track(ClickProperty.ADD_TO_SAMSUNG_WALLET_CANCELLED)
                                    sendEvent(CardViewEvent.Loading(false))
                                    setState(stateWithoutAnimations(it))
                                }
                                // Every remaining provisioner outcome collapses to the generic
                                // error.
                                SamsungProvisionResult.UnableToRetrieveCards,
                                SamsungProvisionResult.NotSupported,
                                is SamsungProvisionResult.ProvisioningFailed,
                                is SamsungProvisionResult.NotReady,
                                is SamsungProvisionResult.NotAllowed,
                                is SamsungProvisionResult.ReadyUnknown,
                                is SamsungProvisionResult.ErrorUnknown -> {
                                    sendEvent(CardViewEvent.Loading(false))
                                    sendEvent(CardViewEvent.Error(R.string.generic_error_v3))
                                }
                            }
                        }
                        is GetPayloadCurveCardResult.ServerError -> {
                            // Each payload failure tracks its own screen property; only NoInternet
                            // uses the no-internet text.
                            TrackProvider.track(ScreenProperty.CARD_VIEW_CURVECARDS_ENCRYPTION_INTERNAL_SERVER_ERROR)
                            sendEvent(CardViewEvent.Loading(false))
                            sendEvent(CardViewEvent.Error(R.string.generic_error_v3))
                        }
                        is GetPayloadCurveCardResult.BadRequestError -> {
                            TrackProvider.track(ScreenProperty.CARD_VIEW_CURVECARDS_ENCRYPTION_BAD_REQUEST_ERROR)
                            sendEvent(CardViewEvent.Loading(false))
                            sendEvent(CardViewEvent.Error(R.string.generic_error_v3))
                        }
                        is GetPayloadCurveCardResult.ForbiddenError -> {
                            TrackProvider.track(ScreenProperty.CARD_VIEW_CURVECARDS_ENCRYPTION_STATUS_FORBIDDEN_ERROR)
                            sendEvent(CardViewEvent.Loading(false))
                            sendEvent(CardViewEvent.Error(R.string.generic_error_v3))
                        }
                        GetPayloadCurveCardResult.NoInternet -> {
                            TrackProvider.track(ScreenProperty.CARD_VIEW_CURVECARDS_ENCRYPTION_NOINTERNET_ERROR)
                            sendEvent(CardViewEvent.Loading(false))
                            sendEvent(CardViewEvent.Error(R.string.no_internet_body))
                        }
                    }
                }
            },
            // Any exception thrown while provisioning ends up here
            { e, _ -> handleUnknownError("onPushProvisionSamsungClicked", e, false) }
        )
    }

    fun onRefresh() = action {
        // Reloads only when the state is some CardViewState, so UIState.Empty is skipped here,
        // unlike onCardStatusUpdated, which also loads from Empty.
        if (it is CardViewState) {
            loadData()
        }
    }

    fun onReplaceCard() = action {
        // Unlike most navigation handlers, this one leaves the state as it is.
        trackCurveEvent(ManageCardEvents.replaceCardTap)
        sendEvent(CardViewEvent.OpenCardReissue)
    }

    fun onRequestPhysicalCard() = action {
        // Here the event is sent before tracking, and the state is then re-set without animations.
        sendEvent(CardViewEvent.OpenRequestPhysicalCard)
        TrackProvider.track(ClickProperty.ORDER_PHYSICAL_CARD)
        setState(stateWithoutAnimations(it))
    }

    fun onRequestSamsungPayCard() {
        action {
            // The order event and the state reset come before tracking.
            sendEvent(CardViewEvent.ProcessSamsungPayCardOrder)
            setState(stateWithoutAnimations(it))
            trackCurveEvent(SamsungPayEvents.orderPhysicalCardCTA)
        }
    }

    fun onRetryClicked() {
        action {
            // ShowContent goes out before the reload; a failed reload then sends Error events
            // rather than ShowLoadError.
            sendEvent(CardViewEvent.ShowContent)
            loadData()
        }
    }

    fun onShowPanAndCvvClicked() {
        action {
            // A non-Loaded state is logged and ignored; loadInitialData's OpenCardDetails
            // destination also comes through here.
            if (it !is CardViewState.Loaded) {
                LOG.w("CardDetailsViewModel.onShowPanAndCvvClicked - Illegal state = $it")
                return@action
            }
            sendEvent(CardViewEvent.OpenAuthenticationForPanAndCvv)
            setState(stateWithoutAnimations(it))
        }
    }

    fun onSubscriptionClicked() {
        action {
            // Tracks the plan click before navigating, then re-sets the state without animations.
            subscriptionTracker.trackManageYourPlanAccountTabClick()
            sendEvent(CardViewEvent.OpenManageSubscription)
            setState(stateWithoutAnimations(it))
        }
    }

    fun onUpgradeSubscriptionPlan() {
        // Runs directly, not in an action. It restarts background reprovisioning only when the
        // preferences record a provisioned Curve Pay card, and otherwise does nothing.
        if (applicationPreferences.curvePayCardProvisioned) {
            curvePayManager.startBackgroundReprovisioning()
        }
    }

    fun onUpgradeYourPlanClicked() {
        action {
            // Tracks the upgrade screen property, navigates and re-sets the state; it works in any
            // state.
            TrackProvider.track(ScreenProperty.UPGRADE_ACCOUNT_INTRO)
            sendEvent(CardViewEvent.OpenUpgradeYourPlan)
            setState(stateWithoutAnimations(it))
        }
    }

    fun openAboutCurve() {
        // Only runs while the screen is in the loaded state
        actionDispatcher.actionOn(CardViewState.Loaded::class) {
            // Tracks before sending the event and leaves the state unchanged.
            supportTracker.trackAboutCurve()
            sendEvent(CardViewEvent.OpenAboutCurve)
        }
    }

    fun openAccountEducationTutorial() {
        action {
            // Shows the tutorial at most once. All three conditions must hold: a Loaded state, the
            // tutorial not yet seen, and status CONVERTED_FROM_VIRTUAL. The seen flag is written
            // before the event, so a later call finds it set.
            if (it is CardViewState.Loaded &&
                !applicationPreferences.accountEducationTutorialSeen &&
                it.cardStatus == CurveCardStatusResult.CONVERTED_FROM_VIRTUAL
            ) {
                applicationPreferences.accountEducationTutorialSeen = true
                sendEvent(CardViewEvent.OpenAccountEducationTutorial)
            }
        }
    }

    fun openChatWithUs() {
        action {
            // When SupportConfig reports Dranebex unavailable, nothing is tracked and no event is
            // sent.
            if (SupportConfig.isDranebexAvailable()) {
                supportTracker.trackAccountManagementHelp()
                sendEvent(CardViewEvent.OpenChatWithDranebex)
            }
        }
    }

    fun openHelp(articleId: String? = null) {
        action {
            // If Dranebex is not available, nothing is tracked and no event is sent.
            if (SupportConfig.isDranebexAvailable()) {
                supportTracker.trackAccountManagementHelp()
                // A null article id opens Dranebex in general rather than a specific article.
                if (articleId != null) {
                    sendEvent(CardViewEvent.OpenDranebexArticle(articleId))
                } else {
                    sendEvent(CardViewEvent.OpenDranebex)
                }
            }
        }
    }

    fun openSettings() {
        action {
            // Tracks and navigates without touching the state.
            TrackProvider.track(ClickProperty.ACCOUNT_MANAGEMENT_ACCOUNT_TAB_SETTINGS_TAP)
            sendEvent(CardViewEvent.OpenSettings)
        }
    }

    /**
     * Runs only on a Loaded state. It first flips the card to the back, with instruction text
     * chosen by virtual or physical card and a help button only for an active status, then fetches
     * the PAN and CVV. Each failure, a missing card id and any exception flip the card back to the
     * front before the error.
     */
    fun panCvvAuthenticated() = actionOn<CardViewState.Loaded>(
        { state ->
            val instructionsRes = if (state.isVirtualCard) {
                R.string.education_cvv_expiry_change_virtual_card
            } else {
                R.string.education_cvv_expiry_change_physical_card
            }
            val shouldShowHelpButton = state.cardStatus.isActive()
            sendEvent(CardViewEvent.FlipCard(CardFacing.BACK, instructionsRes, shouldShowHelpButton))
            // Expiry example: month 3 and year 2027 give "03/27". padStart widens one-digit months
            // to two characters, and takeLast(2) keeps the last two digits of the year.
            state.globalCardId?.let { globalCardId ->
                when (val result = getPanCvvCard.invoke(globalCardId)) {
                    is GetCardPanCvvResult.Success -> {
                        // Expiry shown as MM/YY
                        sendEvent(
                            CardViewEvent.ShowPanCvv(
                                result.pan,
                                result.cvv,
                                "${result.expiryMonth.toString().padStart(2, '0')}" +
                                    "/${result.expiryYear.toString().takeLast(2)}"
                            )
                        )
                    }
                    is GetCardPanCvvResult.ServerError -> {
                        // Each failure kind tracks its own screen property; only NoInternet uses
                        // the no-internet text.
                        TrackProvider.track(ScreenProperty.CARD_VIEW_PAYTECH_PCI_INTERNAL_SERVER_ERROR)
                        sendEvent(CardViewEvent.FlipCard(CardFacing.FRONT))
                        sendEvent(CardViewEvent.Error(com.zalvetec.strings.R.string.generic_error_v3))
                    }
                    is GetCardPanCvvResult.BadRequestError -> {
                        TrackProvider.track(ScreenProperty.CARD_VIEW_PAYTECH_PCI_INVALID_CARD_ID_ERROR)
                        sendEvent(CardViewEvent.FlipCard(CardFacing.FRONT))
                        sendEvent(CardViewEvent.Error(com.zalvetec.strings.R.string.generic_error_v3))
                    }
                    is GetCardPanCvvResult.AuthenticationError -> {
                        TrackProvider.track(ScreenProperty.CARD_VIEW_PAYTECH_PCI_UNAUTHORISED_ERROR)
                        sendEvent(CardViewEvent.FlipCard(CardFacing.FRONT))
                        sendEvent(CardViewEvent.Error(com.zalvetec.strings.R.string.generic_error_v3))
                    }
                    GetCardPanCvvResult.NoInternet -> {
                        TrackProvider.track(ScreenProperty.CARD_VIEW_PAYTECH_PCI_NOINTERNET_ERROR)
                        sendEvent(CardViewEvent.FlipCard(CardFacing.FRONT))
                        sendEvent(CardViewEvent.Error(com.zalvetec.strings.R.string.no_internet_body))
                    }
                }
            } ?: run {
                // A null globalCardId reaches this block: the card returns to the front, the case
                // is logged and the generic error is shown.
                sendEvent(CardViewEvent.FlipCard(CardFacing.FRONT))
                LOG.e(
                    "Missing GlobalCardId",
                    IllegalStateException("Missing GlobalCardId when showing card details")
                )
                sendEvent(CardViewEvent.Error(com.zalvetec.strings.R.string.generic_error_v3))
            }
        },
        { error, _ ->
            sendEvent(CardViewEvent.FlipCard(CardFacing.FRONT))
            // The card is flipped to the front before handleUnknownError queues the generic error.
            handleUnknownError("panCvvAuthenticated", error, false)
        }
    )

    fun pinCvcUnblockStarted() = action {
        // Shows the spinner that pinCvcUnblockFinished later clears.
        sendEvent(CardViewEvent.Loading(true))
    }

    fun pinCvcUnblockNoInternet() {
        action {
            // The error goes out in its own action, and pinCvcUnblockFinished then queues a second
            // action that clears the spinner and re-sets the state.
            sendEvent(CardViewEvent.Error(com.zalvetec.strings.R.string.no_internet_body))
            TrackProvider.track(ScreenProperty.CARD_VIEW_SHOW_PIN_NOINTERNET_ERROR)
        }
        pinCvcUnblockFinished()
    }

    fun pinCvcUnblockSuccess() {
        // Same two-action sequence as the no-internet case, with CardUnblocked in place of the
        // error.
        action {
            sendEvent(CardViewEvent.CardUnblocked)
        }
        pinCvcUnblockFinished()
    }

    fun pinCvcUnblockFinished() = action {
        // Works in any state, because stateWithoutAnimations hands non-Loaded states back
        // untouched.
        sendEvent(CardViewEvent.Loading(false))
        setState(stateWithoutAnimations(it))
    }

    fun shareCurveClicked(referralJourney: ReferralJourney) = action {
        // Tracks, sends the chosen referral journey with the share event, then re-sets the state
        // without animations.
        TrackProvider.track(ClickProperty.SHARE_PROMO_SCREEN_OPTIONS_ACCOUNT)
        sendEvent(CardViewEvent.OpenShareCurve(referralJourney))
        setState(stateWithoutAnimations(it))
    }

    fun showSetPushProvisioningDefaultCardDialog(tokenId: String) {
        action {
            // onPushProvisionCompleted queues this with its non-null wallet token id, which is
            // passed on unchanged in the event.
            TrackProvider.track(ScreenProperty.ACCOUNT_GOOGLE_PUSH_PROVISIONING_SHOW_DEFAULT_DIALOG)
            sendEvent(CardViewEvent.ShowSetDefaultCardDialog(tokenId = tokenId))
        }
    }

    fun trackKycStatusShown(status: CardListEntry.KycStatus.KycStatusType) {
        // Tracking only, called directly outside any action.
        docAndSelfieWalletTracker.trackAccountWithKycScreenShown(status.trackingValue)
    }

    companion object {
        private const val TAG = "CardDetailsViewModel"
        private const val WALLET_TYPE_GOOGLE = "google"
        private const val WALLET_TYPE_SAMSUNG = "samsung"
    }
}
