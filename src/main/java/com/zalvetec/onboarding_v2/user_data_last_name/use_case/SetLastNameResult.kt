/*
 * Closed set of outcomes for saving a last name: success carries the new onboarding state, and a
 * server error carries an optional message.
 */
package com.zalvetec.onboarding_v2.user_data_last_name.use_case

import com.zalvetec.onboarding_data.common.model.OnboardingState

sealed class SetLastNameResult {

    object NoInternet : SetLastNameResult()
    object Invalid : SetLastNameResult()
    data class Success(val onboardingState: OnboardingState) : SetLastNameResult()
    data class ServerError(val fallbackMessage: String?) : SetLastNameResult()
}
