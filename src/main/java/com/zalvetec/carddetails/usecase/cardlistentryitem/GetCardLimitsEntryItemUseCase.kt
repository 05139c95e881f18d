/*
 * Shows the card limits row only when fetching user features succeeds and the account limits flag
 * in those features is true.
 */
package com.zalvetec.carddetails.usecase.cardlistentryitem

import com.zalvetec.carddetails.presentation.state.CardListEntry
import com.zalvetec.data.userFeatures.domain.GetUserFeaturesResponse
import com.zalvetec.data.userFeatures.repository.UserFeaturesRepository

class GetCardLimitsEntryItemUseCase(
    private val userFeaturesRepository: UserFeaturesRepository
) {
    suspend operator fun invoke(): EntryItemAvailability {
        val response = userFeaturesRepository.getUserFeatures()
        // A non-Success response, a null features object and a null flag all count as disabled, so
        // a failed fetch hides the row.
        val displayCardLimits = if (response is GetUserFeaturesResponse.Success) {
            response.features.features?.curveCardViewAccountLimitsEnabled == true
        } else false

        return if (displayCardLimits) {
            EntryItemAvailability.Available(CardListEntry.CardLimits)
        } else EntryItemAvailability.Unavailable
    }
}
