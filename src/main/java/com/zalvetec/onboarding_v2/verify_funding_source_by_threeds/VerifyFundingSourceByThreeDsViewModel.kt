/*
 * Drives the 3-D Secure card verification screen of onboarding. It builds card data from the step
 * payload, then either asks the view to open a CVV screen or fetches the 3DS HTML page, and
 * finally reacts to messages the web view reports back. Every state change and event goes through
 * Uniflow actions, and the current state acts as shared memory: Loaded carries the card data and,
 * once fetched, the HTML with its fallback URL and remaining-attempts count, which later failure
 * handling reads. Failures lead either to dialogs whose buttons are lambdas built here, or to
 * error states that keep what a retry needs. Success, fallback and add-another-card paths end in
 * completeThreeDs, and onViewCreated must run first because it sets the Loaded state that the
 * later handlers require.
 */
package com.zalvetec.onboarding_v2.verify_funding_source_by_threeds

import com.zalvetec.analytics.events.addfundingcard.VerifyThreeDsEvents
import com.zalvetec.core.ext.UniflowOfType
import com.zalvetec.core.logs.LOG
import com.zalvetec.modularonboarding.core.common.mapper.JourneyMapper
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.navigation.onboarding.OnboardingActivityContract
import com.zalvetec.onboarding_data.common.model.ChangeStateRequest
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.usecase.ChangeOnboardingStateUseCase
import com.zalvetec.onboarding_v2.R
import com.zalvetec.onboarding_v2.common.tracking.TrackOnboardingEventUseCase
import com.zalvetec.onboarding_v2.verify_funding_source_by_threeds.model.FundingSourceData
import com.zalvetec.onboarding_v2.verify_funding_source_by_threeds.model.GetThreeDsPageRequest
import com.zalvetec.onboarding_v2.verify_funding_source_by_threeds.model.HtmlData
import com.zalvetec.onboarding_v2.verify_funding_source_by_threeds.use_case.CallFallbackUrlUseCase
import com.zalvetec.onboarding_v2.verify_funding_source_by_threeds.use_case.FallbackUrlResult
import com.zalvetec.onboarding_v2.verify_funding_source_by_threeds.use_case.GetThreeDsPageUseCase
import io.uniflow.core.flow.data.UIState
import io.uniflow.android.AndroidDataFlow

/**
 * The constructor holds the use cases and the fixed context used by every call: step supplies the
 * card payload and is passed to each state change, while journey and params.origin accompany each
 * tracking event.
 */
