/*
 * Shows the lounge access row only when the user's market is US and the caller's flag is true. Any
 * other market returns Unavailable regardless of the flag.
 */
package com.zalvetec.carddetails.usecase.cardlistentryitem

import com.zalvetec.carddetails.presentation.state.CardListEntry
import com.zalvetec.data.userFeatures.domain.UserMarketType
import com.zalvetec.data.userFeatures.domain.usecase.GetUserMarketUseCase

class GetAirportLoungeEntryItemUseCase(
    private val getUserMarketUseCase: GetUserMarketUseCase
) {
    suspend operator fun invoke(airportLoungeEnabled: Boolean): EntryItemAvailability =
        if (getUserMarketUseCase() == UserMarketType.US) {
            if (airportLoungeEnabled)
                EntryItemAvailability.Available(CardListEntry.LoungeAccess)
            else EntryItemAvailability.Unavailable
        } else {
            EntryItemAvailability.Unavailable
        }
}
