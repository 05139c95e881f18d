package com.zalvetec.carddetails.usecase.cardlistentryitem

import com.zalvetec.carddetails.domain.model.CurveCardStatusResult
import com.zalvetec.carddetails.presentation.state.CardListEntry

/**
 * Shows the PAN/CVV entry from card status alone. Any status that is neither active nor replaced
 * without blocking yields Unavailable.
 */
internal class GetShowPanCvvEntryItemUseCase {
    operator fun invoke(
        cardStatus: CurveCardStatusResult
    ): EntryItemAvailability {
        // Show pan and cvv card list item is only available when the card is active or replaced (old
        // card state after a card has been successfully replaced).
        val isAvailable = cardStatus.isActive() || cardStatus.hasBeenReplacedWithoutBlocking()
        return if (isAvailable) {
            EntryItemAvailability.Available(CardListEntry.ShowPanCvv)
        } else {
            EntryItemAvailability.Unavailable
        }
    }
}