class VerifyFundingSourceByThreeDsViewModel(
        private val getThreeDsPageUseCase: GetThreeDsPageUseCase,
        private val callFallbackUrl: CallFallbackUrlUseCase,
        private val changeOnboardingStateUseCase: ChangeOnboardingStateUseCase,
        private val journey: Journey,
        private val params: OnboardingActivityContract.Params,
        private val trackOnboardingEvent: TrackOnboardingEventUseCase,
        private val step: OnboardingStep.VerifyFundingCardByThreeDs
) : AndroidDataFlow() {

    /**
     * Entry point from the view. It records the screen view, then starts the first page load with
     * no CVV.
     */
    fun onViewCreated() {
        trackOnboardingEvent(
                VerifyThreeDsEvents.verifyThreeDsScreenView,
                journey,
                params.origin
        )

        getThreeDsPage()
    }

    /**
     * Publishes Loaded with only the card data before anything else, so actions that need a Loaded
     * state, such as retryThreeDs or addAnotherCard, can work while the CVV screen is open. The
     * cvv is null on the first load, and retryGetThreeDsPage passes one through.
     */
    private fun getThreeDsPage(cvv: String? = null): Unit = action {
        val fundingSourceData = FundingSourceData(
            cardId = step.payload.cardId,
            cvvRequired = step.payload.cvvRequired,
            last4Digits = step.payload.last4Digits,
        )

        setState(VerifyFundingSourceByThreeDsState.Loaded(fundingSourceData = fundingSourceData))

        showCVVScreenOrLoadThreeDsHtml(fundingSourceData, cvv)
    }

    /**
     * Routes on the payload flag. When cvvRequired is true, the cvv argument is ignored and the
     * CVV screen opens, even if a value was supplied.
     */
    private fun showCVVScreenOrLoadThreeDsHtml(fundingSourceData: FundingSourceData, cvv: String?) {
        if (fundingSourceData.cvvRequired) {
            redirectToCVVScreen(fundingSourceData.last4Digits)
        } else {
            loadThreeDsHtml(fundingSourceData, cvv)
        }
    }

    /**
     * Asks the view to open the CVV screen with the last four digits and tracks this as the
     * retry-CVC screen view. The view answers later through retryThreeDs.
     */
    private fun redirectToCVVScreen(last4Digits: String): Unit = action {
        sendEvent(VerifyFundingSourceByThreeDsEvent.OpenCvvScreen(last4Digits))

        trackOnboardingEvent(
            VerifyThreeDsEvents.retryConfirmCvcScreenView,
            journey,
            params.origin
        )
    }

    /**
     * Shows Loading while the use case fetches the page, then maps each result to a state or a
     * dialog. On success the HTML is scanned twice, once for the fallback URL and once for the
     * remaining attempts, and both are kept in HtmlData for handleFailure to read later.
     */
    private fun loadThreeDsHtml(fundingSourceData: FundingSourceData, cvv: String?): Unit = action {
        setState(VerifyFundingSourceByThreeDsState.Loading)

        val getThreeDsPageResult = getThreeDsPageUseCase(
                fundingSourceData,
                GetThreeDsPageRequest(cvv)
        )

        when (getThreeDsPageResult) {
            is GetThreeDsPageUseCase.Result.ThreeDsHtmlSuccess -> {
                val fallbackUrl = extractFallbackURL(getThreeDsPageResult.html)
                val retriesCount = getRetryAttemptsCount(getThreeDsPageResult.html)

                setState(
                    VerifyFundingSourceByThreeDsState.Loaded(
                        fundingSourceData = fundingSourceData,
                        htmlData = HtmlData(
                            html = getThreeDsPageResult.html,
                            fallbackURL = fallbackUrl,
                            retryCounts = retriesCount
                        )
                    )
                )

                trackOnboardingEvent(
                    VerifyThreeDsEvents.verifyThreeDsWebViewScreenView,
                    journey,
                    params.origin
                )
            }
            // Enrollment failure skips any retry and goes straight to the attempts-exceeded
            // dialog.
            GetThreeDsPageUseCase.Result.ThreeDsEnrollmentFailed -> showExceededAttemptsDialog(fundingSourceData.cardId)
            GetThreeDsPageUseCase.Result.NoInternet -> {
                // Keeps fundingSourceData and cvv in the error state so the same request can be
                // repeated.
                setState(
                    VerifyFundingSourceByThreeDsState.Error.ThreeDsNoInternet(fundingSourceData, cvv)
                )
            }
            GetThreeDsPageUseCase.Result.ServerError -> {
                // reloadThreeDs is called here only to build the lambda. The page is fetched
                // again, with the same cvv, only when Retry is tapped.
                sendDialogEvent(
                        R.string.generic_error_v3,
                        positiveAction = R.string.retry to reloadThreeDs(fundingSourceData, cvv),
                        secondaryAction = R.string.onboarding_threeds_add_another_card to {
                            addAnotherCard(fundingSourceData.cardId)
                        }
                )
            }
            GetThreeDsPageUseCase.Result.CallStateMachine -> {
                // Unlike ServerError, Retry here does not fetch the page again: retryThreeDs
                // builds a lambda that completes the step through completeThreeDs.
                sendDialogEvent(
                        R.string.generic_error_v3,
                        positiveAction = R.string.retry to retryThreeDs(fundingSourceData),
                        secondaryAction = R.string.onboarding_threeds_add_another_card to {
                            addAnotherCard(fundingSourceData.cardId)
                        }
                )
            }
            GetThreeDsPageUseCase.Result.CvvRequired -> {
                // Moves from Loading back to Loaded so that retryThreeDs, called after the user
                // enters a CVV, finds the card data and loads the page with it.
                setState(VerifyFundingSourceByThreeDsState.Loaded(fundingSourceData = fundingSourceData))
                redirectToCVVScreen(fundingSourceData.last4Digits)
            }
        }
    }

    /**
     * Reads the number in the content attribute that follows the remaining-attempts marker. For
     * HTML holding ...ATTEMPTS" content="2", the two substring calls leave "2", giving 2. Any
     * parse failure, such as a non-numeric value, makes runCatching yield
     * EXHAUSTED_RETRY_COUNT_VALUE, which is 0.
     */
    private fun getRetryAttemptsCount(html: String): Int {
        return runCatching {
            html
                .substringAfter("CURVE_THREE_DS_REMAINING_ATTEMPTS\" content=\"")
                .substringBefore("\"")
                .toInt()
        }.getOrDefault(EXHAUSTED_RETRY_COUNT_VALUE)
    }

    /**
     * Returns a lambda rather than loading now. The ServerError dialog stores it as its Retry
     * action.
     */
    fun reloadThreeDs(fundingSourceData: FundingSourceData, cvv: String?): () -> Unit = {
        loadThreeDsHtml(fundingSourceData, cvv)
    }

    /**
     * Also returns a lambda, used as the Retry action of the CallStateMachine dialog. Invoking it
     * completes the step with false as the second argument.
     */
    private fun retryThreeDs(fundingSourceData: FundingSourceData) = {
        completeThreeDs(ChangeStateRequest.VerifyThreeDs(fundingSourceData.cardId, false))
    }

    /**
     * Calls the fallback URL, then completes the step on Success or on any ServerError result. Any
     * other outcome sets FallbackUrlNoInternet with the URL and card id, and a later
     * onThreeDsFailure in that state calls this method again with them.
     */
    fun fallbackAndComplete(fallbackUrl: String, cardId: String): Unit = action {
        val result = callFallbackUrl(fallbackUrl)

        if (result is FallbackUrlResult.ServerError || result == FallbackUrlResult.Success) {
            completeThreeDs(ChangeStateRequest.VerifyThreeDs(cardId, false))
        } else {
            setState(
                VerifyFundingSourceByThreeDsState.Error.FallbackUrlNoInternet(
                    fallbackUrl,
                    cardId
                )
            )
        }
    }

    /**
     * Failure entry point that reads the current state and defers to handleFailure. With
     * originatingFromWebView true and a Loaded state, nothing further happens.
     */
    fun onThreeDsFailure(originatingFromWebView: Boolean = false): Unit = action { state ->
        handleFailure(
            state = state,
            originatingFromWebView = originatingFromWebView
        )
    }

    /**
     * Returns the text between the tag followed by a quote and a quote followed by the tag, so
     * FALLBACK_URL"abc"FALLBACK_URL gives abc. If neither delimiter is found, both substring calls
     * return their input, so the whole HTML comes back.
     */
    private fun extractFallbackURL(html: String): String {
        val fallbackTag = "FALLBACK_URL"

        return html
            .substringAfter("$fallbackTag\"")
            .substringBefore("\"$fallbackTag")
    }

    /**
     * Handles messages posted by the 3DS page, and only while the state is Loaded. Message strings
     * other than the two constants are ignored. The Boolean flags matter only on failure, where
     * handleFailure picks a dialog from them.
     */
    fun onThreeDsUpdate(
        message: String,
        retry: Boolean = false,
        contactCurveSupport: Boolean = false,
        contactCustomerBank: Boolean = false,
        insufficientFunds: Boolean = false,
    ) = action { state ->
        if (state !is VerifyFundingSourceByThreeDsState.Loaded) return@action

        when (message) {
            WEBVIEW_SUCCESS -> {
                LOG.i("VerifyFundingSourceByThreeDsViewModel: WEBVIEW_SUCCESS")
                completeThreeDs(ChangeStateRequest.VerifyThreeDs(state.fundingSourceData.cardId, false))
            }
            WEBVIEW_FAILURE -> {
                LOG.i("VerifyFundingSourceByThreeDsViewModel: WEBVIEW_FAILURE")

                handleFailure(state, retry, contactCurveSupport, contactCustomerBank, insufficientFunds)
            }
        }
    }

    /**
     * Chooses the reaction to a failed verification from the state. For Loaded, the remaining
     * attempts saved from the HTML decide: above 0, the retry or contact flags show the retry
     * dialog, insufficientFunds shows its own dialog, and with no flag the fallback URL is called
     * and the step completed. At 0 or less, attempts exceeded is shown. For example, retryCount 2
     * with insufficientFunds shows the insufficient funds dialog, while retryCount 0 with the same
     * flag shows attempts exceeded.
     */
    private fun handleFailure(
        state: UIState,
        retry: Boolean = false,
        contactCurveSupport: Boolean = false,
        contactCustomerBank: Boolean = false,
        insufficientFunds: Boolean = false,
        originatingFromWebView: Boolean = false
    ) {
        if (state is VerifyFundingSourceByThreeDsState.Loaded) {
            if (!originatingFromWebView) {
                // retryCount is null only when htmlData is null, so in the branches below htmlData
                // is present and the !! in the no-flag branch holds.
                val retryCount = state.htmlData?.retryCounts

                when {
                    retryCount == null -> return // edge case if html retry not presented
                    (retryCount > 0) -> {
                        when {
                            // The retry and contact flags are tested before insufficientFunds, so
                            // when both kinds are set the retry dialog wins.
                            retry || contactCurveSupport || contactCustomerBank -> {
                                showRetryAndAddAnotherCardDialog(state)
                            }
                            insufficientFunds -> showInsufficientFundsDialog(state)
                            else -> fallbackAndComplete(
                                state.htmlData!!.fallbackURL,
                                state.fundingSourceData.cardId
                            )
                        }
                    }
                    (retryCount <= 0) -> showExceededAttemptsDialog(state.fundingSourceData.cardId)
                }
            }
        } else if (state is VerifyFundingSourceByThreeDsState.Error.FallbackUrlNoInternet) {
            // Repeats the fallback call stored by fallbackAndComplete when it could not reach the
            // URL.
            fallbackAndComplete(state.fallbackUrl, state.cardId)
        } else {
            LOG.w("VerifyFundingSourceByThreeDsViewModel: 3DS failure swallowed because of state mismatch.")
        }
    }

    /**
     * Returns a lambda, so nothing runs until the caller invokes it. When invoked, it completes
     * the step with false and tracks the retry tap.
     */
    fun retryCompleteThreeDs(cardId: String) = {
        completeThreeDs(ChangeStateRequest.VerifyThreeDs(cardId, false))

        trackOnboardingEvent(
            VerifyThreeDsEvents.verifyCompleteRetryTap,
            journey,
            params.origin
        )
    }

    /**
     * Returns a lambda that restarts from getThreeDsPage with the given cvv and tracks the
     * web-view retry tap. The cvv is used only if the payload does not require the CVV screen.
     */
    fun retryGetThreeDsPage(cvv: String?) = {
        getThreeDsPage(cvv)

        trackOnboardingEvent(
            VerifyThreeDsEvents.verifyThreeDsWebViewRetryTap,
            journey,
            params.origin
        )
    }

    /**
     * Tracks the screen view, then shows a single-button dialog whose action tracks the tap and
     * switches to adding another card.
     */
    private fun showExceededAttemptsDialog(cardId: String) {
        trackOnboardingEvent(
            VerifyThreeDsEvents.errorAttemptsExceededScreenView,
            journey,
            params.origin
        )
        sendDialogEvent(
            R.string.threeds_attempts_exceeded_title,
            R.string.threeds_attempts_exceeded_message,
            R.string.threeds_attempts_exceeded_retry to {
                trackOnboardingEvent(
                    VerifyThreeDsEvents.errorAttemptsExceededTryAgainTap,
                    journey,
                    params.origin
                )
                addAnotherCard(cardId)
            }
        )
    }

    /**
     * Try again reopens the CVV screen, so a new CVV leads through retryThreeDs to a fresh page
     * load, and the other button adds another card. Both lambdas capture the state as it was at
     * the time of failure.
     */
    private fun showInsufficientFundsDialog(state: VerifyFundingSourceByThreeDsState.Loaded) {
        LOG.i("VerifyFundingSourceByThreeDsViewModel: WEBVIEW_FAILURE_INSUFFICIENT_FUNDS")
        trackOnboardingEvent(
            VerifyThreeDsEvents.errorInsufficientFundsScreenView,
            journey,
            params.origin
        )
        sendDialogEvent(
            R.string.threeds_insufficient_funds_title,
            R.string.threeds_insufficient_funds_message,
            R.string.try_again to {
                trackOnboardingEvent(
                    VerifyThreeDsEvents.errorInsufficientFundsTryAgainTap,
                    journey,
                    params.origin
                )
                redirectToCVVScreen(state.fundingSourceData.last4Digits)
            },
            R.string.onboarding_threeds_add_another_card to {
                trackOnboardingEvent(
                    VerifyThreeDsEvents.errorInsufficientFundsTryAnotherCardTap,
                    journey,
                    params.origin
                )
                addAnotherCard(state.fundingSourceData.cardId)
            }
        )
    }

    /**
     * Offers the same two choices as the insufficient funds dialog, but with a generic title, no
     * message and its own tracking events.
     */
    private fun showRetryAndAddAnotherCardDialog(state: VerifyFundingSourceByThreeDsState.Loaded) {
        LOG.i("VerifyFundingSourceByThreeDsViewModel: WEBVIEW_FAILURE_RETRY or WEBVIEW_FAILURE_CONTACT_CURVE_SUPPORT or WEBVIEW_FAILURE_CONTACT_CUSTOMER_BANK")
        trackOnboardingEvent(
            VerifyThreeDsEvents.errorCouldNotVerifyScreenView,
            journey,
            params.origin
        )
        sendDialogEvent(
            R.string.threeds_retry_generic_error_title,
            positiveAction = R.string.try_again to {
                trackOnboardingEvent(
                    VerifyThreeDsEvents.errorCouldNotVerifyTryAgainTap,
                    journey,
                    params.origin
                )
                redirectToCVVScreen(state.fundingSourceData.last4Digits)
            },
            secondaryAction = R.string.onboarding_threeds_add_another_card to {
                trackOnboardingEvent(
                    VerifyThreeDsEvents.errorCouldNotVerifyTryAnotherCardTap,
                    journey,
                    params.origin
                )
                addAnotherCard(state.fundingSourceData.cardId)
            }
        )
    }

    /**
     * Within this class, the only completion that passes true as the second argument of
     * VerifyThreeDs; every other call passes false.
     */
    private fun addAnotherCard(cardId: String) {
        completeThreeDs(ChangeStateRequest.VerifyThreeDs(cardId, true))
    }

    /**
     * View-facing variant that runs only when the state is Loaded, via actionOfType, and takes the
     * card id from that state.
     */
    internal fun addAnotherCard() {
        with(UniflowOfType) {
            actionOfType<VerifyFundingSourceByThreeDsState.Loaded> { state ->
                addAnotherCard(state.fundingSourceData.cardId)
            }
        }
    }

    /**
     * Called with the CVV the user entered. It tracks the confirm tap, closes the CVV screen, and
     * reloads the page with that cvv only if the state is Loaded; in any other state the screen
     * still closes but nothing loads.
     */
    internal fun retryThreeDs(cvv: String): Unit = action { state ->
        trackOnboardingEvent(
            VerifyThreeDsEvents.confirmCvcConfirmTap,
            journey,
            params.origin
        )

        sendEvent(VerifyFundingSourceByThreeDsEvent.CloseCvvScreen)

        if (state is VerifyFundingSourceByThreeDsState.Loaded) {
            loadThreeDsHtml(state.fundingSourceData, cvv)
        }
    }

    /**
     * Shows Loading, sends the request with the step and the API journey type, and on success
     * emits GoToNextStep with the returned onboarding state. NoInternet is matched before the
     * general Error branch so it gets its own state, and both error states keep the card id for a
     * retry.
     */
    fun completeThreeDs(request: ChangeStateRequest.VerifyThreeDs): Unit = action {
        setState(VerifyFundingSourceByThreeDsState.Loading)

        when (
            val res = changeOnboardingStateUseCase(
                step,
                JourneyMapper.toApiOnboardingJourneyType(journey),
                request
            )
        ) {
            is ChangeOnboardingStateUseCase.Result.Success -> {
                sendEvent(
                        VerifyFundingSourceByThreeDsEvent.GoToNextStep(
                                onboardingState = res.onboardingState
                        )
                )
            }
            is ChangeOnboardingStateUseCase.Result.Error.NoInternet -> setState(
                VerifyFundingSourceByThreeDsState.Error.CompleteThreeDsNoInternet(
                        request.cardId
                )
            )
            is ChangeOnboardingStateUseCase.Result.Error -> setState(
                VerifyFundingSourceByThreeDsState.Error.CompleteThreeDsServerError(
                        request.cardId
                )
            )
        }
    }

    /**
     * Enables the confirm button only for exactly three ASCII digits: 123 passes, while 1234 and
     * 12a fail. The result is sent as an event, not stored in state.
     */
    fun validateCVV(cvv: String): Unit = action {
        val isCvvValid = cvv.matches(cvvRegex)

        sendEvent(VerifyFundingSourceByThreeDsEvent.EnableCta(isCvvValid))
    }

    /**
     * Wraps a dialog into a ShowDialogEvent. Each action is a pair of a label resource and a
     * lambda that the view invokes, and the message and secondary action are optional.
     */
    private fun sendDialogEvent(
        title: Int,
        message: Int? = null,
        positiveAction: Pair<Int, () -> Unit>,
        secondaryAction: Pair<Int, () -> Unit>? = null
    ) = action {
        sendEvent(
                VerifyFundingSourceByThreeDsEvent.ShowDialogEvent(
                        title = title,
                        message = message,
                        dialogActions = VerifyFundingSourceByThreeDsEvent.ShowDialogEvent.DialogActions(
                                primaryAction = positiveAction,
                                secondaryAction = secondaryAction
                        )
                )
        )
    }

    private companion object {
        const val TAG = "VerifyFundingSourceByThreeDsViewModel"

        /**
         * Remaining-attempts value used when parsing fails, which handleFailure treats as no
         * attempts left.
         */
        const val EXHAUSTED_RETRY_COUNT_VALUE = 0
        /**
         * Message strings compared by onThreeDsUpdate; any other message falls through without
         * effect.
         */
        const val WEBVIEW_SUCCESS = "CURVE_THREE_DS_RESULT_SUCCESS"
        const val WEBVIEW_FAILURE = "CURVE_THREE_DS_RESULT_FAILURE"

        val cvvRegex = Regex("^[0-9]{3}$")
    }
}
