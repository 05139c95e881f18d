/*
 * Offers a card-request entry only for a virtual card that is neither dispatched nor pending
 * approval. It picks the Samsung Pay variant when the stored provider matches "SAMSUNG", and the
 * physical-card variant otherwise.
 */
package com.zalvetec.carddetails.usecase.cardlistentryitem

import com.zalvetec.carddetails.domain.model.CurveCardStatusResult
import com.zalvetec.carddetails.domain.model.CurveCardTypeResult
import com.zalvetec.carddetails.presentation.state.CardListEntry
import com.zalvetec.carddetails.usecase.cardlistentryitem.EntryItemAvailability.Available
import com.zalvetec.carddetails.usecase.cardlistentryitem.EntryItemAvailability.Unavailable
import com.zalvetec.core.sharedpreferences.ApplicationPreferences

internal class GetRequestCardEntryItemUseCase(private val applicationPreferences: ApplicationPreferences) {
    operator fun invoke(cardStatus: CurveCardStatusResult, curveCardTypeResult: CurveCardTypeResult): EntryItemAvailability {
        return if (cardStatus.hasBeenDispatched().not() &&
            cardStatus.isPendingApproval().not() &&
            curveCardTypeResult.canOrderPhysicalCard()
        ) {
            // The match ignores case, so "samsung" also matches. A null provider compares unequal
            // and gets the physical-card entry.
            if ("SAMSUNG".equals(applicationPreferences.provider, true)) {
                Available(CardListEntry.RequestSamsungPayCard)
            } else {
                Available(CardListEntry.RequestPhysicalCard)
            }
        } else {
            Unavailable
        }
    }

    /**
     * The when is used as an expression, so it must cover every card type. UNKNOWN is treated like
     * PHYSICAL.
     */
    private fun CurveCardTypeResult.canOrderPhysicalCard() = when (this) {
        CurveCardTypeResult.VIRTUAL -> true
        CurveCardTypeResult.PHYSICAL -> false
        CurveCardTypeResult.UNKNOWN -> false
    }
}
