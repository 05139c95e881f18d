/*
 * Outcomes of a doc-and-selfie progress check: no connection, a server error with an optional
 * message, or success carrying the next onboarding state.
 */
package com.zalvetec.onboarding_v2.doc_and_selfie_in_progress.domain.entity

import com.zalvetec.onboarding_data.common.model.OnboardingState

sealed class DocAndSelfieInProgressResult {

    object NoInternet : DocAndSelfieInProgressResult()

    data class ServerError(val errorMessage: String? = null) : DocAndSelfieInProgressResult()

    data class Success(val onboardingState: OnboardingState) : DocAndSelfieInProgressResult()
}
