/*
 * Declares how to move one onboarding step to a new state. It is generic over the step type T and
 * that step's error type E. Callers pass a step, the journey data and an optional request tied to
 * both T and E. They get back a Result, which is either Success with the new OnboardingState or
 * one of three Error variants.
 */
package com.zalvetec.onboarding_data.common.usecase

import com.zalvetec.onboarding_data.common.model.ChangeStateError
import com.zalvetec.onboarding_data.common.model.ChangeStateRequest
import com.zalvetec.onboarding_data.common.model.OnboardingState
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData

interface ChangeOnboardingStateUseCase {
    suspend operator fun <T : OnboardingStep<out Payload>, E : ChangeStateError> invoke(
        step: T,
        journeyTypeData: JourneyTypeData,
        changeStateRequest: ChangeStateRequest<T, E>? = null
    ): Result<E>

    sealed interface Result<out E : ChangeStateError> {

        data class Success<E : ChangeStateError>(val onboardingState: OnboardingState) : Result<E>

        sealed interface Error<out E : ChangeStateError> : Result<E> {
            /**
             * A data class needs at least one constructor property, so the Unit field lets Generic
             * be one while carrying nothing; every Generic instance equals every other.
             */
            data class Generic<E : ChangeStateError>(private val error: Unit = Unit) : Error<E>
            data class Specific<out E : ChangeStateError>(val changeStateError: E) : Error<E>
            data class NoInternet<E : ChangeStateError>(private val error: Unit = Unit) : Error<E>

            companion object {
                /**
                 * These factories let call sites get a Generic or NoInternet typed to the expected
                 * E by inference, without writing the type argument.
                 */
                fun <E : ChangeStateError> generic(): Generic<E> = Generic()
                fun <E : ChangeStateError> noInternet(): NoInternet<E> = NoInternet()
            }
        }
    }
}
