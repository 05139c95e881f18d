/*
 * Drives the screen shown after a PIN or CVC unblock fails. init records a screen-view analytics
 * event for the given type and stores a state holding that type and its failure description
 * string. onAction reads that stored state, so it expects init to have set it first. Each user
 * intent becomes a one-shot event, and the try-again and support taps are also tracked for the
 * stored type.
 */
package com.zalvetec.unblockPinCvc.error.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.curvecardblocked.CurveCardBlockedEvents
import com.zalvetec.presenter.UnidirectionalViewPresenter
import com.zalvetec.unblockPinCvc.R
import com.zalvetec.unblockPinCvc.model.UnblockType

class UnblockErrorViewModel(
    private val trackUseCase: TrackCurveEventUseCase
) : UnidirectionalViewPresenter() {

    /**
     * The type picks both the analytics event and the description, so a Cvc call tracks the CVC
     * screen view and shows the CVC failure text.
     */
    fun init(unblockType: UnblockType) {
        action {
            when (unblockType) {
                UnblockType.Cvc -> {
                    trackUseCase(CurveCardBlockedEvents.cvcUnblockUnsuccessfulScreenView)
                    setState(UnblockErrorState(unblockType, R.string.cvc_unblock_failure_description))
                }
                UnblockType.Pin -> {
                    trackUseCase(CurveCardBlockedEvents.pinUnblockUnsuccessfulScreenView)
                    setState(UnblockErrorState(unblockType, R.string.pin_unblock_failure_description))
                }
            }
        }
    }

    fun onAction(intent: UnblockErrorIntent) {
        // Throws, naming the actual state class, when the current state is not an
        // UnblockErrorState.
        val unblockState = getState() as? UnblockErrorState
            ?: throw IllegalArgumentException(
                "Wrong state [${getState()::class.simpleName}] - expected ${UnblockErrorState::class.simpleName}"
            )

        action(
            // errors are ignored
            { _, _ -> },
            {
                when (intent) {
                    // Exit sends its event without any tracking.
                    UnblockErrorIntent.Exit -> sendEvent(UnblockErrorEvent.Exit)
                    UnblockErrorIntent.TryAgain -> {
                        // Uses the type stored by init, not one carried by the intent, to choose
                        // the analytics event.
                        when (unblockState.unblockType) {
                            UnblockType.Cvc -> trackUseCase(CurveCardBlockedEvents.cvcUnblockUnsuccessfulTryAgainTap)
                            UnblockType.Pin -> trackUseCase(CurveCardBlockedEvents.pinUnblockUnsuccessfulTryAgainTap)
                        }
                        sendEvent(UnblockErrorEvent.TryAgain)
                    }
                    is UnblockErrorIntent.OpenCustomerSupport -> {
                        // The support intent's own data is not read here; only the stored type
                        // picks the event.
                        when (unblockState.unblockType) {
                            UnblockType.Cvc -> trackUseCase(CurveCardBlockedEvents.cvcUnblockUnsuccessfulContactSupportTap)
                            UnblockType.Pin -> trackUseCase(CurveCardBlockedEvents.pinUnblockUnsuccessfulContactSupportTap)
                        }
                        sendEvent(UnblockErrorEvent.OpenCustomerSupport)
                    }
                }
            }
        )
    }
}
