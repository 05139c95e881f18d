/*
 * Turns each InvalidIdentityIntent into analytics tracking and a one-shot InvalidIdentityEvent for
 * the screen. All work runs inside a uniflow action block.
 */
package com.zalvetec.passcodereset.ui.invalidIdentity

import io.uniflow.android.AndroidDataFlow
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.passcodereset.PasscodeResetEvents
import com.zalvetec.core.config.AppConfigurations

internal class InvalidIdentityViewModel(
    private val appConfiguration: AppConfigurations,
    private val trackUseCase: TrackCurveEventUseCase
) : AndroidDataFlow() {

    fun onAction(intent: InvalidIdentityIntent) {
        action {
            // The when is exhaustive over the sealed intents. Init only tracks a screen view and
            // sends no event. NavigateBack is the only intent that sends an event without tracking
            // anything.
            when (intent) {
                is InvalidIdentityIntent.Init -> {
                    trackUseCase(PasscodeResetEvents.unsuccessfulScreenView)
                }

                is InvalidIdentityIntent.TryAgain -> {
                    // Tracking comes before sendEvent, so the tap is recorded before the screen
                    // reacts to the event.
                    trackUseCase(PasscodeResetEvents.unsuccessfulTryAgainTap)
                    sendEvent(InvalidIdentityEvent.NavigateToLauncher)
                }

                is InvalidIdentityIntent.ContactSupport -> {
                    trackUseCase(PasscodeResetEvents.unsuccessfulContactSupportTap)
                    sendEvent(
                        InvalidIdentityEvent.ContactSupport(
                            appConfiguration.configs.webResources.forgotPasscode
                        )
                    )
                }

                is InvalidIdentityIntent.NavigateBack -> sendEvent(InvalidIdentityEvent.NavigateBack)
            }
        }
    }
}
