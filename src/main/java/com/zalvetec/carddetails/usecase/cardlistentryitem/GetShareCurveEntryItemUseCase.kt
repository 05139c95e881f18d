/*
 * Offers the share entry, carrying the referral journey, only to US-market users who were not
 * provided by Samsung. Every other user gets Unavailable.
 */
package com.zalvetec.carddetails.usecase.cardlistentryitem

import com.zalvetec.carddetails.presentation.state.CardListEntry
import com.zalvetec.carddetails.usecase.cardlistentryitem.EntryItemAvailability.Available
import com.zalvetec.carddetails.usecase.cardlistentryitem.EntryItemAvailability.Unavailable
import com.zalvetec.core.sharedpreferences.ApplicationPreferences
import com.zalvetec.data.userFeatures.domain.UserMarketType
import com.zalvetec.data.userFeatures.domain.usecase.GetReferralJourneyUseCase
import com.zalvetec.data.userFeatures.domain.usecase.GetUserMarketUseCase

internal class GetShareCurveEntryItemUseCase(
    private val getUserMarketUseCase: GetUserMarketUseCase,
    private val getReferralJourneyUseCase: GetReferralJourneyUseCase,
    private val applicationPreferences: ApplicationPreferences,
) {
    suspend operator fun invoke(): EntryItemAvailability {
        return if (getUserMarketUseCase() == UserMarketType.US) {
            // The referral journey and the provider flag are fetched only for US users.
            val referralJourney = getReferralJourneyUseCase()
            val userWasProvidedBySamsung = applicationPreferences.userWasProvidedBySamsung()
                // takeUnless yields null for Samsung-provided users, so the Elvis branch returns
                // Unavailable.
                referralJourney
                    .takeUnless { userWasProvidedBySamsung }
                    ?.let { Available(CardListEntry.ShareCurve(it)) }
                    ?: Unavailable
        } else {
            Unavailable
        }
    }
}
