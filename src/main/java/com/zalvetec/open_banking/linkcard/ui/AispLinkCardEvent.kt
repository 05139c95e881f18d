/*
 * UI events for the link-card screen: an obstructive error whose two buttons each pair an Int with
 * an AispLinkCardIntent, success, going back, and launching add-funding-card.
 */
package com.zalvetec.open_banking.linkcard.ui

import io.uniflow.core.flow.data.UIEvent

internal sealed class AispLinkCardEvent : UIEvent() {
    data class ObstructiveError(
        val title: Int,
        val message: Int,
        val positiveCta: Pair<Int, AispLinkCardIntent>,
        val negativeCta: Pair<Int, AispLinkCardIntent>
    ): AispLinkCardEvent()

    object SuccessfulOperation : AispLinkCardEvent()

    object GoBack : AispLinkCardEvent()

    object LaunchAddFundingCard : AispLinkCardEvent()
}
