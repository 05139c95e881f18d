/*
 * Decides whether the card list offers an activation row, and in which form. The row appears only
 * when the status reports a dispatch or either kind of replacement. The alternate design's variant
 * then picks the entry without PAN or the standard one.
 */
package com.zalvetec.carddetails.usecase.cardlistentryitem

import com.zalvetec.carddetails.domain.model.AlternateCardDesign
import com.zalvetec.carddetails.domain.model.CurveCardStatusResult
import com.zalvetec.carddetails.presentation.state.CardListEntry
import com.zalvetec.domain.entity.card.CardVariant

class GetActivateCardEntryItemUseCase {
    operator fun invoke(
        cardStatus: CurveCardStatusResult,
        cardDesign: AlternateCardDesign?
    ): EntryItemAvailability {
        return if (
            cardStatus.hasBeenDispatched() ||
            cardStatus.hasBeenReplacedWithoutBlocking() ||
            cardStatus.hasBeenReplacedBlocking()
        ) {
            EntryItemAvailability.Available(getActivateCardEntry(cardDesign))
        } else EntryItemAvailability.Unavailable
    }

    /**
     * This when is an expression over a nullable enum, so it must stay exhaustive: any new
     * CardVariant value needs a branch here. A null design gives ActivateCard.
     */
    private fun getActivateCardEntry(altCardDesign: AlternateCardDesign?): CardListEntry =
        when (altCardDesign?.variant) {
            CardVariant.INVESTOR_PLASTIC, CardVariant.INVESTOR_METAL,
            CardVariant.KISS_CARD -> CardListEntry.ActivateCardWithoutPan
            null -> CardListEntry.ActivateCard
        }
}
