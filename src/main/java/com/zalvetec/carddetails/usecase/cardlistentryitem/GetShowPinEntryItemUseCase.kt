/*
 * Decides whether the show-PIN card list entry is offered, from the card type and the view-PIN
 * flag fetched from account features on each call.
 */
package com.zalvetec.carddetails.usecase.cardlistentryitem

import com.zalvetec.carddetails.domain.model.CurveCardTypeResult
import com.zalvetec.carddetails.presentation.state.CardListEntry
import com.zalvetec.carddetails.usecase.GetAccountFeaturesResult
import com.zalvetec.carddetails.usecase.GetAccountFeaturesUseCase

internal class GetShowPinEntryItemUseCase(
    private val getAccountFeaturesUseCase: GetAccountFeaturesUseCase
) {

    suspend operator fun invoke(
        userCardType: CurveCardTypeResult,
    ): EntryItemAvailability {
        val accountFeatures = getAccountFeaturesUseCase()
        val isPhysicalCard = userCardType == CurveCardTypeResult.PHYSICAL
        // Any non-Success result counts as enabled, so a physical card keeps the entry when
        // features fail to load; only Success with the flag off hides it.
        val isViewPinFeatureFlagEnabled = when (accountFeatures) {
            is GetAccountFeaturesResult.Success -> accountFeatures.isViewPinEnabled
            else -> true
        }
        return if (isPhysicalCard && isViewPinFeatureFlagEnabled) {
            EntryItemAvailability.Available(CardListEntry.ShowPin)
        } else {
            EntryItemAvailability.Unavailable
        }
    }
}
