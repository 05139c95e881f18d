/*
 * A closed set of one-off UI events the success view model sends its fragment: loading toggles,
 * network and server failures, and advancing to a new onboarding state.
 */
package com.zalvetec.onboarding_v2.doc_and_selfie_success.ui

import com.zalvetec.onboarding_data.common.model.OnboardingState
import io.uniflow.core.flow.data.UIEvent

sealed class DocAndSelfieSuccessEvent : UIEvent() {
    object ShowLoading : DocAndSelfieSuccessEvent()
    object HideLoading : DocAndSelfieSuccessEvent()
    object NoNetwork : DocAndSelfieSuccessEvent()
    data class ServerError(val fallbackMessage: String?) : DocAndSelfieSuccessEvent()
    data class Next(val onboardingState: OnboardingState) : DocAndSelfieSuccessEvent()
}
