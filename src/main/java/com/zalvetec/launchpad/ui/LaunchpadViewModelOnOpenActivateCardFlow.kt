package com.zalvetec.launchpad.ui

import com.zalvetec.domain.entity.card.CardVariant

private suspend fun LaunchpadViewModel.onOpenActivateCardFlow(designID: String?) {
    // A new CardVariant won't compile until it is mapped here; an unresolved design opens standard
    // activation.
    when (CardVariant.getVariantByString(designID)) {
        null -> LaunchpadEvent.OpenActivateCard
        CardVariant.INVESTOR_PLASTIC,
        CardVariant.INVESTOR_METAL,
        CardVariant.KISS_CARD,
        -> LaunchpadEvent.OpenActivatePanlessCard
    }.let { event -> sendEvent(event) }
}
