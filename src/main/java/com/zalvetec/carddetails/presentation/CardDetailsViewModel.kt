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
import viewmodel.BaseViewModel2

class CardDetailsViewModel(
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
) : BaseViewModel2() {

    /**
     * Maps the delivery estimate to display text. Each failure kind is tracked under its own
     * screen property and yields an empty string, so a failed estimate never stops the Loaded
     * state from being built.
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
     * Loading is cleared only when the failure happened during the first load; other callers keep
     * their own loading state and just get the generic error.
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
     * Loading is switched off before the result is inspected, so every branch below, success or
     * failure, leaves the screen out of its loading state without clearing it again.
     */
    private suspend fun loadData() {
        sendEvent(CardViewEvent.Loading(true))
        val result = initCardView()
        sendEvent(CardViewEvent.Loading(false))
        // Every failure result ends in an Error event and leaves the current state untouched; only
        // Success calls setState.
        when (result) {
            is InitCardViewResult.Success -> {
                val userMarket = getUserMarketUseCase()
                val estimatedDeliveryDateValue =
                    extractEstimatedDeliveryDate(result.estimatedDeliveryDateResult)
                setState(
                    CardViewState.Loaded(
                        physicalCardOptions = result.options,
                        cardId = result.cardId,
                        cardDesignId = result.altCardDesign,
                        cardStatus = result.status,
                        cardFourDigit = result.last4Digits,
                        isPendingApproval = result.isPendingApproval,
                        cardImageUrl = result.imageUrl,
                        isCardLocked = result.isCardLocked,
                        billingAddress = result.billingAddress,
                        estimatedDeliveryDate = estimatedDeliveryDateValue,
                        canBeProvisioned = false,
                        isVirtualCard = result.isVirtualCard,
                        shouldHandlePhysicalCard = result.market,
                        hideFifthAndSixthOptions = result.market != UserMarketType.US,
                        userMarketType = userMarket
                    )
                )
            }

            // Unlike the other failures, this result is logged but not tracked.
            InitCardViewResult.MissingCurveObject -> {
                LOG.e(
                    "Unable to find Curve object into Card Details",
                    NullPointerException("Curve object doesn't exist")
                )
                sendEvent(CardViewEvent.Error(R.string.generic_error_v3))
            }

            is InitCardViewResult.MissingUser -> {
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
     * Non-Loaded states pass through unchanged; a Loaded state keeps everything except
     * canBeProvisioned, which is forced off.
     */
    private fun stateWithoutAnimations(it: UIState): UIState {
        return if (it is CardViewState.Loaded) it.copy(
            canBeProvisioned = false
        ) else {
            it
        }
    }

    /**
     * A fixed locale keeps the lowercased analytics value the same on every device, whatever the
     * user's language.
     */
    private fun FlexUserState.Type.toCreditAnalytics(): String {
        return name.lowercase(Locale.UK)
    }

    /**LOGOUT CALLS**/
    fun askLogout() = action {
        settingsTracker.logoutClicked()
        sendEvent(CardViewEvent.AskLogout)
        settingsTracker.logoutPopupScreenView()
    }

    /**
     * Tracking only; no event is sent, so the screen's state is left as it was.
     */
    fun cancelLogout() {
        settingsTracker.logoutCancelClicked()
    }

    /**
     * The Logout event and tracking happen before the callback is read; if logoutCallback is null,
     * checkNotNull throws after both have already gone out.
     */
    fun confirmLogout() = action {
        settingsTracker.logoutConfirmClicked()
        sendEvent(CardViewEvent.Logout)
        checkNotNull(callbackManager.logoutCallback) { "No errorMessage callback" }()
    }

    companion object {
        private const val TAG = "CardDetailsViewModel"
        private const val WALLET_TYPE_GOOGLE = "google"
        private const val WALLET_TYPE_SAMSUNG = "samsung"
    }
}
