/*
 * Turns screen intents into a loading state and one-off navigation events. A Load intent sets
 * Loading, then calls GetSwipeableCreditActionUseCase with the merchant transaction id inside
 * action, and maps the single result it returns. That result becomes either an obstructive error,
 * which is given the Load and Close intents, or exactly one sendEvent naming the next screen. A
 * Close intent only sends the Close event. The use case is a suspend call made inside the action
 * block, so that block has to be a suspend lambda.
 */
package com.zalvetec.credit.ibl.swipetranscation.ui

import com.zalvetec.credit.ibl.common.ui.event.PresenterExt
import com.zalvetec.credit.ibl.swipetranscation.model.GetSwipeableCreditActionResult
import com.zalvetec.credit.ibl.swipetranscation.usecase.GetSwipeableCreditActionUseCase
import com.zalvetec.presenter.UnidirectionalViewPresenter

internal class FlexSwipeTransactionViewModel(
    private val getSwipeableCreditActionUseCase: GetSwipeableCreditActionUseCase
) : UnidirectionalViewPresenter() {

    /**
     * Single entry point for the screen: Load starts the lookup and Close leaves without touching
     * state.
     */
    fun onAction(intent: FlexSwipeTransactionIntent) {
        when (intent) {
            is FlexSwipeTransactionIntent.Load -> load(intent)
            FlexSwipeTransactionIntent.Close -> close()
        }
    }

    private fun load(intent: FlexSwipeTransactionIntent.Load) = action {
        // Loading is the only state this class ever sets, so after the lookup the screen moves on
        // only through an event or an obstructive error.
        setState(FlexSwipeTransactionState.Loading)

        val result = getSwipeableCreditActionUseCase(intent.merchantTransactionId)

        when (result) {
            GetSwipeableCreditActionResult.NoInternet -> {
                with(PresenterExt) {
                    // The original Load intent and the Close intent are both handed to the error
                    // helper along with the no-internet error.
                    showObstructiveInternetError(intent, FlexSwipeTransactionIntent.Close)
                }
            }

            GetSwipeableCreditActionResult.ServerError -> {
                with(PresenterExt) {
                    showObstructiveGenericError(intent, FlexSwipeTransactionIntent.Close)
                }
            }

            is GetSwipeableCreditActionResult.TakeOutALoan -> {
                // The id comes from the intent, not from the result, but the use case builds
                // TakeOutALoan with that same id, so the two match.
                sendEvent(FlexSwipeTransactionEvent.NavigateToTakeOutALoan(intent.merchantTransactionId))
            }

            is GetSwipeableCreditActionResult.IneligibleTransaction -> {
                // purpose holds the reason and the transaction details that the use case built
                // from the response.
                sendEvent(FlexSwipeTransactionEvent.NavigateToIneligibleTransaction(result.purpose))
            }
            GetSwipeableCreditActionResult.BreathingSpace -> {
                sendEvent(FlexSwipeTransactionEvent.NavigateToBreathingSpaceDetails)
            }

            // Onboarding and StartOnboarding are separate results from the use case but lead to
            // the same screen here.
            GetSwipeableCreditActionResult.Onboarding,
            GetSwipeableCreditActionResult.StartOnboarding-> {
                sendEvent(FlexSwipeTransactionEvent.NavigateToOnboarding)
            }

            GetSwipeableCreditActionResult.UnderReview -> {
                sendEvent(FlexSwipeTransactionEvent.NavigateToUnderReview)
            }

            GetSwipeableCreditActionResult.Declined -> {
                sendEvent(FlexSwipeTransactionEvent.NavigateToDeclined)
            }

            // Disabled, where flex is off for the user, and UnknownAction, an action the app
            // doesn't recognise, both just close the flow.
            GetSwipeableCreditActionResult.Disabled,
            GetSwipeableCreditActionResult.UnknownAction -> {
                sendEvent(FlexSwipeTransactionEvent.Close)
            }
        }
    }

    private fun close() = action {
        sendEvent(FlexSwipeTransactionEvent.Close)
    }
}
