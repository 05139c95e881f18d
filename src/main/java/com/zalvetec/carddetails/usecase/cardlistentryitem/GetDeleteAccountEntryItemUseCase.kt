/*
 * Offers the delete-account entry in every market except the US, where the item is reported
 * unavailable.
 */
package com.zalvetec.carddetails.usecase.cardlistentryitem

import com.zalvetec.carddetails.presentation.state.CardListEntry
import com.zalvetec.data.userFeatures.domain.UserMarketType
import com.zalvetec.data.userFeatures.domain.usecase.GetUserMarketUseCase

class GetDeleteAccountEntryItemUseCase(
    private val userMarketUseCase: GetUserMarketUseCase
) {

    suspend operator fun invoke(): EntryItemAvailability {
        val marketType = userMarketUseCase()
        // This is a negated check, so any market other than US gets the entry.
        if (marketType != UserMarketType.US) {
            return EntryItemAvailability.Available(CardListEntry.DeleteAccount)
        }
        return EntryItemAvailability.Unavailable
    }
}
