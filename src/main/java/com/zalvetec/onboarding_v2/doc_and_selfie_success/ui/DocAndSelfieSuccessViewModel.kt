/*
 * Drives the screen shown after the document and selfie step succeeds. It logs analytics and, when
 * the user continues, asks the onboarding backend to advance the state. Each public method runs
 * its work inside a uniflow action, and results reach the view only as one-shot
 * DocAndSelfieSuccessEvent values. The continue path wraps the state change in ShowLoading and
 * HideLoading and turns each use-case result into Next, NoNetwork or ServerError.
 */
package com.zalvetec.onboarding_v2.doc_and_selfie_success.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.docAndSelfie.DocAndSelfieEvents
import com.zalvetec.modularonboarding.core.common.mapper.JourneyMapper
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.ChangeStateRequest
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.usecase.ChangeOnboardingStateUseCase
import io.uniflow.android.AndroidDataFlow

internal class DocAndSelfieSuccessViewModel(
    private val changeOnboardingState: ChangeOnboardingStateUseCase,
    private val journey: Journey,
    private val step: OnboardingStep.DocAndSelfieSuccess,
    private val track: TrackCurveEventUseCase,
    private val docAndSelfieEvents: DocAndSelfieEvents
) : AndroidDataFlow() {

    /**
     * Records the screen-view event only; it sends no event to the view.
     */
    fun onViewCreated() {
        action {
            track(docAndSelfieEvents.success.screenView)
        }
    }

    fun docAndSelfieSuccessNextStepClicked() {
        action {
            track(docAndSelfieEvents.success.nextStep)
            // Loading is shown before the suspending state change so the view can reflect the
            // pending request while it runs.
            sendEvent(DocAndSelfieSuccessEvent.ShowLoading)

            // The journey is converted to its API form here, and the
            // ChangeStateRequest.DocAndSelfieSuccess tag selects which transition the backend
            // applies.
            val result = changeOnboardingState(
                step = step,
                journeyTypeData = JourneyMapper.toApiOnboardingJourneyType(journey),
                changeStateRequest = ChangeStateRequest.DocAndSelfieSuccess
            )

            // A Generic error yields ServerError with a null message, while a Specific error
            // passes the server's message, so the view must handle both.
            when (result) {
                is ChangeOnboardingStateUseCase.Result.Success -> sendEvent(
                    DocAndSelfieSuccessEvent.Next(result.onboardingState)
                )

                is ChangeOnboardingStateUseCase.Result.Error.NoInternet -> sendEvent(DocAndSelfieSuccessEvent.NoNetwork)
                is ChangeOnboardingStateUseCase.Result.Error.Generic -> sendEvent(
                    DocAndSelfieSuccessEvent.ServerError(
                        null
                    )
                )

                is ChangeOnboardingStateUseCase.Result.Error.Specific -> sendEvent(
                    DocAndSelfieSuccessEvent.ServerError(result.changeStateError.message)
                )
            }
            // Sent after whichever branch ran, so loading is hidden after success and after each
            // error alike.
            sendEvent(DocAndSelfieSuccessEvent.HideLoading)
        }
    }
}
