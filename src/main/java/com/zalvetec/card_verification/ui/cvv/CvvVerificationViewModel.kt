/*
 * Drives the CVV verification screen: init records a screen view and sets the first state,
 * updateButtonState toggles the button flag, and updateCvv sends the entered CVV for the stored
 * card id and turns the result into a one-off event. updateButtonState and updateCvv act only
 * while a CvvVerificationState is set, so init must run first. Outcomes reach the view as events
 * carrying string resource ids, while the state stays as it was.
 */
package com.zalvetec.card_verification.ui.cvv

import com.zalvetec.card_verification.domain.cvv.SendCvvResult
import com.zalvetec.card_verification.domain.usecase.SendCvv
import com.zalvetec.core.tracker.ClickProperty
import com.zalvetec.core.tracker.ScreenProperty
import com.zalvetec.core.tracker.Track
import com.zalvetec.strings.R
import io.uniflow.android.AndroidDataFlow

class CvvVerificationViewModel(
    private val sendCvv: SendCvv,
    private val tracker: Track,
) : AndroidDataFlow() {
    /**
     * The four values go into the state unchanged, replacing any earlier state.
     */
    fun init(
        cardId: String,
        cardNickname: String,
        cardLastDigits: String,
        haveMoreThanOneCard: Boolean,
    ) = action {
        tracker.screenView(ScreenProperty.RETOKENISE_CARD_CONFIRM_CVV_SCREEN)
        setState(
            CvvVerificationState(
                cardId = cardId,
                cardNickname = cardNickname,
                cardLastDigits = cardLastDigits,
                haveMoreThanOneCard = haveMoreThanOneCard,
                isButtonEnabled = false,
            )
        )
    }

    fun updateButtonState(enableButton: Boolean) =
        actionOn<CvvVerificationState> { state ->
            setState(state.copy(isButtonEnabled = enableButton))
        }

    fun updateCvv(cvv: String) =
        actionOn<CvvVerificationState> { state ->
            tracker.onClick(ClickProperty.RETOKENISE_CARD_VERIFY_CVV_BUTTON)
            // Loading goes out before sendCvv runs, and each branch below then sends exactly one
            // more event.
            sendEvent(CvvVerificationEvent.Loading)
            when (val result = sendCvv(state.cardId, cvv)) {
                is SendCvvResult.Success -> {
                    // The haveMoreThanOneCard flag from init travels with the success event.
                    sendEvent(CvvVerificationEvent.OpenSuccessScreen(state.haveMoreThanOneCard))
                    // The state is set back unchanged here, as in every other branch.
                    setState(state)
                }
                is SendCvvResult.WrongCvv -> {
                    // Only the wrong-CVV branch records an error screen view; the other failures
                    // send their event without tracking.
                    tracker.screenView(ScreenProperty.RETOKENISE_CARD_ERROR_INCORRECT_CVV_SCREEN)
                    sendEvent(
                        CvvVerificationEvent.Error(
                            R.string.card_verification_wrong_cvv_title,
                            R.string.card_verification_wrong_cvv_body,
                            R.string.try_again,
                        )
                    )
                    setState(state)
                }
                is SendCvvResult.InsufficientFunds -> {
                    sendEvent(
                        CvvVerificationEvent.Error(
                            R.string.card_verification_insufficient_funds_title,
                            R.string.card_verification_insufficient_funds_description,
                            R.string.try_again,
                        )
                    )
                    setState(state)
                }
                is SendCvvResult.ServerError -> {
                    // Server errors and no internet use R.string.ok as the third id, where the two
                    // branches above use R.string.try_again.
                    sendEvent(
                        CvvVerificationEvent.Error(
                            R.string.generic_error_title,
                            R.string.generic_error_v3,
                            R.string.ok,
                        )
                    )
                    setState(state)
                }
                is SendCvvResult.NoInternet -> {
                    sendEvent(
                        CvvVerificationEvent.Error(
                            R.string.no_internet,
                            R.string.no_internet_body,
                            R.string.ok,
                        )
                    )
                    setState(state)
                }
            }
        }
}
