/*
 * Offers the upgrade-your-plan entry only to users in the US market whose upgrade flag is on.
 */
package com.zalvetec.carddetails.usecase.cardlistentryitem

import com.zalvetec.carddetails.presentation.state.CardListEntry
import com.zalvetec.data.userFeatures.domain.UserMarketType
import com.zalvetec.data.userFeatures.domain.usecase.GetUserMarketUseCase

internal class GetUpgradeYourPlanEntryItemUseCase(
    private val getUserMarketUseCase: GetUserMarketUseCase,
) {
    suspend operator fun invoke(
        upgradeYourPlanEnabled: Boolean
    ): EntryItemAvailability {
        val userMarket = getUserMarketUseCase()
        // The market check runs first, so outside the US the entry stays unavailable even when
        // upgradeYourPlanEnabled is true; the market is fetched on every call.
        if (userMarket != UserMarketType.US) {
            return EntryItemAvailability.Unavailable
        }
        return if (upgradeYourPlanEnabled) {
            EntryItemAvailability.Available(CardListEntry.UpgradeYourPlan)
        } else {
            EntryItemAvailability.Unavailable
        }
    }
}
