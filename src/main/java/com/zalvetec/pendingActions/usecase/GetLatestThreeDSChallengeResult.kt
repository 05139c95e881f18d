/*
 * Result of choosing the latest 3DS challenge: one challenge on success, NoChallenges for an empty
 * list, or NoNetwork and UnhandledError mirroring the repository's failures.
 */
package com.zalvetec.pendingActions.usecase

import com.zalvetec.domain.entity.transactionchallenge.ThreeDSChallenge

sealed class GetLatestThreeDSChallengeResult {
    object UnhandledError : GetLatestThreeDSChallengeResult()

    object NoNetwork : GetLatestThreeDSChallengeResult()

    object NoChallenges : GetLatestThreeDSChallengeResult()

    data class Success(
        val challenge: ThreeDSChallenge,
    ) : GetLatestThreeDSChallengeResult()
}
