/*
 * Contract for a suspending call that yields a BlockedCurveCardsResult.
 */
package com.zalvetec.carddetails.api.usecase

import com.zalvetec.carddetails.api.model.BlockedCurveCardsResult

interface GetBlockedCurveCardsUseCase {

    suspend operator fun invoke(): BlockedCurveCardsResult
}
