/*
 * Decides whether the card list shows a manage-card entry. Every market except US gets it, and it
 * carries a flag that is true only while the card is neither dispatched nor pending approval.
 */
package com.zalvetec.carddetails.usecase.cardlistentryitem

import com.zalvetec.carddetails.domain.model.CurveCardStatusResult
import com.zalvetec.carddetails.presentation.state.CardListEntry
import com.zalvetec.carddetails.usecase.cardlistentryitem.EntryItemAvailability.Available
import com.zalvetec.carddetails.usecase.cardlistentryitem.EntryItemAvailability.Unavailable
import com.zalvetec.data.userFeatures.domain.UserMarketType
import com.zalvetec.data.userFeatures.domain.usecase.GetUserMarketUseCase

internal class GetManageCardEntryItemUseCase(
    private val getUserMarketUseCase: GetUserMarketUseCase,
) {
    suspend operator fun invoke(cardStatus: CurveCardStatusResult): EntryItemAvailability {
        // The market lookup runs on every call, and the card status is read only when the entry is
        // visible.
        val isManageCardVisible = getUserMarketUseCase() != UserMarketType.US
        return if (isManageCardVisible) {
            Available(CardListEntry.ManageCard(cardStatus.enableManageCardForPendingVC))
        } else {
            Unavailable
        }
    }

    /**
     * Example: a card not yet dispatched and not pending approval gives true, and a dispatched
     * card gives false.
     */
    private val CurveCardStatusResult.enableManageCardForPendingVC: Boolean
        get() = !(hasBeenDispatched() || isPendingApproval())
}
