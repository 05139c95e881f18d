package com.zalvetec.carddetails.usecase.cardlistentryitem

import com.zalvetec.carddetails.api.model.BlockedCurveCardReason
import com.zalvetec.carddetails.api.model.BlockedCurveCardsResult
import com.zalvetec.carddetails.api.usecase.GetBlockedCurveCardsUseCase
import com.zalvetec.carddetails.presentation.state.CardListEntry
import com.zalvetec.data.userFeatures.domain.UserMarketType
import com.zalvetec.data.userFeatures.domain.usecase.GetUserMarketUseCase

/**
 * Gets the unblock card entry item from a list of blocked Curve card reasons.
 * Only the first blocked reason is used to determine the entry item. If there are
 * multiple blocked reasons, the first is taken from the list.
 */
internal class GetUnblockCurveCardEntryItemUseCase(
    private val getBlockedCurveCardsUseCase: GetBlockedCurveCardsUseCase,
    private val getUserMarketUseCase: GetUserMarketUseCase,
) {

    suspend operator fun invoke(): EntryItemAvailability {
        val userMarket = getUserMarketUseCase()
        // Non-US markets never see an unblock entry, and the blocked-cards lookup is skipped for
        // them.
        if (userMarket != UserMarketType.US) {
            return EntryItemAvailability.Unavailable
        }

        // Get blocked Curve cards
        val blockedCurveCardsResult = getBlockedCurveCardsUseCase()
        if (blockedCurveCardsResult is BlockedCurveCardsResult.Success) {
            // Only the first blocked card's reason counts. An empty list or a failed lookup falls
            // through to Unavailable.
            val blockedCurveCard = blockedCurveCardsResult.blockedCurveCards.firstOrNull()
            if (blockedCurveCard != null) {
                val unblockCardReason = blockedCurveCard.reason

                // Only PIN and CVC reasons map to an unblock entry. Any other reason hides it.
                return when (unblockCardReason) {
                    BlockedCurveCardReason.CURVE_CARD_BLOCKED_REASON_PIN ->
                        EntryItemAvailability.Available(CardListEntry.CurveCardPinUnblock)

                    BlockedCurveCardReason.CURVE_CARD_BLOCKED_REASON_CVC ->
                        EntryItemAvailability.Available(CardListEntry.CurveCardCvcUnblock)

                    else -> {
                        EntryItemAvailability.Unavailable
                    }
                }
            }
        }

        return EntryItemAvailability.Unavailable
    }
}
