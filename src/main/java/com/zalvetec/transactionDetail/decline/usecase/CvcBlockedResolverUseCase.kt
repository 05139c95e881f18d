package com.zalvetec.transactionDetail.decline.usecase

import com.zalvetec.carddetails.api.model.BlockedCurveCardReason
import com.zalvetec.carddetails.api.model.BlockedCurveCardsResult
import com.zalvetec.carddetails.api.usecase.GetBlockedCurveCardsUseCase
import com.zalvetec.transactionDetail.decline.DeclineReason

class CvcBlockedResolverUseCase(
    private val getBlockedCurveCardsUseCase: GetBlockedCurveCardsUseCase
) {
    suspend operator fun invoke(): DeclineReason {
        return when (val result = getBlockedCurveCardsUseCase()) {
            // Blocked cards can't be checked on network or server failure, so the unblock option
            // is offered anyway.
            BlockedCurveCardsResult.NoNetwork,
            BlockedCurveCardsResult.ServerError -> {
                DeclineReason.CvcBlockedUnblockCvc
            }

            is BlockedCurveCardsResult.Success -> {
                // Only a card blocked for the CVC reason can be unblocked here; an empty list
                // gives plain CvcBlocked.
                if (result.blockedCurveCards.any { it.reason == BlockedCurveCardReason.CURVE_CARD_BLOCKED_REASON_CVC }) {
                    DeclineReason.CvcBlockedUnblockCvc
                } else {
                    DeclineReason.CvcBlocked
                }
            }
        }
    }
}
