/*
 * Polls the onboarding state-change call for the doc-and-selfie step and reduces the answers to
 * one result. invoke maps the journey to its API type, then starts an endless poll loop on the IO
 * dispatcher. It drops each Success whose next step is still doc-and-selfie in progress and keeps
 * the first item left, which cancels the loop. Errors and NoInternet are not filtered, so any of
 * them ends polling at once.
 */
package com.zalvetec.onboarding_v2.doc_and_selfie_in_progress.domain

import com.zalvetec.modularonboarding.core.common.mapper.JourneyMapper
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.ChangeStateError
import com.zalvetec.onboarding_data.common.model.ChangeStateRequest
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_data.common.usecase.ChangeOnboardingStateUseCase
import com.zalvetec.onboarding_v2.doc_and_selfie_in_progress.domain.entity.DocAndSelfieInProgressResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.take

class PollDocAndSelfieProgressUseCase(
    private val changeOnboardingState: ChangeOnboardingStateUseCase,
) {

    /**
     * Polls the server with a 30 sec gap between calls and emits each result.
     */
    private suspend fun pollDocAndSelfieProgress(
        step: OnboardingStep.DocAndSelfieInProgress, journey: JourneyTypeData
    ): Flow<DocAndSelfieInProgressResult> = flow {
        // The loop has no exit of its own and only stops when the collector cancels it, here
        // through take(1) in invoke.
        while (true) {
            val result = toResult(
                changeOnboardingState(step, journey, ChangeStateRequest.DocAndSelfieInProgress)
            )
            emit(result)

            // The delay comes after emit, so the first call runs at once: one result at 0 s, the
            // next call at 30 s.
            delay(POLL_DELAY)
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Specific errors keep the server's message, while Generic errors use ServerError's default.
     */
    private fun toResult(
        result: ChangeOnboardingStateUseCase.Result<ChangeStateError.CommonError>
    ): DocAndSelfieInProgressResult = when (result) {
        is ChangeOnboardingStateUseCase.Result.Success -> {
            DocAndSelfieInProgressResult.Success(onboardingState = result.onboardingState)
        }

        is ChangeOnboardingStateUseCase.Result.Error.Specific -> {
            DocAndSelfieInProgressResult.ServerError(result.changeStateError.message)
        }

        is ChangeOnboardingStateUseCase.Result.Error.Generic -> {
            DocAndSelfieInProgressResult.ServerError()
        }

        is ChangeOnboardingStateUseCase.Result.Error.NoInternet -> {
            DocAndSelfieInProgressResult.NoInternet
        }
    }

    suspend operator fun invoke(
        step: OnboardingStep.DocAndSelfieInProgress, journey: Journey
    ): Flow<DocAndSelfieInProgressResult> {
        // The journey is mapped once, before polling starts. Any exception thrown upstream is
        // swallowed by catch, so the flow then completes without emitting anything.
        val data = JourneyMapper.toApiOnboardingJourneyType(journey)
        // Stops at the first result whose next step is no longer doc-and-selfie in progress.
        return pollDocAndSelfieProgress(step, data).filterNot {
            (it is DocAndSelfieInProgressResult.Success && it.onboardingState.next is OnboardingStep.DocAndSelfieInProgress)
        }.take(1).catch { }
    }

    private companion object {
        const val POLL_DELAY = 30_000L // 30 seconds
    }
}
