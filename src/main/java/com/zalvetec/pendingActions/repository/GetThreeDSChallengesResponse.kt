/*
 * Outcome of fetching 3DS challenges through the repository: no connectivity, a server-side
 * failure, or a possibly empty list of mapped challenges.
 */
package com.zalvetec.pendingActions.repository

import com.zalvetec.domain.entity.transactionchallenge.ThreeDSChallenge

sealed class GetThreeDSChallengesResponse {
    object NoInternet : GetThreeDSChallengesResponse()

    object ServerError : GetThreeDSChallengesResponse()

    data class Success(
        val challenges: List<ThreeDSChallenge>,
    ) : GetThreeDSChallengesResponse()
}
