/*
 * Passes a transaction id, a 3DS challenge action and a card id straight to the repository's
 * sendTouchTech.
 */
package com.zalvetec.domain.usecase.touchtech

import com.zalvetec.data.repository.touchtech.TouchTechRepository
import com.zalvetec.domain.entity.transactionchallenge.ThreeDSChallengeAction

class SendTouchTech(
    private val touchTechRepository: TouchTechRepository
) {
    /**
     * Returns whatever the repository returns, with no checks or mapping added.
     */
    suspend operator fun invoke(
        transactionId: String,
        action: ThreeDSChallengeAction,
        curveCardId: String
    ) = touchTechRepository.sendTouchTech(transactionId, action, curveCardId)
}
