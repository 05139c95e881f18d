/*
 * Runs a card-verification screen through two flows, 3DS and micro-charge, and turns clicks and
 * use-case results into VerificationState changes or one-off VerificationEvents. The card's
 * current Verification is held in cardVerification. The start state and the verify-now routing are
 * both chosen from it. When 3DS fails, cardVerification is replaced with a failed 3DS record, so
 * later decisions steer toward micro-charge. Server errors arrive as RetrofitAPIException. Their
 * body code picks which failure state the screen shows.
 */
package com.zalvetec.addcard.presentation.verification

import com.zalvetec.addcard.model.VerificationEvent
import com.zalvetec.addcard.model.VerificationState
import com.zalvetec.data.datasource.retrofit.RetrofitAPIException
import com.zalvetec.domain.entity.card.ThreeDsCheckoutResponse
import com.zalvetec.domain.entity.card.ThreeDsPage
import com.zalvetec.domain.entity.card.Verification
import com.zalvetec.domain.entity.card.VerificationMethod
import com.zalvetec.domain.entity.card.VerificationStatus
import com.zalvetec.domain.usecase.card.MicrochargeVerification
import com.zalvetec.domain.usecase.card.ThreeDsCheckoutVerification
import com.zalvetec.domain.usecase.card.ThreeDsVerification
import io.uniflow.core.flow.data.UIState
import io.uniflow.android.AndroidDataFlow

