/*
 * Drives the debit-to-credit confirmation screen. onAction sends each intent to a private handler
 * that moves the screen between Loading and Loaded and emits one-shot events for navigation and
 * dialogs. Init fills the Loaded state from a ConfirmationScreen, building the address text and a
 * static map URL, and RefreshAddress refetches only those two fields. Confirm submits onboarding,
 * then polls the credit product state with growing delays and uses the final state to choose a
 * success dialog, an invalid-state screen or a plain back navigation. Dismissing the success
 * dialog then chooses wallet provisioning, background reprovisioning or finishing.
 */
package com.zalvetec.credit.debittocredit.confirmation.ui

import androidx.lifecycle.viewModelScope
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.credit.CreditBinEvents
import com.zalvetec.core.config.AppConfigurations
import com.zalvetec.credit.R
import com.zalvetec.credit.debittocredit.confirmation.usecase.CreditBinOnboardingResult
import com.zalvetec.credit.debittocredit.confirmation.usecase.GetCreditBinProductStateUseCase
import com.zalvetec.credit.debittocredit.confirmation.usecase.GetShippingAddressUseCase
import com.zalvetec.credit.debittocredit.confirmation.usecase.ShippingAddressResult
import com.zalvetec.credit.debittocredit.confirmation.usecase.SubmitCreditBinOnboardingUseCase
import com.zalvetec.credit.debittocredit.intro.model.Address
import com.zalvetec.credit.debittocredit.intro.model.ConfirmationScreen
import com.zalvetec.credit.debittocredit.invalid.model.CreditBinInvalidType
import com.zalvetec.credit.ibl.common.ui.event.PresenterExt
import com.zalvetec.curvepay.data.CurvePayManager
import com.zalvetec.data.user_product_profile.credit.domain.CreditProductProfileStateData
import com.zalvetec.domain.usecase.card.GetProvisionTypeAfterReissue
import com.zalvetec.domain.usecase.card.ProvisionTypeAfterReissueResult
import com.zalvetec.presenter.UnidirectionalViewPresenter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.net.URLEncoder

private const val MAPS_URL = "https://maps.google.com/maps/api/staticmap"

private const val ZOOM = 15

