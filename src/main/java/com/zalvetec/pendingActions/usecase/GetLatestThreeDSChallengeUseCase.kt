/*
 * Reduces the repository's pending 3DS challenges to the most recent one, translating each
 * repository response into a use-case result.
 */
package com.zalvetec.pendingActions.usecase

import com.zalvetec.pendingActions.repository.GetThreeDSChallengesResponse
import com.zalvetec.pendingActions.repository.PendingActionsRepository

class GetLatestThreeDSChallengeUseCase(
    private val pendingActionsRepo: PendingActionsRepository,
) {
    suspend operator fun invoke(): GetLatestThreeDSChallengeResult {
        // The when is exhaustive over the sealed response, so any new response subtype must be
        // mapped here. An empty list makes maxByOrNull return null, which gives NoChallenges; when
        // two challenges share the greatest date, the first one in the list is kept.
        return when (val response = pendingActionsRepo.getThreeDSChallenges()) {
            is GetThreeDSChallengesResponse.NoInternet -> GetLatestThreeDSChallengeResult.NoNetwork
            is GetThreeDSChallengesResponse.ServerError -> GetLatestThreeDSChallengeResult.UnhandledError
            is GetThreeDSChallengesResponse.Success -> {
                // The latest challenge is the one with the greatest date
                response.challenges.maxByOrNull { it.date }
                    ?.let { GetLatestThreeDSChallengeResult.Success(it) }
                    ?: GetLatestThreeDSChallengeResult.NoChallenges
            }
        }
    }
}
