/*
 * Declares the contract for sending a cardholder's confirm or decline answer to a TouchTech
 * challenge.
 */
package com.zalvetec.data.repository.touchtech

import app.result2.Result
import com.zalvetec.domain.entity.transactionchallenge.ThreeDSChallengeAction

interface TouchTechRepository {
    suspend fun sendTouchTech(
        transactionId: String,
        action: ThreeDSChallengeAction,
        curveCardId: String,
    ): Result<Unit>
}