class DebitToCreditConfirmationViewModel(
    private val submitCreditBinOnboardingUseCase: SubmitCreditBinOnboardingUseCase,
    private val getCreditBinProductStateUseCase: GetCreditBinProductStateUseCase,
    private val trackCurveEvent: TrackCurveEventUseCase,
    private val appConfiguration: AppConfigurations,
    private val getShippingAddressUseCase: GetShippingAddressUseCase,
    private val curvePayManager: CurvePayManager,
    private val getProvisionTypeAfterReissue: GetProvisionTypeAfterReissue,
) : UnidirectionalViewPresenter() {

    /**
     * Back is honoured only from Loaded. While Loading, during a refresh or submission, the
     * request is dropped, so the user cannot leave mid-call.
     */
    private fun navigateBack() {
        action { fromState ->
            when (fromState) {
                is DebitToCreditConfirmationState.Loaded -> sendEvent(DebitToCreditConfirmationEvent.NavigateBack)
                is DebitToCreditConfirmationState.Loading -> Unit
                else -> Unit
            }
        }
    }

    private fun loadData(confirmationScreen: ConfirmationScreen) {
        // The analytics event fires on every Init, before the state is built.
        trackCurveEvent(CreditBinEvents.creditBinOnboardingConfirmation)
        action {
            // A null address gives empty address text and an empty map URL instead of failing.
            val confirmationData =
                ConfirmationData(
                    userInfoTitle = confirmationScreen.userInfoTitle,
                    userInfoSubtitle = confirmationScreen.userInfoSubtitle,
                    addressText = confirmationScreen.address?.toSummary().orEmpty(),
                    mapUrl = confirmationScreen.address?.toMapUrl().orEmpty(),
                    userInfoFootnote = confirmationScreen.userInfoFootnote,
                    isVirtualCard = confirmationScreen.isVirtualCard,
                )
            setState(DebitToCreditConfirmationState.Loaded(confirmationData))
        }
    }

    private fun navigateToEditAddress() {
        action {
            trackCurveEvent(CreditBinEvents.creditBinOnboardingConfirmationAddress)
            sendEvent(DebitToCreditConfirmationEvent.NavigateToEditAddress)
        }
    }

    /**
     * Joins the non-null address parts one per line, so houseNumber "1", addressLine1 "A", a null
     * addressLine2, city "B", country "C" and postcode "D" give five lines: 1, A, B, C, D.
     */
    private fun Address.toSummary(): String =
        listOfNotNull(houseNumber, addressLine1, addressLine2, city, country, postcode).joinToString("\n")

    /**
     * Builds a static map image URL that is both centred on and marked at the address, keyed with
     * the API key from app configuration.
     */
    private fun Address.toMapUrl(): String {
        val googleApiKey = appConfiguration.configs.tools.googleCloud.googleApiKey
        val baseUrl = "https://maps.google.com/maps/api/staticmap?"
        // Each non-null part is URL-encoded, which turns spaces into +, and the parts are joined
        // with +, so "1", "A B" and "C" give "1+A+B+C". The same string fills both center and
        // markers.
        val params =
            listOfNotNull(houseNumber, addressLine1, addressLine2, city, country, postcode).joinToString(
                "+",
            ) { URLEncoder.encode(it, "UTF-8") }
        return "${baseUrl}center=$params&zoom=15&scale=2&markers=color:red|$params&key=$googleApiKey"
    }

    private fun refreshAddress() {
        // Only the Loaded state captured here is used, and its other confirmation fields are
        // carried over unchanged.
        actionOn<DebitToCreditConfirmationState.Loaded> { loadedState ->
            setState(DebitToCreditConfirmationState.Loading)
            // Loading is shown during the fetch, which also makes GoBack a no-op until the result
            // arrives.
            when (val result: ShippingAddressResult = getShippingAddressUseCase()) {
                is ShippingAddressResult.Success -> {
                    // Only addressText and mapUrl are replaced. A Success with a null address
                    // clears both to empty strings.
                    setState(
                        loadedState.copy(
                            confirmationData =
                                loadedState.confirmationData.copy(
                                    addressText = result.address?.toSummary().orEmpty(),
                                    mapUrl = result.address?.toMapUrl().orEmpty(),
                                ),
                        ),
                    )
                }
                ShippingAddressResult.NoInternet,
                ShippingAddressResult.ServerError,
                -> {
                    // On failure the earlier Loaded content is restored and no error is shown.
                    setState(loadedState.copy())
                }
            }
        }
    }

    private fun submitOnboarding() {
        // Switches to Loading at once, then submits and polls. The captured Loaded state is kept
        // for the success title and to restore the screen on errors.
        actionOn<DebitToCreditConfirmationState.Loaded> { loadedState ->
            setState(DebitToCreditConfirmationState.Loading)
            trackCurveEvent(CreditBinEvents.creditBinOnboardingConfirmationCta)
            // The submit and the polling run in viewModelScope. On success the state stays Loading
            // until an event is sent.
            viewModelScope.launch {
                when (val result: CreditBinOnboardingResult = submitCreditBinOnboardingUseCase()) {
                    is CreditBinOnboardingResult.Success -> {
                        trackCurveEvent(CreditBinEvents.creditBinOnboardingSuccess)

                        // Poll the product state, waiting longer after each attempt
                        var state = CreditProductProfileStateData.UNKNOWN
                        // The loop stops on WAITLIST, APPROVED or DECLINED, or after
                        // POLLING_CONFIG_MAX_TRIES calls, whichever comes first.
                        var retries = 0
                        // The interval is multiplied before each delay, so the waits are 2600,
                        // 3380, 4394, 5712 and 7425 ms (toLong truncates), about 23.5 s over five
                        // tries. A wait also follows the last call.
                        var interval = POLLING_CONFIG_INTERVAL
                        while (
                            (state == CreditProductProfileStateData.UNKNOWN ||
                                state == CreditProductProfileStateData.UNDER_REVIEW) &&
                            retries < POLLING_CONFIG_MAX_TRIES
                        ) {
                            // A null result (no profile, a failed request or no matching product)
                            // and any state outside the four listed both count as UNKNOWN and keep
                            // the polling going.
                            state =
                                (getCreditBinProductStateUseCase() ?: CreditProductProfileStateData.UNKNOWN).let {
                                    if (it in
                                        listOf(
                                            CreditProductProfileStateData.WAITLIST,
                                            CreditProductProfileStateData.APPROVED,
                                            CreditProductProfileStateData.DECLINED,
                                            CreditProductProfileStateData.UNDER_REVIEW,
                                        )
                                    ) {
                                        it
                                    } else {
                                        CreditProductProfileStateData.UNKNOWN
                                    }
                                }
                            retries++
                            interval *= POLLING_CONFIG_MULTIPLIER
                            delay(interval.toLong())
                        }

                        // UNDER_REVIEW here means the product stayed under review through every
                        // try. UNKNOWN falls to else and only navigates back.
                        when (state) {
                            CreditProductProfileStateData.WAITLIST,
                            CreditProductProfileStateData.APPROVED,
                            -> {
                                // Virtual cards get their own success title. The state stays
                                // Loading behind the dialog until SuccessDialogDismiss is handled.
                                val titleRes =
                                    if (loadedState.confirmationData.isVirtualCard) {
                                        R.string.d2c_virtual_confirmation_success_dialog_title
                                    } else {
                                        R.string.d2c_confirmation_success_dialog_title
                                    }
                                sendEvent(
                                    DebitToCreditConfirmationEvent.ShowSuccessDialog(titleRes),
                                )
                            }
                            CreditProductProfileStateData.DECLINED -> {
                                sendEvent(
                                    DebitToCreditConfirmationEvent.NavigateToInvalidState(CreditBinInvalidType.REJECTED),
                                )
                            }
                            CreditProductProfileStateData.UNDER_REVIEW -> {
                                sendEvent(
                                    DebitToCreditConfirmationEvent.NavigateToInvalidState(CreditBinInvalidType.UNDER_REVIEW),
                                )
                            }
                            else -> sendEvent(DebitToCreditConfirmationEvent.NavigateBack)
                        }
                    }
                    is CreditBinOnboardingResult.ServerError -> {
                        // The captured Loaded state is restored before the error dialog. Confirm,
                        // as the positive intent, reruns this whole submission, while
                        // CloseWithFailure ends the flow.
                        setState(loadedState)
                        with(PresenterExt) {
                            showObstructiveGenericError(
                                positiveIntent = DebitToCreditConfirmationIntent.Confirm,
                                negativeIntent = DebitToCreditConfirmationIntent.CloseWithFailure,
                            )
                        }
                    }
                    is CreditBinOnboardingResult.NoInternet -> {
                        // Same recovery as ServerError, but with the internet-specific dialog.
                        setState(loadedState)
                        with(PresenterExt) {
                            showObstructiveInternetError(
                                positiveIntent = DebitToCreditConfirmationIntent.Confirm,
                                negativeIntent = DebitToCreditConfirmationIntent.CloseWithFailure,
                            )
                        }
                    }
                }
            }
        }
    }

    private fun closeWithFailure() {
        // Ends the flow and reports failure. The error dialogs' negative intent leads here.
        action {
            sendEvent(DebitToCreditConfirmationEvent.Finish(false))
        }
    }

    private fun navigateToXpayProvisioning() {
        // Runs after the success dialog. X_PAY hands off to wallet provisioning, CURVE_PAY starts
        // background reprovisioning and then finishes, and NONE just finishes; all three report
        // success.
        action {
            when (getProvisionTypeAfterReissue()) {
                ProvisionTypeAfterReissueResult.X_PAY -> {
                    sendEvent(DebitToCreditConfirmationEvent.NavigateToXpayProvisioning(true))
                }
                ProvisionTypeAfterReissueResult.CURVE_PAY -> {
                    curvePayManager.startBackgroundReprovisioning()
                    sendEvent(DebitToCreditConfirmationEvent.Finish(true))
                }
                ProvisionTypeAfterReissueResult.NONE -> {
                    sendEvent(DebitToCreditConfirmationEvent.Finish(true))
                }
            }
        }
    }

    /**
     * The view's single entry point: each intent maps to exactly one handler.
     */
    fun onAction(intent: DebitToCreditConfirmationIntent) {
        when (intent) {
            is DebitToCreditConfirmationIntent.Init -> loadData(intent.confirmationScreen)
            DebitToCreditConfirmationIntent.GoBack -> navigateBack()
            DebitToCreditConfirmationIntent.EditAddressClick -> navigateToEditAddress()
            is DebitToCreditConfirmationIntent.Confirm -> submitOnboarding()
            DebitToCreditConfirmationIntent.RefreshAddress -> refreshAddress()
            DebitToCreditConfirmationIntent.CloseWithFailure -> closeWithFailure()
            DebitToCreditConfirmationIntent.SuccessDialogDismiss -> navigateToXpayProvisioning()
        }
    }

    companion object {
        /**
         * The starting interval is in milliseconds and is held as a Double so the 1.3 multiplier
         * can scale it.
         */
        private const val POLLING_CONFIG_INTERVAL = 2_000.0
        private const val POLLING_CONFIG_MAX_TRIES = 5
        private const val POLLING_CONFIG_MULTIPLIER = 1.3
    }
}