internal class VerificationViewModel(
    private val cardId: String,
    var cardVerification: Verification,
    private val threeDsVerification: ThreeDsVerification,
    private val threeDsCheckoutVerification: ThreeDsCheckoutVerification,
    private val microchargeVerification: MicrochargeVerification
) : AndroidDataFlow() {

    companion object {
        /**
         * Compared with the API error body code in clickVerifyMicrocharge's error handler to pick
         * the max-attempts state instead of the generic failure.
         */
        const val MAXIMUM_VERIFICATION_ATTEMPTS_EXCEPTION =
            "microcharge_verification_failed_maximum_number_of_retries_reached"
        /**
         * Error body codes checked in microcharge's error handler; each maps to its own failure
         * state.
         */
        const val CARD_VERIFICATION_DNH_EXCEPTION = "CARD_VERIFICATION_DNH_EXCEPTION"
        const val CARD_VERIFICATION_INSUFFICIENT_FUNDS_EXCEPTION = "CARD_VERIFICATION_INSUFFICIENT_FUNDS_EXCEPTION"
    }

    // The fallback URL is embedded in the 3DS page between two FALLBACK_URL markers
    private fun extractFallbackUrl(html: String) = html.substringAfter("FALLBACK_URL\"")
        .substringBefore("\"FALLBACK_URL")

    /**
     * Overwrites cardVerification with a FAILED / THREE_DS record before returning the state, so
     * later decisions that read cardVerification see the failed 3DS attempt.
     */
    private fun failed3DsVerification(): VerificationState.Failed3DsVerification {
        cardVerification = Verification(
            verificationStatus = VerificationStatus.FAILED.name,
            verificationMethod = VerificationMethod.THREE_DS.name,
        )
        return VerificationState.Failed3DsVerification(cardVerification)
    }

    init {
        // Sets a state as soon as the model is built, so the screen never starts without one.
        applyStartState()
    }

    fun applyStartState() = action {
        // Branch order matters: a micro-charge method wins first, and a FAILED 3DS also goes to
        // micro-charge. Anything else, for example a PENDING 3DS or an UNSPECIFIED method, gets
        // the plain Start state.
        val state = when {
            cardVerification.method == VerificationMethod.MICRO_CHARGE -> VerificationState.StartMicrocharge
            cardVerification.method == VerificationMethod.THREE_DS && cardVerification.status == VerificationStatus.FAILED -> VerificationState.StartMicrocharge
            else -> VerificationState.Start
        }
        setState(state)
    }

    fun checkCheckoutResponse(url: String?) = action {
        // A missing checkout URL is treated as a failed authorization.
        if (url == null) {
            onAuthorizationCompleted(false)
            return@action
        }

        // Success leaves the state untouched here. Only ServerError and NoInternet mark 3DS as
        // failed.
        when (threeDsCheckoutVerification(url)) {
            is ThreeDsCheckoutResponse.Success -> Unit
            is ThreeDsCheckoutResponse.ServerError,
            ThreeDsCheckoutResponse.NoInternet -> onAuthorizationCompleted(false)
        }
    }

    /**
     * Runs outside action and reads the current state directly. After success, back does nothing.
     * Otherwise the start state is rebuilt from cardVerification, which may have changed since
     * init.
     */
    fun clickBackButton() {
        when (state) {
            is VerificationState.VerificationSuccess -> return
            else -> applyStartState()
        }
    }

    fun clickHelpButton() = action {
        sendEvent(VerificationEvent.HelpEvent)
    }

    fun clickVerifyLater() = action {
        sendEvent(VerificationEvent.VerifyLaterEvent)
    }

    /**
     * The first lambda is the main work; the second handles any exception it throws.
     */
    fun clickVerifyMicrocharge(code: String) = action(
        {
            // Shows the in-progress state before the network call.
            setState(VerificationState.MicrochargeVerification)
            microchargeVerification.verifyMicrocharge(
                cardId = cardId,
                code = code,
            ).flatMapSuspend {
                VerificationState.VerificationSuccess
            }.let { comparisonState ->
                setState(comparisonState)
            }
        },

        { exception, _ ->
            when (exception) {
                is RetrofitAPIException -> when (exception.body.code) {
                    // Only this code yields the maximum-attempts state. Other API codes and
                    // non-API exceptions all end in FailedMicrochargeVerification.
                    MAXIMUM_VERIFICATION_ATTEMPTS_EXCEPTION -> {
                        setState(VerificationState.MaximumMicrochargeVerification)
                    }
                    else -> {
                        setState(VerificationState.FailedMicrochargeVerification)
                    }
                }
                else -> {
                    setState(VerificationState.FailedMicrochargeVerification)
                }
            }
        }
    )

    fun clickVerifyNow() = action {
        sendEvent(VerificationEvent.VerifyNowEvent)
    }

    /**
     * Verify-now fires only when both flags are false; for example, (false, true) returns without
     * doing anything.
     */
    fun decideToSkip3DSFailureScreen(isStartMicroCharge: Boolean, fromWallet: Boolean) {
        if (isStartMicroCharge || fromWallet) {
            return
        } else {
            clickVerifyNow()
        }
    }

    /**
     * Moves straight to the micro-charge start without rewriting cardVerification, unlike
     * failed3DsVerification.
     */
    fun failed3Ds() = action {
        setState(VerificationState.StartMicrocharge)
    }

    fun loadVerifyNow() {
        action {
            // Routing by method then status. For THREE_DS: FAILED sends the micro-charge event,
            // UNVERIFIED or PENDING opens 3DS, and any other status counts as success. For
            // MICRO_CHARGE: VERIFIED is success, UNVERIFIED starts a charge, and other statuses
            // show code entry. UNSPECIFIED opens 3DS, and any remaining method shows Empty.
            when (cardVerification.method) {
                VerificationMethod.THREE_DS -> {
                    when (cardVerification.status) {
                        VerificationStatus.FAILED -> sendEvent(VerificationEvent.Microcharge)
                        VerificationStatus.UNVERIFIED, VerificationStatus.PENDING -> sendEvent(VerificationEvent.Show3Ds)
                        else -> setState(VerificationState.VerificationSuccess)
                    }
                }

                VerificationMethod.MICRO_CHARGE -> when (cardVerification.status) {
                    VerificationStatus.VERIFIED -> setState(VerificationState.VerificationSuccess)
                    VerificationStatus.UNVERIFIED -> sendEvent(VerificationEvent.Microcharge)
                    else -> setState(VerificationState.ShowMicrocharge)
                }
                VerificationMethod.UNSPECIFIED -> sendEvent(VerificationEvent.Show3Ds)
                else -> setState(VerificationState.Empty)
            }

        }
    }

    fun microcharge() {
        action(
            {
                // Loading is shown while the charge is requested. On success, ShowMicrocharge lets
                // the user enter the code.
                setState(UIState.Loading)
                microchargeVerification.microcharge(cardId)
                    .flatMapSuspend { VerificationState.ShowMicrocharge }
                    .let { microchargeState ->
                        setState(microchargeState)
                    }
            },
            { exception, _ ->
                when (exception) {
                    is RetrofitAPIException -> {
                        // Two known API codes get dedicated states. Any other code, or any non-API
                        // exception, falls back to FailedMicrocharge.
                        when (exception.body.code) {
                            CARD_VERIFICATION_DNH_EXCEPTION -> {
                                setState(VerificationState.DNHFailedMicrocharge)
                            }
                            CARD_VERIFICATION_INSUFFICIENT_FUNDS_EXCEPTION -> {
                                setState(VerificationState.InsufficientFoundsFailedMicrocharge)
                            }
                            else -> {
                                setState(VerificationState.FailedMicrocharge)
                            }
                        }
                    }
                    else -> {
                        setState(VerificationState.FailedMicrocharge)
                    }
                }
            }
        )
    }

    /**
     * A false result goes through failed3DsVerification, so it also rewrites cardVerification as a
     * failed 3DS.
     */
    fun onAuthorizationCompleted(verificationSucceeded: Boolean) = action({
        val comparisonState = if (verificationSucceeded) {
            VerificationState.VerificationSuccess
        } else {
            failed3DsVerification()
        }
        setState(comparisonState)
    })

    fun process3DsVerification() {
        action(
            {
                setState(UIState.Loading)
                // The success value is cast to ThreeDsPage, and its html gives both the page and
                // the fallback URL. Any failure result becomes the failed 3DS state and updates
                // cardVerification.
                threeDsVerification(cardId)
                    .foldSuspend(
                        success = { response ->
                            VerificationState.Show3DsPage(
                                html = (response as ThreeDsPage).html,
                                fallbackURL = extractFallbackUrl(response.html)
                            )
                        },
                        failure = {
                            failed3DsVerification()
                        }
                    )
                    .let { verificationState ->
                        setState(verificationState)
                    }
            }
        )
    }

    /**
     * Reports success as a one-off event rather than a state change.
     */
    fun successVerification() {
        action {
            sendEvent(VerificationEvent.VerificationSuccess)
        }
    }
}
