/*
 * Offers a lock-card toggle to US users whose card is neither dispatched nor pending approval, and
 * passes the card's blocked state as isLocked.
 */
package com.zalvetec.carddetails.usecase.cardlistentryitem

import com.zalvetec.carddetails.domain.model.CurveCardStatusResult
import com.zalvetec.carddetails.presentation.state.CardListEntry
import com.zalvetec.data.userFeatures.domain.UserMarketType
import com.zalvetec.data.userFeatures.domain.usecase.GetUserMarketUseCase

class GetLockCardEntryItemUseCase(
    private val getUserMarketUseCase: GetUserMarketUseCase
) {

    suspend operator fun invoke(cardStatus: CurveCardStatusResult): EntryItemAvailability {
        val marketType = getUserMarketUseCase()

        if (marketType != UserMarketType.US) return EntryItemAvailability.Unavailable

        //Don't show the lock card item in case the card is awaiting approval or has been dispatched.
        if (!cardStatus.hasBeenDispatched() && !cardStatus.isPendingApproval()) {
            // Example: a blocked US card that is not dispatched and not pending gets an item with
            // isLocked true; once dispatched, the same card gets no item.
            return EntryItemAvailability.Available(
                CardListEntry.LockCard(
                    isLocked = cardStatus.isBlocked()
                )
            )
        }
        return EntryItemAvailability.Unavailable
    }
}
