/*
 * Shows the help centre entry only to US users, and only while the support config reports Dranebex
 * as available.
 */
package com.zalvetec.carddetails.usecase.cardlistentryitem

import com.zalvetec.carddetails.presentation.state.CardListEntry
import com.zalvetec.customersupport.SupportConfig
import com.zalvetec.data.userFeatures.domain.UserMarketType
import com.zalvetec.data.userFeatures.domain.usecase.GetUserMarketUseCase

class GetHelpCentreEntryItemUseCase(
    private val getUserMarketUseCase: GetUserMarketUseCase
) {

    suspend operator fun invoke(): EntryItemAvailability {
        val marketType = getUserMarketUseCase()

        // The help centre is US-only, and there it also needs Dranebex support to be available.
        if (marketType != UserMarketType.US) return EntryItemAvailability.Unavailable

        // isDranebexAvailable is called on every invocation rather than stored in this class, so
        // each build of the list reads its current answer.
        return if (SupportConfig.isDranebexAvailable()) {
            EntryItemAvailability.Available(CardListEntry.HelpCentre)
        } else {
            EntryItemAvailability.Unavailable
        }
    }
}
