/*
 * Builds a TouchTech challenge response from a transaction id, the user's action and the card id,
 * and sends it through the data source. The call's result is reduced to success or failure with no
 * payload.
 */
package com.zalvetec.data.repository.touchtech

import app.result2.Result
import com.zalvetec.data.datasource.graphql.graphQlApiCall
import com.zalvetec.data.datasource.graphql.touchtech.TouchTechDataSource
import com.zalvetec.domain.entity.transactionchallenge.ThreeDSChallengeAction
import com.zalvetec.graphql.clientOrchestrator.type.ACSType
import com.zalvetec.graphql.clientOrchestrator.type.ChallengeResponseInput
import com.zalvetec.graphql.clientOrchestrator.type.ChallengeType

class TouchTechRepositoryImpl(
    private val touchTechDataSource: TouchTechDataSource,
) : TouchTechRepository {

    private fun getChallengeInput(
        transactionId: String,
        action: ThreeDSChallengeAction,
        curveCardId: String,
    ): ChallengeResponseInput = ChallengeResponseInput(
        ACSType.TOUCHTECH,
        transactionId,
        getChallengeType(action),
        curveCardId,
    )

    private fun getChallengeType(action: ThreeDSChallengeAction): ChallengeType {
        // Only CONFIRMED maps to CONFIRM; every other action value is sent as DECLINE.
        return if (action == ThreeDSChallengeAction.CONFIRMED) {
            ChallengeType.CONFIRM
        } else {
            ChallengeType.DECLINE
        }
    }

    override suspend fun sendTouchTech(
        transactionId: String,
        action: ThreeDSChallengeAction,
        curveCardId: String,
    ): Result<Unit> {
        // The success payload is mapped to Unit, so callers learn only whether the send succeeded.
        return graphQlApiCall {
            touchTechDataSource.sendTouchTech(getChallengeInput(transactionId, action, curveCardId))
        }.mapCatching { }
    }
}
