/*
 * Suspending contract the use case calls to load pending 3DS challenges as a
 * GetThreeDSChallengesResponse.
 */
package com.zalvetec.pendingActions.repository

interface PendingActionsRepository {
    suspend fun getThreeDSChallenges(): GetThreeDSChallengesResponse
}
